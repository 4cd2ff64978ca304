/*
 * Pulls an AgentMapper from the injected provider on every get() and hands it to a new
 * NearestAgentMapper. newInstance() skips the provider when the caller already holds an
 * AgentMapper.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Builds NearestAgentMapper around AgentMapper.
 */
public final class NearestAgentMapperFactory implements Provider<NearestAgentMapper> {
  private final Provider<AgentMapper> agentMapperProvider;

  public NearestAgentMapperFactory(Provider<AgentMapper> agentMapperProvider) {
    this.agentMapperProvider = agentMapperProvider;
  }

  /**
   * Makes a new factory per call; the provider is the factory's only stored state.
   */
  public static NearestAgentMapperFactory create(Provider<AgentMapper> agentMapperProvider) {
    return new NearestAgentMapperFactory(agentMapperProvider);
  }

  public static NearestAgentMapper newInstance(AgentMapper agentMapper) {
    return new NearestAgentMapper(agentMapper);
  }

  @Override
  public NearestAgentMapper get() {
    return newInstance(agentMapperProvider.get());
  }
}
