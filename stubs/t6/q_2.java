package t6;

/**
 * Stand-in for Firebase's component Dependency: j is a required one, k a set of all of a type.
 */
public final class q_2 {
    private final Class<?> type;
    private final boolean set;

    private q_2(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    public static q_2 j(Class<?> type) {
        return new q_2(type, false);
    }

    public static q_2 k(Class<?> type) {
        return new q_2(type, true);
    }
}
