/*
 * Immutable holder for one boolean, fixed at construction and read through a public final field.
 */
package app.flags;

public class FeatureFlag {

    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
