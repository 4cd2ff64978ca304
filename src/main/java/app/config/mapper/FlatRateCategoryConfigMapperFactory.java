/*
 * Builds a new FlatRateCategoryConfigMapper for each request, since the mapper takes no
 * constructor arguments and nothing is cached.
 */
package app.config.mapper;

/**
 * A factory for the {@code FlatRateCategoryConfigMapper}.
 */

public final class FlatRateCategoryConfigMapperFactory implements javax.inject.Provider<FlatRateCategoryConfigMapper> {

  @Override
  public FlatRateCategoryConfigMapper get() {
    // Delegates to the static provide() so that injected and direct callers create the mapper the
    // same way.
    return provide();
  }

  public static FlatRateCategoryConfigMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlatRateCategoryConfigMapper provide() {
    return new FlatRateCategoryConfigMapper();
  }

  public static final class InstanceHolder {
    public static final FlatRateCategoryConfigMapperFactory INSTANCE =
        new FlatRateCategoryConfigMapperFactory();
  }
}
