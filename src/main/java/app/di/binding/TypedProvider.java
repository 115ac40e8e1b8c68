package app.di.binding;

import app.di.Provider;

/**
 * A general-purpose {@link Provider} interface.
 *
 * @param <T> the type of object provided
 */
public interface TypedProvider<T> extends Provider<T> {}
