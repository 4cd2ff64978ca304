/*
 * Both get() and newInstance() construct a new ValidateBankAccountMapper on each call with no
 * dependencies, while instance() returns the same Holder.INSTANCE factory each time.
 */
package app.factory.primary;

public final class PrimaryQFactory implements javax.inject.Provider {
  public static PrimaryQFactory instance() {
    return Holder.instance();
  }

  public static ValidateBankAccountMapper newInstance() {
    return new ValidateBankAccountMapper();
  }

  @Override
  public ValidateBankAccountMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryQFactory INSTANCE = new PrimaryQFactory();

    public static PrimaryQFactory instance() {
      return INSTANCE;
    }
  }
}
