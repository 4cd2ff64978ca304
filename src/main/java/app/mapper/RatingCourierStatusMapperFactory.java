/*
 * Supplies RatingCourierStatusMapper objects. One factory with no state is shared through
 * create(), and each get() or newInstance() makes a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class RatingCourierStatusMapperFactory implements Provider<RatingCourierStatusMapper> {
  public static RatingCourierStatusMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingCourierStatusMapper newInstance() {
    return new RatingCourierStatusMapper();
  }

  @Override
  public RatingCourierStatusMapper get() {
    return newInstance();
  }

  /**
   * Built lazily by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RatingCourierStatusMapperFactory INSTANCE = new RatingCourierStatusMapperFactory();
  }
}
