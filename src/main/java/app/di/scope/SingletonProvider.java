package app.di.scope;

import app.di.Provider;

/** A thread-safe {@link Provider} decorator which implements singleton semantics. */
public final class SingletonProvider<T> implements Provider<T> {
    /**
     * Sentinel that no delegate result can equal, so a delegate returning null is still cached and
     * not called again.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;


    private volatile Provider<T> delegate;

    private SingletonProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws NullPointerException for a null delegate. An argument that is already a
     * SingletonProvider is returned unchanged, so wrapping twice never stacks a second cache.
     */
    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        Checks.requireNonNull(delegate);
        if (delegate instanceof SingletonProvider) {
            // Avoid re-wrapping an already singleton-scoped provider.
            return delegate;
        }
        return new SingletonProvider(delegate);
    }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
    @Override
    public T get() {
        // A 2-pronged check prevents the need to always re-read and re-assign the volatile field if
        // multiple threads race to call the factory method.
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The lock is reentrant, so delegate.get() can call back into get() on this
                    // thread and set instance first. checkNotSet then accepts only that same
                    // object and throws on any other.
                    instance = checkNotSet(instance, result);

                    // Null out the reference to the provider. We are never going to need it again,
                    // so we can make it eligible for GC.
                    delegate = null;
                }
            }
        }

        return (T) result;
    }


    /**
     * Returns newInstance when nothing is stored yet or when the stored object is identical.
     */
    private static Object checkNotSet(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED) {
            if (currentInstance != newInstance) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning "
                        + "different results: " + currentInstance + " & " + newInstance + ". "
                        + "This is likely due to a circular dependency.");
            }
        }
        return newInstance;
    }
}
