/*
 * Provider that builds a new PickupCancellationReasonMapper on each get() call, taking no inputs;
 * callers share the factory itself through instance(), which returns Holder.INSTANCE.
 */
package app.factory.secondary;

public final class SecondaryEFactory implements javax.inject.Provider {
  public static SecondaryEFactory instance() {
    return Holder.instance();
  }

  public static PickupCancellationReasonMapper newInstance() {
    return new PickupCancellationReasonMapper();
  }

  @Override
  public PickupCancellationReasonMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final SecondaryEFactory INSTANCE = new SecondaryEFactory();

    public static SecondaryEFactory instance() {
      return INSTANCE;
    }
  }
}
