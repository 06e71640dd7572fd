/*
 * Builds a read-only delegate that returns the value captured at creation, whatever owner and
 * property it is asked about.
 */
package app.delegates;

import be.i_2;

import util.k_2;

import xd.a_2;

public final class PropertyDelegatesKt {
    public static final <T> a_2<Object, T> constantProperty(final T t) {
        k_2.e(t, "value");
        // The lambda captures t, so every read of this delegate goes through constantValue with
        // that same object.
        return (thisRef, property) -> (T) constantValue(t, thisRef, property);
    }

    private static final Object constantValue(Object obj, Object thisRef, i_2 property) {
        k_2.e(obj, "$value");
        k_2.e(thisRef, "thisRef");
        k_2.e(property, "property");
        return obj;
    }
}
