/*
 * Supplies a Gson for dependency injection: get() calls the static provideGson, which calls
 * createGson on the wrapped GsonProvider on every call, with no caching here. Dagger's
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

public final class GsonFactory implements Provider {
  public final GsonProvider provider;

  public GsonFactory(GsonProvider provider) {
    this.provider = provider;
  }

  @Override
  public Gson get() {
    return provideGson(provider);
  }

  public static GsonFactory create(GsonProvider provider) {
    return new GsonFactory(provider);
  }

  public static Gson provideGson(GsonProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGson());
  }
}
