package app.di.service;

import b10.b_2;

import retrofit2.Retrofit;

/**
 * Each get() fetches a Retrofit from retrofitProvider and hands it to provideAuthenticationApi.
 * The other service factories differ only in which module method they call.
 */
public final class ServiceAFactory implements b20.a_2 {
  public final AuthenticationModule module;

  public final b20.a_2<Retrofit> retrofitProvider;

  public ServiceAFactory(AuthenticationModule module, b20.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceA(module, retrofitProvider.get());
  }

  public static ServiceAFactory create(AuthenticationModule module,
      b20.a_2<Retrofit> retrofitProvider) {
    return new ServiceAFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceA(AuthenticationModule instance,
      Retrofit retrofit) {
    return b_2.d(instance.provideAuthenticationApi(retrofit));
  }
}
