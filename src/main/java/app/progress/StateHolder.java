/*
 * Abstract base that fixes StateComponent to one state type and adds no members.
 */
package app.progress;

import base.StateComponent;

public abstract class StateHolder<StateT> extends StateComponent<StateT> {

}
