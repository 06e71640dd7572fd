package app.lifecycle;

/**
 * Declares a blocking pause of a given number of milliseconds that an interrupt can cut short.
 */
public interface Sleeper {

    void sleep(int millis) throws InterruptedException;
}
