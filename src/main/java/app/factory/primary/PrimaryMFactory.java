/*
 * Provider whose get() returns a fresh BankAccountDataMapper on every call via newInstance(); only
 * the factory is shared, as the single INSTANCE held by the nested Holder class.
 */
package app.factory.primary;

public final class PrimaryMFactory implements javax.inject.Provider {
  public static PrimaryMFactory instance() {
    return Holder.instance();
  }

  public static BankAccountDataMapper newInstance() {
    return new BankAccountDataMapper();
  }

  @Override
  public BankAccountDataMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryMFactory INSTANCE = new PrimaryMFactory();

    public static PrimaryMFactory instance() {
      return INSTANCE;
    }
  }
}
