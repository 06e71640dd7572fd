package util;

import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection under a short name.
 */
public class x_2 {

    /** getOrCreateKotlinClass, seen as the owner of a function reference. */
    public static be.e_2 b(Class javaClass) {
        KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        return kotlinClass::getMembers;
    }
}
