package app.factory.primary;

/**
 * get() always builds a new BalancePointHistoriesItemListMapper; the factory is a single shared instance via
 * Holder.
 */
public final class PrimaryIFactory implements javax.inject.Provider {
  public static PrimaryIFactory instance() {
    return Holder.instance();
  }

  public static BalancePointHistoriesItemListMapper newInstance() {
    return new BalancePointHistoriesItemListMapper();
  }

  @Override
  public BalancePointHistoriesItemListMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryIFactory INSTANCE = new PrimaryIFactory();

    public static PrimaryIFactory instance() {
      return INSTANCE;
    }
  }
}
