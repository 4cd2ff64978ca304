package app.di.service2;

import b10.b_2;
import b20.a_2;
import retrofit2.Retrofit;

/**
 * Provides AuthApi via ServiceModule.provideAuthService. The Retrofit provider is resolved on
 * every get().
 */
public final class AuthServiceFactory implements a_2<AuthApi> {
  public final ServiceModule module;

  public final a_2<Retrofit> retrofitProvider;

  public AuthServiceFactory(ServiceModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthService(module, retrofitProvider.get());
  }

  public static AuthServiceFactory create(ServiceModule module, a_2<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthService(ServiceModule instance, Retrofit retrofit) {
    return b_2.d(instance.provideAuthService(retrofit));
  }
}
