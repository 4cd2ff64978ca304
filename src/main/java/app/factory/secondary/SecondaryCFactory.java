package app.factory.secondary;

/**
 * Each get() creates a new PaymentMethodMapper2; only this factory is shared through Holder.
 */
public final class SecondaryCFactory implements javax.inject.Provider {
  public static SecondaryCFactory instance() {
    return Holder.instance();
  }

  public static PaymentMethodMapper2 newInstance() {
    return new PaymentMethodMapper2();
  }

  @Override
  public PaymentMethodMapper2 get() {
    return newInstance();
  }

  public static final class Holder {
    public static final SecondaryCFactory INSTANCE = new SecondaryCFactory();

    public static SecondaryCFactory instance() {
      return INSTANCE;
    }
  }
}
