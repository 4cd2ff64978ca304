package app.mapper;

import javax.inject.Provider;

/**
 * create() returns one shared factory via the holder idiom. Each get() or newInstance() builds a
 * new AgentMapper.
 */
public final class AgentMapperFactory implements Provider<AgentMapper> {
  public static AgentMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentMapper newInstance() {
    return new AgentMapper();
  }

  @Override
  public AgentMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AgentMapperFactory INSTANCE = new AgentMapperFactory();
  }
}
