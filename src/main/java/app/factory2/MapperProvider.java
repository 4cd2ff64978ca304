/*
 * Returns a fresh OtpMapper on each get or create call. One provider instance is shared through
 * InstanceHolder, which builds it when the holder class first initialises.
 */
package app.factory2;

import javax.inject.Provider;

public final class MapperProvider implements Provider {
  public static MapperProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static OtpMapper create() {
    return new OtpMapper();
  }

  @Override
  public OtpMapper get() {
    return create();
  }

  public static final class InstanceHolder {
    public static final MapperProvider instance = new MapperProvider();

    public static MapperProvider getInstance() {
      return instance;
    }
  }
}
