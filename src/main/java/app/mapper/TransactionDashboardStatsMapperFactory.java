/*
 * Provides TransactionDashboardStatsMapper with no dependencies. Each get() builds a new mapper,
 * and create() shares one factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class TransactionDashboardStatsMapperFactory implements Provider<TransactionDashboardStatsMapper> {
  @Override
  public TransactionDashboardStatsMapper get() {
    return newInstance();
  }

  public static TransactionDashboardStatsMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static TransactionDashboardStatsMapper newInstance() {
    return new TransactionDashboardStatsMapper();
  }

  /**
   * INSTANCE is created lazily when the holder is first used, and only once.
   */
  public static final class InstanceHolder {
    public static final TransactionDashboardStatsMapperFactory INSTANCE = new TransactionDashboardStatsMapperFactory();

    public static TransactionDashboardStatsMapperFactory instance() {
      return INSTANCE;
    }
  }
}
