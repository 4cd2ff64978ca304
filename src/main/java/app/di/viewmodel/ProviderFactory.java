/*
 * One shared ProviderFactory is held in InstanceHolder and created when that class is first
 * initialised. It hands out a new PickupLatLngMapper on every get() or createHolder() call; only
 * the factory is shared, not the mapper.
 */
package app.di.viewmodel;

public final class ProviderFactory implements javax.inject.Provider {
  @Override
  public PickupLatLngMapper get() {
    return createHolder();
  }

  public static ProviderFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PickupLatLngMapper createHolder() {
    return new PickupLatLngMapper();
  }

  public static final class InstanceHolder {
    public static final ProviderFactory instance=new ProviderFactory();

    public static ProviderFactory getInstance() {
      return instance;
    }
  }
}
