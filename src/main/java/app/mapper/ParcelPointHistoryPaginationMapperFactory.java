/*
 * Supplies ParcelPointHistoryPaginationMapper objects, which need no dependencies. create() shares
 * one factory, and each get() or newInstance() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ParcelPointHistoryPaginationMapperFactory implements Provider<ParcelPointHistoryPaginationMapper> {
  public static ParcelPointHistoryPaginationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelPointHistoryPaginationMapper newInstance() {
    return new ParcelPointHistoryPaginationMapper();
  }

  @Override
  public ParcelPointHistoryPaginationMapper get() {
    return newInstance();
  }

  /**
   * The JVM creates the shared factory lazily and thread-safely when create() first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final ParcelPointHistoryPaginationMapperFactory INSTANCE = new ParcelPointHistoryPaginationMapperFactory();
  }
}
