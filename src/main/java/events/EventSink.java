package events;

import com.badoo.reaktive.base.ValueCallback;

/** The app's name for a sink of values (Reaktive's ValueCallback, onNext); subjects are sinks. */
public interface EventSink<T> extends ValueCallback<T> {
}
