package app.factory.primary;

/**
 * Every get() call builds a new ItemMapper; only this factory is shared through Holder.
 */
public final class PrimaryAFactory implements javax.inject.Provider {
  public static PrimaryAFactory instance() {
    return Holder.instance();
  }

  public static ItemMapper newInstance() {
    return new ItemMapper();
  }

  @Override
  public ItemMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final PrimaryAFactory INSTANCE = new PrimaryAFactory();

    public static PrimaryAFactory instance() {
      return INSTANCE;
    }
  }
}
