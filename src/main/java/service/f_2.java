package service;

import java.util.Locale;

/**
 * Call metadata: header keys (e_2) with the marshaller (d_2) of their values; a is the marshaller
 * of plain ASCII strings.
 */
public final class f_2 {
    public static final d_2<String> a = new d_2<String>() {
    };

    private f_2() {
    }

    /** Turns header values of type T to and from ASCII text. */
    public interface d_2<T> {
    }

    /** A header key: its lower-case name and the marshaller of its values. */
    public static final class e_2<T> {
        private final String name;
        private final d_2<T> marshaller;

        private e_2(String name, d_2<T> marshaller) {
            this.name = name;
            this.marshaller = marshaller;
        }

        public static <T> e_2<T> b(String name, d_2<T> marshaller) {
            return new e_2<>(name.toLowerCase(Locale.ROOT), marshaller);
        }
    }
}
