/*
 * Builds BulkCheckTariffItemMapper objects around a TariffMapper taken from a stored Provider. get
 * asks the provider for one TariffMapper per call and passes it to newInstance, which only calls
 * the constructor. create returns a new factory each time.
 */
package tariff;

import app.tariff.mapper.BulkCheckTariffItemMapper;
import app.tariff.mapper.TariffMapper;

public final class BulkCheckTariffItemMapperFactory implements javax.inject.Provider<BulkCheckTariffItemMapper> {
    /**
     * A TariffMapperFactory can be passed as this provider, since it implements the same Provider
     * type.
     */
    public final javax.inject.Provider<TariffMapper> provider;

    public BulkCheckTariffItemMapperFactory(javax.inject.Provider<TariffMapper> tariffMapperProvider) {
        this.provider = tariffMapperProvider;
    }

    public static BulkCheckTariffItemMapperFactory create(javax.inject.Provider<TariffMapper> tariffMapperProvider) {
        return new BulkCheckTariffItemMapperFactory(tariffMapperProvider);
    }

    public static BulkCheckTariffItemMapper newInstance(TariffMapper tariffMapper) {
        return new BulkCheckTariffItemMapper(tariffMapper);
    }

    @Override
    public BulkCheckTariffItemMapper get() {
        return newInstance(this.provider.get());
    }
}
