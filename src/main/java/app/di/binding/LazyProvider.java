package app.di.binding;

import app.di.Provider;
import app.di.scope.Checks;

/** A thread-safe {@link Provider} decorator which implements lazy semantics. */
public final class LazyProvider<T> implements Provider<T> {
    /**
     * Sentinel that no delegate result can equal, so a null result is still cached.
     */
    private static final Object UNINITIALIZED = new Object();

    // These 2 fields involved in safe double-check locking MUST be volatile.
    private volatile Object instance = UNINITIALIZED;
    // We don't need this once we initialize instance, null it out.
    private volatile Provider<T> delegate;

    private LazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws NullPointerException for a null delegate. A LazyProvider argument is returned as is
     * rather than wrapped again.
     */
    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        Checks.requireNonNull(delegate);
        if (delegate instanceof LazyProvider) {
            // Avoid re-wrapping an already lazy-scoped provider.
            return delegate;
        }
        return new LazyProvider<T>(delegate);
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
                    // Only reached while instance is unset. Once instance is set, no path reads
                    // delegate again, which is why it can be nulled below.
                    result = delegate.get();
                    // A reentrant call from delegate.get() may already have set instance. Only the
                    // identical object is accepted.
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
     * Unlike the rest of this class this check is public. It throws only when a different object
     * is already stored.
     */
    public static Object checkNotSet(Object currentInstance, Object newInstance) {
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
