/*
 * Creates empty lists and maps. At each call, one shared runtime check chooses between a
 * library-provided collection type and a plain ArrayList or insertion-ordered LinkedHashMap.
 */
package app.coroutines;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ob.t_2;

public final class CollectionFactoryKt {

    public static final <V extends Object> List<V> createList() {
        return t_2.a.c() ? new io.ktor.util.collections.b_2<>() : new ArrayList<>();
    }

    public static final <K extends Object, V extends Object> Map<K, V> createMap() {
        return t_2.a.c() ? new io.ktor.util.collections.c_2<>(null, 0, 3, null) : new LinkedHashMap<>();
    }

}
