package app.mapper;

import b20.a_2;

public final class TransactionDashboardStatsMapperFactory implements a_2<TransactionDashboardStatsMapper> {
  @Override
  public TransactionDashboardStatsMapper get() {
    return newInstance();
  }

  public static TransactionDashboardStatsMapperFactory create() {
    // Always returns the InstanceHolder singleton. The mapper itself is not shared: get()
    // constructs a new one per call.
    return InstanceHolder.instance();
  }

  public static TransactionDashboardStatsMapper newInstance() {
    return new TransactionDashboardStatsMapper();
  }

  public static final class InstanceHolder {
    public static final TransactionDashboardStatsMapperFactory INSTANCE = new TransactionDashboardStatsMapperFactory();

    public static TransactionDashboardStatsMapperFactory instance() {
      return INSTANCE;
    }
  }
}
