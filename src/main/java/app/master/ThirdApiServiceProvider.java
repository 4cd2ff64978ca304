/*
 * Turns a Retrofit instance into a MasterApi through MasterApiModule.provideMasterApiV3. The class
 * is built like ApiServiceProvider and differs only in the module method it calls, so bindings
 * must pick the right provider class.
 */
package app.master;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ThirdApiServiceProvider implements Provider<MasterApi> {
  private final MasterApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdApiServiceProvider(MasterApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ThirdApiServiceProvider create(MasterApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ThirdApiServiceProvider(module, retrofitProvider);
  }

  public static MasterApi provideService(MasterApiModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideMasterApiV3(retrofit));
  }

  @Override
  public MasterApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
