/*
 * Static setters wire three use cases into a PPOBHomeViewModelFactory by assigning its fields
 * directly: a banner use case, a paged digital-product order use case and a PPOB menu use case.
 * The calls are independent of each other in order, and a repeated call overwrites the field.
 */
package app.lornetra;

import app.banner.usecase.GetBannerUseCase;

import shop.usecase.OrderDigitalProductPagingUseCase;
import shop.usecase.PpobMenuUseCase;

public final class PPOBFieldInjector {

    public static void injectFirstService(PPOBHomeViewModelFactory target, GetBannerUseCase bannerUseCase) {
        target.getBannerUseCase = bannerUseCase;
    }

    public static void injectSecondService(PPOBHomeViewModelFactory target, OrderDigitalProductPagingUseCase orderDigitalProductUseCase) {
        target.getOrderDigitalProductUseCase = orderDigitalProductUseCase;
    }

    public static void injectThirdService(PPOBHomeViewModelFactory target, PpobMenuUseCase ppobMenuUseCase) {
        target.getPPOBMenuUseCase = ppobMenuUseCase;
    }
}
