/*
 * Static pass-throughs to Kotlin's CollectionsKt, so Java code reaches its list helpers by short
 * names; each method returns the Kotlin function's result unchanged.
 */
package jd;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under a short name (jd.CollectionsKt and
 * collections.CollectionsKt are the same class under other names).
 */
public class l_2 {

    /** listOf(element) */
    public static <T> List<T> b(T element) {
        return CollectionsKt.listOf(element);
    }

    /** emptyList */
    public static <T> List<T> f() {
        return CollectionsKt.emptyList();
    }

    /** listOf(elements) */
    public static <T> List<T> h(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** collectionSizeOrDefault */
    public static <T> int o(Iterable<? extends T> iterable, int defaultSize) {
        // Gives the collection's size when the iterable is a Collection, otherwise defaultSize,
        // without iterating.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** first */
    public static <T> T C(List<? extends T> list) {
        // first and last throw NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    /** last */
    public static <T> T K(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** plus(element) */
    public static <T> List<T> N(Collection<? extends T> collection, T element) {
        // Returns a new list with the element appended; the input collection is not changed.
        return CollectionsKt.plus(collection, element);
    }

    /** reversed */
    public static <T> List<T> O(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** sortedWith */
    public static <T> List<T> S(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static <T> List<T> V(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> X(Collection<? extends T> collection) {
        // Returns a new list, so changes to it do not reach the source collection.
        return CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static <T> Set<T> Y(Iterable<? extends T> iterable) {
        // Duplicates are dropped, and the result keeps first-seen iteration order.
        return CollectionsKt.toSet(iterable);
    }
}
