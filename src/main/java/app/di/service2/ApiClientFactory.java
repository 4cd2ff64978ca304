/*
 * Dagger-style provider for a NotificationService built by ServiceModule.provideApiClient. get()
 * resolves all five stored providers on every call and hands the values positionally to the static
 * provideApiClient, which throws if the module returns null. The three NotificationApi values are
 * told apart only by their position in the constructor, in create and in provideApiClient.
 */
package app.di.service2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import notification.api.NotificationApi;
import notification.mapper.NotificationHistoryMapper;
import notification.mapper.UnreadNotificationCountMapper;
import notification2.NotificationService;

/**
 * Provides NotificationService from three NotificationApi instances plus the two notification mappers.
 */
public final class ApiClientFactory implements Provider<NotificationService> {
  public final ServiceModule module;

  /**
   * The three NotificationApi providers share one type, so swapping them still compiles. Their order must
   * match ServiceModule.provideApiClient.
   */
  public final Provider<NotificationApi> authProvider;

  /**
   * Its value goes to the module as the second NotificationApi argument.
   */
  public final Provider<NotificationApi> paymentProvider;

  /**
   * Its value goes to the module as the third NotificationApi argument.
   */
  public final Provider<NotificationApi> shipmentProvider;

  /**
   * Supplies the NotificationHistoryMapper, passed to the module as the fourth argument.
   */
  public final Provider<NotificationHistoryMapper> cartProvider;

  /**
   * Supplies the UnreadNotificationCountMapper, passed to the module as the last argument.
   */
  public final Provider<UnreadNotificationCountMapper> presenterProvider;

  public ApiClientFactory(ServiceModule module, Provider<NotificationApi> authProvider,
      Provider<NotificationApi> paymentProvider, Provider<NotificationApi> shipmentProvider,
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
    // Resolves the providers left to right on every call; nothing is cached, so the module builds
    // the service again each time.
    return provideApiClient(module, authProvider.get(), paymentProvider.get(), shipmentProvider.get(), cartProvider.get(), presenterProvider.get());
  }

  /**
   * Forwards its arguments in order, so providerProvider, provider and provider1 become
   * authProvider, paymentProvider and shipmentProvider.
   */
  public static ApiClientFactory create(ServiceModule module, Provider<NotificationApi> providerProvider,
      Provider<NotificationApi> provider, Provider<NotificationApi> provider1,
      Provider<NotificationHistoryMapper> cartProvider,
      Provider<UnreadNotificationCountMapper> presenterProvider) {
    return new ApiClientFactory(module, providerProvider, provider, provider1, cartProvider, presenterProvider);
  }

  public static NotificationService provideApiClient(ServiceModule instance, NotificationApi provider,
      NotificationApi provider1, NotificationApi provider2, NotificationHistoryMapper cart,
      UnreadNotificationCountMapper presenter) {
    // Throws instead of returning null when the module method produces null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(provider, provider1, provider2, cart, presenter));
  }
}
