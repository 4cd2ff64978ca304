/*
 * Supplies PaginationMapper objects, a new one per get(), through one shared factory. It fits the
 * pagination providers taken by the list, page and category factories.
 */
package app.mapper;

import javax.inject.Provider;

public final class PaginationMapperFactory implements Provider<PaginationMapper> {
  public static PaginationMapperFactory create() {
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
    private static final PaginationMapperFactory INSTANCE = new PaginationMapperFactory();
  }
}
