package jd;

/**
 * kotlin.collections.CollectionsKt under this name; the members are in {@link l_2}.
 */
public class CollectionsKt extends l_2 {
}
