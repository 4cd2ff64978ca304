package app.di.service2;

import b10.b_2;
import b20.a_2;
import notification.mapper.NotificationHistoryMapper;
import notification.mapper.UnreadNotificationCountMapper;
import notification2.NotificationService;

/**
 * Provides NotificationService from three AuthApi instances plus the two notification mappers.
 */
public final class ApiClientFactory implements a_2<NotificationService> {
  public final ServiceModule module;

  /**
   * The three AuthApi providers share one type, so swapping them still compiles. Their order must
   * match ServiceModule.provideApiClient.
   */
  public final a_2<AuthApi> authProvider;

  public final a_2<AuthApi> paymentProvider;

  public final a_2<AuthApi> shipmentProvider;

  public final a_2<NotificationHistoryMapper> cartProvider;

  public final a_2<UnreadNotificationCountMapper> presenterProvider;

  public ApiClientFactory(ServiceModule module, a_2<AuthApi> authProvider,
      a_2<AuthApi> paymentProvider, a_2<AuthApi> shipmentProvider,
      a_2<NotificationHistoryMapper> cartProvider,
      a_2<UnreadNotificationCountMapper> presenterProvider) {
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

  public static ApiClientFactory create(ServiceModule module, a_2<AuthApi> providerProvider,
      a_2<AuthApi> provider, a_2<AuthApi> provider1,
      a_2<NotificationHistoryMapper> cartProvider,
      a_2<UnreadNotificationCountMapper> presenterProvider) {
    return new ApiClientFactory(module, providerProvider, provider, provider1, cartProvider, presenterProvider);
  }

  public static NotificationService provideApiClient(ServiceModule instance, AuthApi provider,
      AuthApi provider1, AuthApi provider2, NotificationHistoryMapper cart,
      UnreadNotificationCountMapper presenter) {
    return b_2.d(instance.provideApiClient(provider, provider1, provider2, cart, presenter));
  }
}
