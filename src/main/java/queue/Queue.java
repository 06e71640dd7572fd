/*
 * Iterable queue contract implemented by the array and priority-queue classes.
 */
package queue;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface Queue<T> extends Iterable<T>, KMappedMarker {
   void clear();

   boolean isEmpty();

   void offer(T element);

   T poll();
}
