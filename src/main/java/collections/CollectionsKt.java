package collections;

/**
 * kotlin.collections.CollectionsKt under this name; the members are in {@link jd.l_2}.
 */
public class CollectionsKt extends jd.l_2 {
}
