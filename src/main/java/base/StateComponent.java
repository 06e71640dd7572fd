package base;

/**
 * Base of the components that keep a state of type StateT.
 */
public abstract class StateComponent<StateT> {
}
