/*
 * Adapts java.util.PriorityQueue to the Queue interface, so poll returns the smallest element
 * according to the comparator, or null when the queue is empty. The iterator comes straight from
 * PriorityQueue and does not return elements in priority order.
 */
package queue;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PriorityQueueAdapter<T> implements Queue<T> {
   private final PriorityQueue<T> queue;

   static {
      new PriorityQueueAdapter.Companion((DefaultConstructorMarker)null);
   }

   public void clear() {
      this.queue.clear();
   }

   public boolean isEmpty() {
      return this.queue.isEmpty();
   }

   public Iterator<T> iterator() {
      Iterator<T> iterator = this.queue.iterator();
      return iterator;
   }

   public void offer(T element) {
      this.queue.offer(element);
   }

   public T poll() {
      return this.queue.poll();
   }

   public PriorityQueueAdapter(Comparator<? super T> comparator) {
      // The initial capacity is 11; the comparator defines the polling order.
      this.queue = new PriorityQueue<>(11, comparator);
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
