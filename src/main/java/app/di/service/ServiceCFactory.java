/*
 * Supplies the AuthenticationApi made by AuthenticationModule.provideAuthenticationApiV3 from a
 * Retrofit instance. Each get() asks the stored provider for Retrofit and builds again, with no
 * caching.
 */
package app.di.service;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceCFactory implements javax.inject.Provider {
  public final AuthenticationModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public ServiceCFactory(AuthenticationModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceC(module, retrofitProvider.get());
  }

  public static ServiceCFactory create(AuthenticationModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceCFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceC(AuthenticationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApiV3(retrofit));
  }
}
