package app.mapper;

import javax.inject.Provider;

/**
 * create() returns one lazily created shared factory. Each get() or newInstance() still returns a
 * new GenericPaginationMapper.
 */
public final class GenericPaginationMapperFactory implements Provider<GenericPaginationMapper> {
  public static GenericPaginationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericPaginationMapper newInstance() {
    return new GenericPaginationMapper();
  }

  @Override
  public GenericPaginationMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final GenericPaginationMapperFactory INSTANCE = new GenericPaginationMapperFactory();
  }
}
