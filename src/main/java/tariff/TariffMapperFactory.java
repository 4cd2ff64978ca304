/*
 * Acts as a javax.inject.Provider of TariffMapper. Each get call pulls one AgentMapper from the
 * stored provider and passes it to newInstance, which only invokes the TariffMapper constructor.
 * create is the constructor in static form, so every call yields a separate factory, and the
 * provider is fixed once set because the field is final.
 */
package tariff;

import app.tariff.mapper.TariffMapper;
import app.mapper.AgentMapper;

/**
 * Builds a TariffMapper around an AgentMapper. The field named provider supplies that
 * dependency.
 */
public final class TariffMapperFactory implements javax.inject.Provider<TariffMapper> {
    public final javax.inject.Provider<AgentMapper> provider;

    public TariffMapperFactory(javax.inject.Provider<AgentMapper> nearestAgentMapperProvider) {
        this.provider = nearestAgentMapperProvider;
    }

    public static TariffMapperFactory create(javax.inject.Provider<AgentMapper> nearestAgentMapperProvider) {
        return new TariffMapperFactory(nearestAgentMapperProvider);
    }

    public static TariffMapper newInstance(AgentMapper agentMapper) {
        return new TariffMapper(agentMapper);
    }

    @Override
    public TariffMapper get() {
        return newInstance(this.provider.get());
    }
}
