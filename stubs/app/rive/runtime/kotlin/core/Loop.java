package app.rive.runtime.kotlin.core;

/**
 * Stand-in for the Rive Android runtime's Loop (app.rive.runtime.kotlin, not loadable here): how an
 * animation repeats; AUTO keeps what the animation file says.
 */
public enum Loop {
    ONESHOT, AUTO
}
