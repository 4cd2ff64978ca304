package app.mapper;

import javax.inject.Provider;

/**
 * create() returns one shared factory via the holder idiom. Each get() or newInstance() builds a
 * new RenriToMapper.
 */
public final class RenriToMapperFactory implements Provider<RenriToMapper> {
  public static RenriToMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenriToMapper newInstance() {
    return new RenriToMapper();
  }

  @Override
  public RenriToMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RenriToMapperFactory INSTANCE = new RenriToMapperFactory();
  }
}
