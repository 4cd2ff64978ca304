package app.factory.primary;

public final class PrimaryGFactory implements javax.inject.Provider {
  public static PrimaryGFactory instance() {
    return Holder.instance();
  }

  public static ResponseMapper newInstance() {
    return new ResponseMapper();
  }

  /**
   * Returns a new ResponseMapper on every call; the factory itself is the shared Holder instance.
   */
  @Override
  public ResponseMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryGFactory INSTANCE = new PrimaryGFactory();

    public static PrimaryGFactory instance() {
      return INSTANCE;
    }
  }
}
