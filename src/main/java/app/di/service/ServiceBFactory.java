package app.di.service;

import b10.b_2;

import retrofit2.Retrofit;

public final class ServiceBFactory implements b20.a_2 {
  public final AuthenticationModule module;

  public final b20.a_2<Retrofit> retrofitProvider;

  public ServiceBFactory(AuthenticationModule module, b20.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceB(module, retrofitProvider.get());
  }

  public static ServiceBFactory create(AuthenticationModule module,
      b20.a_2<Retrofit> retrofitProvider) {
    return new ServiceBFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceB(AuthenticationModule instance,
      Retrofit retrofit) {
    // This is the same as ServiceAFactory except that it calls provideAuthenticationApiV2. All
    // five factories return AuthenticationApi, so the type alone cannot tell their results apart.
    return b_2.d(instance.provideAuthenticationApiV2(retrofit));
  }
}
