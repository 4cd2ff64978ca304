package app.di.service;

import b10.b_2;

import retrofit2.Retrofit;

public final class ServiceEFactory implements b20.a_2 {
  public final AuthenticationModule module;

  public final b20.a_2<Retrofit> retrofitProvider;

  public ServiceEFactory(AuthenticationModule module, b20.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceE(module, retrofitProvider.get());
  }

  public static ServiceEFactory create(AuthenticationModule module,
      b20.a_2<Retrofit> retrofitProvider) {
    return new ServiceEFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceE(AuthenticationModule instance,
      Retrofit retrofit) {
    // This is the same as ServiceAFactory except that it calls provideAuthenticationApiV5. It
    // shares its return type with the V1 to V4 factories, so only the module method tells them
    // apart.
    return b_2.d(instance.provideAuthenticationApiV5(retrofit));
  }
}
