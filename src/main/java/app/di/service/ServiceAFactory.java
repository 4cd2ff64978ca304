/*
 * Supplies the AuthenticationApi made by AuthenticationModule.provideAuthenticationApi from a
 * Retrofit instance. Each get() fetches Retrofit from the stored provider and builds anew, keeping
 * nothing.
 */
package app.di.service;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ServiceAFactory implements javax.inject.Provider {
  public final AuthenticationModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public ServiceAFactory(AuthenticationModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceA(module, retrofitProvider.get());
  }

  public static ServiceAFactory create(AuthenticationModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceAFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceA(AuthenticationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApi(retrofit));
  }
}
