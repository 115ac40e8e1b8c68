/*
 * Builds a Store from a Context, a name and an integer version, each taken from its own injected
 * provider. Every get() call asks all three providers again and constructs a new Store. The static
 * create and newStore methods let callers build the factory, or a Store, without going through
 * get().
 */
package app.factory;

import android.content.Context;

public final class StoreFactory implements app.di.binding.TypedProvider<Store> {
  private final app.di.Provider<Context> contextProvider;

  private final app.di.Provider<String> stringProvider;

  private final app.di.Provider<Integer> intProvider;

  public StoreFactory(app.di.Provider<Context> contextProvider, app.di.Provider<String> stringProvider,
      app.di.Provider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public Store get() {
    // No instance is cached, so repeated calls return distinct Store objects.
    return newStore(contextProvider.get(), stringProvider.get(), intProvider.get());
  }

  public static StoreFactory create(app.di.Provider<Context> contextProvider,
      app.di.Provider<String> stringProvider, app.di.Provider<Integer> intProvider) {
    return new StoreFactory(contextProvider, stringProvider, intProvider);
  }

  public static Store newStore(Context context, String name, int version) {
    return new Store(context, name, version);
  }
}
