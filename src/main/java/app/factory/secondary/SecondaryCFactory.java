package app.factory.secondary;

/**
 * Each get() creates a new MasterPaymentMethodMapper; only this factory is shared through Holder.
 */
public final class SecondaryCFactory implements javax.inject.Provider {
  public static SecondaryCFactory instance() {
    return Holder.instance();
  }

  public static MasterPaymentMethodMapper newInstance() {
    return new MasterPaymentMethodMapper();
  }

  @Override
  public MasterPaymentMethodMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final SecondaryCFactory INSTANCE = new SecondaryCFactory();

    public static SecondaryCFactory instance() {
      return INSTANCE;
    }
  }
}
