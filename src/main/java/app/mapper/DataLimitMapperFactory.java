/*
 * Supplies DataLimitMapper objects. The factory has no state and is shared through create(), and
 * each get() constructs a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class DataLimitMapperFactory implements Provider<DataLimitMapper> {
  public static DataLimitMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitMapper newInstance() {
    return new DataLimitMapper();
  }

  @Override
  public DataLimitMapper get() {
    return newInstance();
  }

  /**
   * Loaded lazily by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataLimitMapperFactory INSTANCE = new DataLimitMapperFactory();
  }
}
