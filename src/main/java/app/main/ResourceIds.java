/*
 * Holds three fixed int id arrays, each listed in ascending order; some values appear in more than
 * one array.
 */
package app.main;

public final class ResourceIds {

    public static final int[] primaryIds = new int[] {
        2130903176,
        2130903470,
        2130903871,
        2130903986,
        2130904028,
    };

    public static final int[] secondaryIds = new int[] {
        2130903470,
        2130903494,
        2130903495,
        2130903871,
        2130903986,
    };

    public static final int[] accentIds = new int[] {
        2130903280,
        2130903871,
        2130903986,
    };
}
