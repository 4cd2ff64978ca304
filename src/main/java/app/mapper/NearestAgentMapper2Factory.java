package app.mapper;

import javax.inject.Provider;

/**
 * create() returns one shared factory via the holder idiom. Each get() or newInstance() builds a
 * new NearestAgentMapper2.
 */
public final class NearestAgentMapper2Factory implements Provider<NearestAgentMapper2> {
  public static NearestAgentMapper2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NearestAgentMapper2 newInstance() {
    return new NearestAgentMapper2();
  }

  @Override
  public NearestAgentMapper2 get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final NearestAgentMapper2Factory INSTANCE = new NearestAgentMapper2Factory();
  }
}
