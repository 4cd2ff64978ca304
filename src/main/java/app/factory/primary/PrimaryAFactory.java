package app.factory.primary;

/**
 * Every get() call builds a new BalanceHistoryItemMapper; only this factory is shared through Holder.
 */
public final class PrimaryAFactory implements javax.inject.Provider {
  public static PrimaryAFactory instance() {
    return Holder.instance();
  }

  public static BalanceHistoryItemMapper newInstance() {
    return new BalanceHistoryItemMapper();
  }

  @Override
  public BalanceHistoryItemMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryAFactory INSTANCE = new PrimaryAFactory();

    public static PrimaryAFactory instance() {
      return INSTANCE;
    }
  }
}
