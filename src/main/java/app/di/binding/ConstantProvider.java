/*
 * Wraps one fixed instance as a TypedProvider: of rejects null through Checks.checkNotNull before
 * the private constructor stores it, and get returns that same reference on every call.
 */
package app.di.binding;

/** Factory wrapper for an instance. */
public final class ConstantProvider<T> implements TypedProvider<T> {
    static {
        new ConstantProvider<Object>(null);
    }

    private final T instance;

    public static <T> TypedProvider<T> of(T instance) {
        return new ConstantProvider<T>(
                app.di.scope.Checks.checkNotNull(instance, "instance cannot be null"));
    }

    private ConstantProvider(T instance) {

        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
