package app.factory.primary;

/**
 * Every get() returns a new BalanceHistoryPendingDetailMapper; only this factory is held as one shared instance.
 */
public final class PrimaryEFactory implements javax.inject.Provider {
  public static PrimaryEFactory instance() {
    return Holder.instance();
  }

  public static BalanceHistoryPendingDetailMapper newInstance() {
    return new BalanceHistoryPendingDetailMapper();
  }

  @Override
  public BalanceHistoryPendingDetailMapper get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when Holder is first used, and class initialization runs only once.
   */
  public static final class Holder {
    public static final PrimaryEFactory INSTANCE = new PrimaryEFactory();

    public static PrimaryEFactory instance() {
      return INSTANCE;
    }
  }
}
