/*
 * Turns a Retrofit instance into a MasterApi by delegating to MasterApiModule.provideMasterApi.
 * get() fetches Retrofit from its provider on each call, and the module decides how the API is
 * created.
 */
package app.master;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider<MasterApi> {
  private final MasterApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(MasterApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider create(MasterApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }

  public static MasterApi provideService(MasterApiModule module, Retrofit retrofit) {
    // Dagger's check throws a NullPointerException if the module method returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideMasterApi(retrofit));
  }

  @Override
  public MasterApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
