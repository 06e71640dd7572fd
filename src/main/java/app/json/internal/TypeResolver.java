package app.json.internal;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Gson's type resolution under the app's name.
 */
public final class TypeResolver {
    private TypeResolver() {
    }

    /** Resolves the type variables of toResolve as bound in context, whose raw class is given. */
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
