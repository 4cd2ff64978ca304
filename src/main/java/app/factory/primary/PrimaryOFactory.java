/*
 * Hands out a new ParcelPointDetailMapper from each get() by way of newInstance(); instance()
 * always returns the one static factory kept in Holder.INSTANCE.
 */
package app.factory.primary;

public final class PrimaryOFactory implements javax.inject.Provider {
  public static PrimaryOFactory instance() {
    return Holder.instance();
  }

  public static ParcelPointDetailMapper newInstance() {
    return new ParcelPointDetailMapper();
  }

  @Override
  public ParcelPointDetailMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryOFactory INSTANCE = new PrimaryOFactory();

    public static PrimaryOFactory instance() {
      return INSTANCE;
    }
  }
}
