/*
 * Supplies StatusFeedbackMapper objects. The factory has no state and is shared through create(),
 * and each get() or newInstance() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class StatusFeedbackMapperFactory implements Provider<StatusFeedbackMapper> {
  public static StatusFeedbackMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusFeedbackMapper newInstance() {
    return new StatusFeedbackMapper();
  }

  @Override
  public StatusFeedbackMapper get() {
    return newInstance();
  }

  /**
   * Initialized by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final StatusFeedbackMapperFactory INSTANCE = new StatusFeedbackMapperFactory();
  }
}
