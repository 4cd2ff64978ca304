package tariff;

/**
 * Builds a BulkCheckTariffMapper around a BulkCheckTariffItemMapper. The field named provider
 * holds the item mapper provider.
 */
public final class BulkCheckTariffMapperFactory implements b20.a_2<BulkCheckTariffMapper> {
    public final b20.a_2<BulkCheckTariffItemMapper> provider;

    public BulkCheckTariffMapperFactory(b20.a_2<BulkCheckTariffItemMapper> bulkCheckTariffItemMapperProvider) {
        this.provider = bulkCheckTariffItemMapperProvider;
    }

    public static BulkCheckTariffMapperFactory create(b20.a_2<BulkCheckTariffItemMapper> bulkCheckTariffItemMapperProvider) {
        return new BulkCheckTariffMapperFactory(bulkCheckTariffItemMapperProvider);
    }

    public static BulkCheckTariffMapper newInstance(BulkCheckTariffItemMapper bulkCheckTariffItemMapper) {
        return new BulkCheckTariffMapper(bulkCheckTariffItemMapper);
    }

    @Override
    public BulkCheckTariffMapper get() {
        // The item mapper is requested per call, and a new BulkCheckTariffMapper is returned each
        // time.
        return newInstance(this.provider.get());
    }
}
