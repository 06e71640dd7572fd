package id;

import kotlin.KotlinVersion;

/**
 * kotlin.KotlinVersion under a short name; r is CURRENT.
 */
public final class f_2 {

    public static final KotlinVersion r = KotlinVersion.CURRENT;
}
