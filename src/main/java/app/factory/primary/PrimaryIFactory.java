package app.factory.primary;

/**
 * get() always builds a new PointHistoryItemMapper; the factory is a single shared instance via
 * Holder.
 */
public final class PrimaryIFactory implements javax.inject.Provider {
  public static PrimaryIFactory instance() {
    return Holder.instance();
  }

  public static PointHistoryItemMapper newInstance() {
    return new PointHistoryItemMapper();
  }

  @Override
  public PointHistoryItemMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryIFactory INSTANCE = new PrimaryIFactory();

    public static PrimaryIFactory instance() {
      return INSTANCE;
    }
  }
}
