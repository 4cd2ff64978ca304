/*
 * Provider that builds a new ShipmentNeedToKnowConverter on every get() call, taking the mapper
 * from the wrapped provider each time, so nothing is cached here. create wraps a provider, and
 * createPresenter builds a converter from a mapper directly.
 */
package app.content;

import app.config.mapper.ShipmentNeedToKnowItemMapper;

import javax.inject.Provider;

public final class TransactionViewModelFactory implements Provider<ShipmentNeedToKnowConverter> {
    public final Provider<ShipmentNeedToKnowItemMapper> provider;

    public TransactionViewModelFactory(Provider<ShipmentNeedToKnowItemMapper> provider2) {
        this.provider = provider2;
    }

    @Override
    public ShipmentNeedToKnowConverter get() {
        return createPresenter(this.provider.get());
    }

    public static TransactionViewModelFactory create(Provider<ShipmentNeedToKnowItemMapper> provider2) {
        return new TransactionViewModelFactory(provider2);
    }

    public static ShipmentNeedToKnowConverter createPresenter(ShipmentNeedToKnowItemMapper shipmentNeedToKnowItemMapper) {
        return new ShipmentNeedToKnowConverter(shipmentNeedToKnowItemMapper);
    }
}
