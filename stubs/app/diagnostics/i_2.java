package app.diagnostics;

import app.heartbeat.HeartbeatInfo;

/**
 * Stand-in for Firebase's heartbeat information under its short name; it is app.heartbeat.HeartbeatInfo.
 */
public interface i_2 extends HeartbeatInfo {
}
