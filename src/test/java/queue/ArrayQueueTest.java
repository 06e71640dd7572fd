/*
 * Checks that ArrayQueue returns values first in, first out while its storage wraps and grows. It
 * checks this through both its iterator and poll, and checks that an emptied queue polls null.
 */
package queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArrayQueueTest {

    @Test
    public void keepsOrderAcrossWrapAndGrowth() {
        ArrayQueue<Integer> queue = new ArrayQueue<>();
        for (int i = 0; i < 6; i++) queue.offer(i);
        assertEquals(Integer.valueOf(0), queue.poll());
        assertEquals(Integer.valueOf(1), queue.poll());
        // Wraps past the end of the 8 slots, fills them, then grows to 16.
        for (int i = 6; i < 13; i++) queue.offer(i);
        // Six offered, two polled and seven more offered leave 11.
        assertEquals(11, queue.size());
        List<Integer> seen = new ArrayList<>();
        for (Integer value : queue) seen.add(value);
        // Iteration must run from the oldest value still held, 2, to the newest, 12.
        assertEquals(List.of(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), seen);
        for (int i = 2; i < 13; i++) assertEquals(Integer.valueOf(i), queue.poll());
        assertTrue(queue.isEmpty());
        // An empty queue polls null rather than throwing.
        assertNull(queue.poll());
    }
}
