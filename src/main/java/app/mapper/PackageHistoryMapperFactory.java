/*
 * Supplies PackageHistoryMapper objects. One factory with no state is shared through create(), and
 * each get() or newInstance() builds a separate mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageHistoryMapperFactory implements Provider<PackageHistoryMapper> {
  public static PackageHistoryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackageHistoryMapper newInstance() {
    return new PackageHistoryMapper();
  }

  @Override
  public PackageHistoryMapper get() {
    return newInstance();
  }

  /**
   * Initialized by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PackageHistoryMapperFactory INSTANCE = new PackageHistoryMapperFactory();
  }
}
