/*
 * Growable circular-buffer queue. head indexes the oldest element and tail the next slot to write,
 * and the full flag tells a full buffer apart from an empty one when head equals tail. offer
 * writes at tail after grow doubles a full buffer. poll and peek read at head. The iterator walks
 * from head across the wraparound for size() elements.
 */
package queue;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayQueue<T> implements Queue<T> {
   public static final ArrayQueue.Companion companion = new ArrayQueue.Companion((DefaultConstructorMarker)null);
   /**
    * Needed because head == tail holds both when the queue is empty and when it is full.
    */
   private boolean full;
   private int head;
   private int tail;
   private T[] buffer;

   public ArrayQueue() {
      // The starting capacity is 8 slots.
      this.buffer = (T[])ArrayQueue.Companion.allocate(companion, 8);
   }

   // Doubles the buffer once it is full and moves the head to index 0
   private final void grow() {
      if (this.full) {
         this.full = false;
         Object[] newBuffer = ArrayQueue.Companion.allocate(companion, this.buffer.length << 1);
         // Example with length 8, head 3 and the buffer full: slots 3..7 are copied to 0..4 and
         // slots 0..2 to 5..7, then tail becomes 8 and head becomes 0 in a 16-slot buffer.
         ArraysKt.copyInto((Object[])this.buffer, (Object[])newBuffer, 0, this.head, this.buffer.length);
         Object[] oldBuffer = this.buffer;
         int offset = this.buffer.length - this.head;
         int end = this.head;
         ArraysKt.copyInto((Object[])oldBuffer, (Object[])newBuffer, offset, 0, end);
         this.tail = this.buffer.length;
         this.head = 0;
         this.buffer = (T[])newBuffer;
      }

   }

   public void clear() {
      int index = 0;

      // Nulling every slot keeps the rule that an empty slot at head holds null.
      for(int length = this.buffer.length; index < length; ++index) {
         this.buffer[index] = null;
      }

      this.head = 0;
      this.tail = 0;
      this.full = false;
   }

   public T peek() {
      // Returns null on an empty queue, because slots are nulled when polled or cleared.
      return this.buffer[this.head];
   }

   public int size() {
      int size;
      if (this.full) {
         size = this.buffer.length;
      } else if (this.tail >= this.head) {
         size = this.tail - this.head;
      } else {
         // Wrapped case, for example length 8, head 6, tail 2: 2 + 8 - 6 = 4 elements.
         size = this.tail + this.buffer.length - this.head;
      }

      return size;
   }

   public boolean isEmpty() {
      boolean result;
      if (this.head == this.tail && !this.full) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public Iterator<T> iterator() {
      final class QueueIterator implements Iterator<T>, KMappedMarker {
         /**
          * Size, start index and last index are captured when the iterator is created, and
          * iteration continues from these values.
          */
         private int remaining = ArrayQueue.this.size();
         private int index = ArrayQueue.access$getHead$p(ArrayQueue.this);
         private final int lastIndex = ArraysKt.getLastIndex(ArrayQueue.access$getBuffer$p(ArrayQueue.this));

         public T next() {
            if (!this.hasNext()) {
               throw new NoSuchElementException();
            } else {
               Object[] items = ArrayQueue.access$getBuffer$p(ArrayQueue.this);
               int current = this.index;
               Object element = items[current];
               this.remaining--;
               // Wraps from the last slot back to 0 to follow elements that continue at the start
               // of the array.
               if ((this.index = current + 1) > this.lastIndex) {
                  this.index = 0;
               }

               return (T)element;
            }
         }

         public boolean hasNext() {
            boolean result;
            if (this.remaining > 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new QueueIterator();
   }

   public void offer(T element) {
      // Growing first ensures a free slot at tail before the write.
      this.grow();
      this.buffer[this.tail] = element;
      ++this.tail;
      if (this.tail > ArraysKt.getLastIndex(this.buffer)) {
         this.tail = 0;
      }

      // Wrapping tail onto head means every slot is in use, so the next offer will double the
      // buffer.
      if (this.tail == this.head) {
         this.full = true;
      }

   }

   public T poll() {
      T element = this.peek();
      this.buffer[this.head] = null;
      // On an empty queue, head stays in place and null is returned.
      if (this.head != this.tail || this.full) {
         ++this.head;
         this.full = false;
         if (this.head > ArraysKt.getLastIndex(this.buffer)) {
            this.head = 0;
         }
      }

      return element;
   }

   /**
    * Static accessors let the local iterator class read head and buffer.
    */
   public static final int access$getHead$p(ArrayQueue queue) {
      return queue.head;
   }

   public static final Object[] access$getBuffer$p(ArrayQueue queue) {
      return queue.buffer;
   }

   public static final class Companion {
      private final <T> T[] newArray(int size) {
         // The backing array is an Object[] at runtime, cast to T[], so it must never be exposed
         // as a typed array.
         return (T[])(new Object[size]);
      }

      public static final Object[] allocate(ArrayQueue.Companion instance, int size) {
         return instance.newArray(size);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
