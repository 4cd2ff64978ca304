/*
 * Turns a Retrofit instance into a MasterApi through MasterApiModule.provideMasterApiV2. The class
 * is built like ApiServiceProvider and differs only in the module method it calls, so bindings
 * must pick the right provider class.
 */
package app.master;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SecondApiServiceProvider implements Provider<MasterApi> {
  private final MasterApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SecondApiServiceProvider(MasterApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SecondApiServiceProvider create(MasterApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SecondApiServiceProvider(module, retrofitProvider);
  }

  public static MasterApi provideService(MasterApiModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideMasterApiV2(retrofit));
  }

  @Override
  public MasterApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
