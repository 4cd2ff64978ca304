/*
 * Supplies the AuthenticationApi made by AuthenticationModule.provideAuthenticationApiV5 from a
 * Retrofit instance. Each get() asks the stored provider for Retrofit and builds again, with no
 * caching.
 */
package app.di.service;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceEFactory implements javax.inject.Provider {
  public final AuthenticationModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public ServiceEFactory(AuthenticationModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceE(module, retrofitProvider.get());
  }

  public static ServiceEFactory create(AuthenticationModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceEFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceE(AuthenticationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApiV5(retrofit));
  }
}
