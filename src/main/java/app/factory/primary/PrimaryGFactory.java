package app.factory.primary;

public final class PrimaryGFactory implements javax.inject.Provider {
  public static PrimaryGFactory instance() {
    return Holder.instance();
  }

  public static BalanceMapper newInstance() {
    return new BalanceMapper();
  }

  /**
   * Returns a new BalanceMapper on every call; the factory itself is the shared Holder instance.
   */
  @Override
  public BalanceMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryGFactory INSTANCE = new PrimaryGFactory();

    public static PrimaryGFactory instance() {
      return INSTANCE;
    }
  }
}
