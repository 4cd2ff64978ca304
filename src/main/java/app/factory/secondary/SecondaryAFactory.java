/*
 * Each get() delegates to newInstance() and so yields a new FeedbackCategoryMapper, whereas
 * instance() hands back the one factory stored in the nested Holder.
 */
package app.factory.secondary;

public final class SecondaryAFactory implements javax.inject.Provider {
  public static SecondaryAFactory instance() {
    return Holder.instance();
  }

  public static FeedbackCategoryMapper newInstance() {
    return new FeedbackCategoryMapper();
  }

  @Override
  public FeedbackCategoryMapper get() {
    return newInstance();
  }

  public static final class Holder {
    public static final SecondaryAFactory INSTANCE = new SecondaryAFactory();

    public static SecondaryAFactory instance() {
      return INSTANCE;
    }
  }
}
