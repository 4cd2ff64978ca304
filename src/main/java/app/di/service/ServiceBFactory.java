/*
 * Supplies the AuthenticationApi made by AuthenticationModule.provideAuthenticationApiV2 from a
 * Retrofit instance. Each get() asks the stored provider for Retrofit and builds again, with no
 * caching.
 */
package app.di.service;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceBFactory implements javax.inject.Provider {
  public final AuthenticationModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public ServiceBFactory(AuthenticationModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceB(module, retrofitProvider.get());
  }

  public static ServiceBFactory create(AuthenticationModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceBFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceB(AuthenticationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApiV2(retrofit));
  }
}
