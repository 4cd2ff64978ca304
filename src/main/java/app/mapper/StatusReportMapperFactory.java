/*
 * Supplies StatusReportMapper objects. One factory with no state is shared through create(), and
 * each get() builds a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class StatusReportMapperFactory implements Provider<StatusReportMapper> {
  public static StatusReportMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusReportMapper newInstance() {
    return new StatusReportMapper();
  }

  @Override
  public StatusReportMapper get() {
    return newInstance();
  }

  /**
   * Initialized lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final StatusReportMapperFactory INSTANCE = new StatusReportMapperFactory();
  }
}
