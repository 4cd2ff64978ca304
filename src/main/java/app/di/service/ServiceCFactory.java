package app.di.service;

import b10.b_2;

import retrofit2.Retrofit;

public final class ServiceCFactory implements b20.a_2 {
  public final AuthenticationModule module;

  public final b20.a_2<Retrofit> retrofitProvider;

  public ServiceCFactory(AuthenticationModule module, b20.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceC(module, retrofitProvider.get());
  }

  public static ServiceCFactory create(AuthenticationModule module,
      b20.a_2<Retrofit> retrofitProvider) {
    return new ServiceCFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceC(AuthenticationModule instance,
      Retrofit retrofit) {
    // This is the same as ServiceAFactory except that it calls provideAuthenticationApiV3. A
    // mix-up with another factory still compiles, because every result is typed AuthenticationApi.
    return b_2.d(instance.provideAuthenticationApiV3(retrofit));
  }
}
