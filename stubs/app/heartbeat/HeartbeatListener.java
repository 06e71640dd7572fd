package app.heartbeat;

/**
 * Stand-in for Firebase's HeartBeatConsumer: a library that wants heartbeats declares a component
 * of this type.
 */
public interface HeartbeatListener {
}
