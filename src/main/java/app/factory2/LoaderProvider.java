/*
 * Returns a new ForceLoginMapper on every get or create call. The provider itself is one shared
 * instance, held in InstanceHolder and created when that holder class is first initialised.
 */
package app.factory2;

import javax.inject.Provider;

public final class LoaderProvider implements Provider {
  public static LoaderProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ForceLoginMapper create() {
    return new ForceLoginMapper();
  }

  @Override
  public ForceLoginMapper get() {
    return create();
  }

  public static final class InstanceHolder {
    public static final LoaderProvider instance = new LoaderProvider();

    public static LoaderProvider getInstance() {
      return instance;
    }
  }
}
