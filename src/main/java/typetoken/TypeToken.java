/*
 * Captures a full generic type at runtime, including type arguments that erasure would lose, for
 * use with Gson's type utilities. A type is taken either from an anonymous subclass's generic
 * superclass or from an explicit Type. It is canonicalized once, its raw class and hash are
 * stored, and equality compares the types by structure.
 */
package typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    final Class<? super T> rawType;
    final Type runtimeType;
    final int cachedHashCode;

    protected TypeToken() {
        // For new TypeToken<List<String>>(){}, the generic superclass is TypeToken<List<String>>,
        // so runtimeType is List<String> and rawType is List.
        runtimeType = captureSuperclassType(getClass());
        rawType = (Class<? super T>) $Gson$Types.getRawType(runtimeType);
        // The hash is computed once; runtimeType is final, so the stored value stays valid.
        cachedHashCode = runtimeType.hashCode();
    }

    TypeToken(Type type) {
        runtimeType = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        rawType = (Class<? super T>) $Gson$Types.getRawType(runtimeType);
        cachedHashCode = runtimeType.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> type) {
        return new TypeToken<T>(type);
    }

    public static TypeToken<?> ofType(Type runtimeType) {
        return new TypeToken<>(runtimeType);
    }

    static Type captureSuperclassType(Class<?> clazz) {
        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof Class) {
            // Thrown when a subclass extends TypeToken without a type argument, so there is
            // nothing to capture.
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return runtimeType;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the canonical types by structure, so tokens built by the subclass trick and by
        // ofType for the same type are equal.
        return o instanceof TypeToken<?> && $Gson$Types.equals(runtimeType, ((TypeToken<?>) o).runtimeType);
    }

    @Override
    public final int hashCode() {
        return cachedHashCode;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(runtimeType);
    }
}
