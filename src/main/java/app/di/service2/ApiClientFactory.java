package app.di.service2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import notification.mapper.NotificationHistoryMapper;
import notification.mapper.UnreadNotificationCountMapper;
import notification2.NotificationService;

/**
 * Provides NotificationService from three AuthApi instances plus the two notification mappers.
 */
public final class ApiClientFactory implements Provider<NotificationService> {
  public final ServiceModule module;

  /**
   * The three AuthApi providers share one type, so swapping them still compiles. Their order must
   * match ServiceModule.provideApiClient.
   */
  public final Provider<AuthApi> authProvider;

  public final Provider<AuthApi> paymentProvider;

  public final Provider<AuthApi> shipmentProvider;

  public final Provider<NotificationHistoryMapper> cartProvider;

  public final Provider<UnreadNotificationCountMapper> presenterProvider;

  public ApiClientFactory(ServiceModule module, Provider<AuthApi> authProvider,
      Provider<AuthApi> paymentProvider, Provider<AuthApi> shipmentProvider,
      Provider<NotificationHistoryMapper> cartProvider,
      Provider<UnreadNotificationCountMapper> presenterProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.paymentProvider = paymentProvider;
    this.shipmentProvider = shipmentProvider;
    this.cartProvider = cartProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationService get() {
    // Every provider is resolved on each call, in argument order: auth, payment, shipment, then
    // both mappers.
    return provideApiClient(module, authProvider.get(), paymentProvider.get(), shipmentProvider.get(), cartProvider.get(), presenterProvider.get());
  }

  public static ApiClientFactory create(ServiceModule module, Provider<AuthApi> providerProvider,
      Provider<AuthApi> provider, Provider<AuthApi> provider1,
      Provider<NotificationHistoryMapper> cartProvider,
      Provider<UnreadNotificationCountMapper> presenterProvider) {
    return new ApiClientFactory(module, providerProvider, provider, provider1, cartProvider, presenterProvider);
  }

  public static NotificationService provideApiClient(ServiceModule instance, AuthApi provider,
      AuthApi provider1, AuthApi provider2, NotificationHistoryMapper cart,
      UnreadNotificationCountMapper presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(provider, provider1, provider2, cart, presenter));
  }
}
