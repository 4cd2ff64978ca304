/*
 * Exposes ServiceModule.providePaymentService as a provider, so a NotificationApi built from
 * Retrofit can be injected. get() and the static providePaymentService share one path, so callers
 * that already hold a Retrofit can use the static method and keep the null check.
 */
package app.di.service2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import notification.api.NotificationApi;
import retrofit2.Retrofit;

/**
 * The provided type is NotificationApi, but the instance comes from ServiceModule.providePaymentService,
 * resolving Retrofit on every get().
 */
public final class PaymentServiceFactory implements Provider<NotificationApi> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PaymentServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Nothing is cached here; every call goes back to the module, which decides whether the
    // instance is reused.
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(module, retrofitProvider);
  }

  public static NotificationApi providePaymentService(ServiceModule instance, Retrofit retrofit) {
    // Throws when the module returns null, so callers never receive a null NotificationApi.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
