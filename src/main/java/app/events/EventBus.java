/*
 * Routes named events to listeners kept in one concurrent queue per event name. on adds a listener
 * and creates the queue on first use. emit calls the queued listeners for a name in insertion
 * order. off removes the first matching listener. once wraps a listener so that it unregisters
 * itself on its first delivery. Each method returns the bus, so calls can be chained.
 */
package app.events;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventBus {
  private ConcurrentMap<String, ConcurrentLinkedQueue<EventListener>> listeners = new ConcurrentHashMap<>();

  public EventBus() {

  }

  /**
   * Matches a listener either directly or through a once-wrapper, so off(event, original) also
   * cancels a pending once registration of that original.
   */
  private static boolean sameListener(EventListener l1, EventListener l2) {
    if (l1.equals(l2)) return true;
    if (l2 instanceof OnceListener) {
      return l1.equals(((OnceListener) l2).delegate);
    }
    return false;
  }

  public EventBus emit(String event, Object... args) {
    ConcurrentLinkedQueue<EventListener> queue = listeners.get(event);
    if (queue != null) {
      Iterator iterator = queue.iterator();

      while (iterator.hasNext()) {
        EventListener l2 = (EventListener) iterator.next();
        l2.onEvent(args);
      }
    }

    return this;
  }

  public EventBus clear() {
    listeners.clear();
    return this;
  }

  public EventBus removeAll(String event) {
    listeners.remove(event);
    return this;
  }

  public EventBus off(String event, EventListener listener) {
    ConcurrentLinkedQueue<EventListener> queue = listeners.get(event);
    if (queue != null) {
      Iterator iterator = queue.iterator();

      while (iterator.hasNext()) {
        EventListener l2 = (EventListener) iterator.next();
        if (sameListener(listener, l2)) {
          iterator.remove();
          // Only the first match is removed, so a listener added twice stays registered once.
          break;
        }
      }
    }

    return this;
  }

  public EventBus on(String event, EventListener listener) {
    ConcurrentLinkedQueue<EventListener> queue = listeners.get(event);
    if (queue == null) {
      queue = new ConcurrentLinkedQueue();

      // putIfAbsent keeps a queue that another thread installed first, so concurrent first
      // registrations for one event share one queue instead of one overwriting the other.
      ConcurrentLinkedQueue<EventListener> oldQueue = listeners.putIfAbsent(event, queue);

      if (oldQueue != null) {
        queue = oldQueue;
      }
    }

    queue.add(listener);

    return this;
  }

  public EventBus once(String event, EventListener listener) {
    on(event, new EventBus.OnceListener(event, listener));
    return this;
  }

  public interface EventListener {
    void onEvent(Object... args);
  }

  // Removes itself from the bus before passing the first event on.
  private class OnceListener implements EventListener {
    public final String event;
    public final EventListener delegate;
    private final AtomicBoolean fired = new AtomicBoolean(false);

    public OnceListener(String event, EventListener delegate) {
      this.event = event;
      this.delegate = delegate;
    }

    public void onEvent(Object... args) {
      EventBus.this.off(this.event, this);
      // The flag lets the delegate run at most once, even if two emits reach this wrapper before
      // off has taken effect.
      if (!fired.compareAndSet(false, true)) return;
      this.delegate.onEvent(args);
    }
  }
}
