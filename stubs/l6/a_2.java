package l6;

/**
 * Stand-in for Firebase's DataCollectionDefaultChange event: a is the new default.
 */
public final class a_2 {
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
