/*
 * Implements Sleeper by calling Thread.sleep directly; a negative duration makes Thread.sleep
 * throw IllegalArgumentException.
 */
package app.lifecycle;

public class ThreadSleeper implements Sleeper {

    @Override
    public void sleep(int millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
