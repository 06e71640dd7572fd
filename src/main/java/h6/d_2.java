package h6;

import com.google.common.base.MoreObjects;

/**
 * Guava's MoreObjects under its short names: a is toStringHelper.
 */
public final class d_2 {
    private d_2() {
    }

    public static a_3 a(Object self) {
        return new a_3(MoreObjects.toStringHelper(self));
    }

    /** MoreObjects.ToStringHelper: a, b and c add an int, an object and a boolean. */
    public static final class a_3 {
        private final MoreObjects.ToStringHelper helper;

        a_3(MoreObjects.ToStringHelper helper) {
            this.helper = helper;
        }

        public a_3 a(String name, int value) {
            helper.add(name, value);
            return this;
        }

        public a_3 b(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        public a_3 c(String name, boolean value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
