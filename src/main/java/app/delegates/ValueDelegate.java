/*
 * Holds one mutable value for a property: reads return the current value, writes replace it, and
 * the owner and property arguments play no part in the result.
 */
package app.delegates;

import be.i_2;

import util.k_2;

import xd.b_2;

public final class ValueDelegate implements b_2<Object, Object> {
    /**
     * Keeps the constructor argument even after writes change value.
     */
    final Object initialValue;
    private Object value;

    public ValueDelegate(Object obj) {

        value = initialValue = obj;
    }

    @Override
    public Object a(Object obj, i_2<?> property) {
        k_2.e(obj, "thisRef");
        k_2.e(property, "property");
        return value;
    }

    @Override
    public void b(Object obj, i_2<?> property, Object obj2) {
        k_2.e(obj, "thisRef");
        k_2.e(property, "property");
        value = obj2;
    }
}
