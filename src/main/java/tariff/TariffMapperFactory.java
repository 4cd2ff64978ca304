package tariff;

import app.tariff.mapper.TariffMapper;
import app.mapper.NearestAgentMapper2;

/**
 * Builds a TariffMapper around a NearestAgentMapper2. The field named provider supplies that
 * dependency.
 */
public final class TariffMapperFactory implements javax.inject.Provider<TariffMapper> {
    public final javax.inject.Provider<NearestAgentMapper2> provider;

    public TariffMapperFactory(javax.inject.Provider<NearestAgentMapper2> nearestAgentMapperProvider) {
        this.provider = nearestAgentMapperProvider;
    }

    public static TariffMapperFactory create(javax.inject.Provider<NearestAgentMapper2> nearestAgentMapperProvider) {
        return new TariffMapperFactory(nearestAgentMapperProvider);
    }

    public static TariffMapper newInstance(NearestAgentMapper2 nearestAgentMapper2) {
        return new TariffMapper(nearestAgentMapper2);
    }

    @Override
    public TariffMapper get() {
        // Fetches the dependency per call and returns a new TariffMapper every time.
        return newInstance(this.provider.get());
    }
}
