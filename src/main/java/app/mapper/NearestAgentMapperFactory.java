package app.mapper;

import javax.inject.Provider;

/**
 * Builds NearestAgentMapper around NearestAgentMapper2.
 */
public final class NearestAgentMapperFactory implements Provider<NearestAgentMapper> {
  private final Provider<NearestAgentMapper2> nearestAgentMapper2Provider;

  public NearestAgentMapperFactory(Provider<NearestAgentMapper2> nearestAgentMapper2Provider) {
    this.nearestAgentMapper2Provider = nearestAgentMapper2Provider;
  }

  public static NearestAgentMapperFactory create(Provider<NearestAgentMapper2> nearestAgentMapper2Provider) {
    return new NearestAgentMapperFactory(nearestAgentMapper2Provider);
  }

  public static NearestAgentMapper newInstance(NearestAgentMapper2 nearestAgentMapper2) {
    return new NearestAgentMapper(nearestAgentMapper2);
  }

  @Override
  public NearestAgentMapper get() {
    // Each call fetches the dependency again and returns a new NearestAgentMapper.
    return newInstance(nearestAgentMapper2Provider.get());
  }
}
