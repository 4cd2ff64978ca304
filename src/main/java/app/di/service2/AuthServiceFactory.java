/*
 * Exposes ServiceModule.provideAuthService as a provider of NotificationApi. get() and the static
 * provideAuthService share one path, so code that already holds a Retrofit can call the static
 * method directly and still get the same null check.
 */
package app.di.service2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import notification.api.NotificationApi;
import retrofit2.Retrofit;

/**
 * Provides NotificationApi via ServiceModule.provideAuthService. The Retrofit provider is resolved on
 * every get().
 */
public final class AuthServiceFactory implements Provider<NotificationApi> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // The module method runs again on every call; this class keeps no instance.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static AuthServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }

  public static NotificationApi provideAuthService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null rather than handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }
}
