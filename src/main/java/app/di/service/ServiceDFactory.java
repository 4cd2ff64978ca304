package app.di.service;

import b10.b_2;

import retrofit2.Retrofit;

public final class ServiceDFactory implements b20.a_2 {
  public final AuthenticationModule module;

  public final b20.a_2<Retrofit> retrofitProvider;

  public ServiceDFactory(AuthenticationModule module, b20.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideServiceD(module, retrofitProvider.get());
  }

  public static ServiceDFactory create(AuthenticationModule module,
      b20.a_2<Retrofit> retrofitProvider) {
    return new ServiceDFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideServiceD(AuthenticationModule instance,
      Retrofit retrofit) {
    // This is the same as ServiceAFactory except that it calls provideAuthenticationApiV4. The
    // method called here is the only thing that distinguishes it from the other four.
    return b_2.d(instance.provideAuthenticationApiV4(retrofit));
  }
}
