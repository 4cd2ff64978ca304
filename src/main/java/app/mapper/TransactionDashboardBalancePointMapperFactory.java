/*
 * Provides TransactionDashboardBalancePointMapper with no dependencies. get() constructs a new
 * mapper every call, and create() returns one shared factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class TransactionDashboardBalancePointMapperFactory implements Provider<TransactionDashboardBalancePointMapper> {
  @Override
  public TransactionDashboardBalancePointMapper get() {
    return newInstance();
  }

  public static TransactionDashboardBalancePointMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static TransactionDashboardBalancePointMapper newInstance() {
    return new TransactionDashboardBalancePointMapper();
  }

  /**
   * The JVM initializes this holder once, on first access, so INSTANCE is the only factory
   * create() hands out.
   */
  public static final class InstanceHolder {
    public static final TransactionDashboardBalancePointMapperFactory INSTANCE = new TransactionDashboardBalancePointMapperFactory();

    public static TransactionDashboardBalancePointMapperFactory instance() {
      return INSTANCE;
    }
  }
}
