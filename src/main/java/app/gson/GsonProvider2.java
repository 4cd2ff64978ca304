package app.gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Exposes the Gson from the wrapped GsonProvider. Each get call invokes createGson again, so no
 * instance is kept here.
 */
public final class GsonProvider2 implements Provider {
  public final GsonProvider provider;

  public GsonProvider2(GsonProvider provider) {
    this.provider = provider;
  }

  @Override
  public Gson get() {
    return provideGson(provider);
  }

  public static GsonProvider2 create(GsonProvider provider) {
    return new GsonProvider2(provider);
  }

  public static Gson provideGson(GsonProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGson());
  }
}
