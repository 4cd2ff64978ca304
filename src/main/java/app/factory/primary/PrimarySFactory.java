/*
 * Creates a separate WithdrawalBankMapper for each get() call through newInstance(); the factory
 * itself is one static instance, reached through instance() and Holder.
 */
package app.factory.primary;

public final class PrimarySFactory implements javax.inject.Provider {
  public static PrimarySFactory instance() {
    return Holder.instance();
  }

  public static WithdrawalBankMapper newInstance() {
    return new WithdrawalBankMapper();
  }

  @Override
  public WithdrawalBankMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimarySFactory INSTANCE = new PrimarySFactory();

    public static PrimarySFactory instance() {
      return INSTANCE;
    }
  }
}
