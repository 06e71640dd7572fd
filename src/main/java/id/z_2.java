package id;

/**
 * kotlin.Unit under a short name: its one value is a. Java cannot subclass kotlin.Unit, so this is
 * its own type.
 */
public final class z_2 {

    public static final z_2 a = new z_2();

    private z_2() {
    }
}
