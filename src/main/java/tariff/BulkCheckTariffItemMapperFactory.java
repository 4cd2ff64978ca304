package tariff;

/**
 * Builds a BulkCheckTariffItemMapper around a TariffMapper. The field named provider supplies the
 * TariffMapper.
 */
public final class BulkCheckTariffItemMapperFactory implements b20.a_2<BulkCheckTariffItemMapper> {
    public final b20.a_2<TariffMapper> provider;

    public BulkCheckTariffItemMapperFactory(b20.a_2<TariffMapper> tariffMapperProvider) {
        this.provider = tariffMapperProvider;
    }

    public static BulkCheckTariffItemMapperFactory create(b20.a_2<TariffMapper> tariffMapperProvider) {
        return new BulkCheckTariffItemMapperFactory(tariffMapperProvider);
    }

    public static BulkCheckTariffItemMapper newInstance(TariffMapper tariffMapper) {
        return new BulkCheckTariffItemMapper(tariffMapper);
    }

    @Override
    public BulkCheckTariffItemMapper get() {
        // The TariffMapper is fetched per call, and a new item mapper is returned each time.
        return newInstance(this.provider.get());
    }
}
