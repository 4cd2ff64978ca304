/*
 * Builds BulkCheckTariffMapper objects around a BulkCheckTariffItemMapper supplied by a Provider.
 * On each get call, one item mapper is fetched and handed to newInstance, which just runs the
 * constructor. create wraps the constructor, so every call makes a new factory.
 */
package tariff;

import app.tariff.mapper.BulkCheckTariffItemMapper;
import app.tariff.mapper.BulkCheckTariffMapper;

public final class BulkCheckTariffMapperFactory implements javax.inject.Provider<BulkCheckTariffMapper> {
    /**
     * A BulkCheckTariffItemMapperFactory fits here, since it implements the same Provider type.
     * Chaining it with TariffMapperFactory gives the full tariff mapper stack.
     */
    public final javax.inject.Provider<BulkCheckTariffItemMapper> provider;

    public BulkCheckTariffMapperFactory(javax.inject.Provider<BulkCheckTariffItemMapper> bulkCheckTariffItemMapperProvider) {
        this.provider = bulkCheckTariffItemMapperProvider;
    }

    public static BulkCheckTariffMapperFactory create(javax.inject.Provider<BulkCheckTariffItemMapper> bulkCheckTariffItemMapperProvider) {
        return new BulkCheckTariffMapperFactory(bulkCheckTariffItemMapperProvider);
    }

    public static BulkCheckTariffMapper newInstance(BulkCheckTariffItemMapper bulkCheckTariffItemMapper) {
        return new BulkCheckTariffMapper(bulkCheckTariffItemMapper);
    }

    @Override
    public BulkCheckTariffMapper get() {
        return newInstance(this.provider.get());
    }
}
