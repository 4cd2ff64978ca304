package app.mapper;

import javax.inject.Provider;

/**
 * create() returns one lazily created shared factory. Each get() or newInstance() still returns a
 * new PaginationMapper.
 */
public final class GenericPaginationMapperFactory implements Provider<PaginationMapper> {
  public static GenericPaginationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaginationMapper newInstance() {
    return new PaginationMapper();
  }

  @Override
  public PaginationMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final GenericPaginationMapperFactory INSTANCE = new GenericPaginationMapperFactory();
  }
}
