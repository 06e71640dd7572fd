/*
 * Maps a string to a HeartbeatSource, an enum whose four constants each carry a fixed integer code
 * from 0 to 3.
 */
package app.heartbeat;

public interface HeartbeatInfo {

    HeartbeatSource getSource(String immutableString);

    enum HeartbeatSource {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartbeatSource(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
