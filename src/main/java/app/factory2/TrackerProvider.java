/*
 * Each get or create call constructs a new RegisterMapper. The provider is a single object stored
 * in InstanceHolder and created when that holder class first initialises.
 */
package app.factory2;

import javax.inject.Provider;

public final class TrackerProvider implements Provider {
  public static TrackerProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static RegisterMapper create() {
    return new RegisterMapper();
  }

  @Override
  public RegisterMapper get() {
    return create();
  }

  public static final class InstanceHolder {
    public static final TrackerProvider instance = new TrackerProvider();

    public static TrackerProvider getInstance() {
      return instance;
    }
  }
}
