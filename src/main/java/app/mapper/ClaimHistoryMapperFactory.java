/*
 * Supplies ClaimHistoryMapper objects. The factory holds no state, so one shared instance is
 * enough, and each get() returns a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimHistoryMapperFactory implements Provider<ClaimHistoryMapper> {
  public static ClaimHistoryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimHistoryMapper newInstance() {
    return new ClaimHistoryMapper();
  }

  @Override
  public ClaimHistoryMapper get() {
    return newInstance();
  }

  /**
   * Initialized by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ClaimHistoryMapperFactory INSTANCE = new ClaimHistoryMapperFactory();
  }
}
