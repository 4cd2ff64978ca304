/*
 * Provides ReorderSenderDetailMapper without dependencies. Each get() constructs a new mapper,
 * nothing cached.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReorderSenderDetailMapperFactory implements Provider<ReorderSenderDetailMapper> {
  @Override
  public ReorderSenderDetailMapper get() {
    return newInstance();
  }

  public static ReorderSenderDetailMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static ReorderSenderDetailMapper newInstance() {
    return new ReorderSenderDetailMapper();
  }

  /**
   * INSTANCE is built lazily, on the holder's first use, and shared by every create() call.
   */
  public static final class InstanceHolder {
    public static final ReorderSenderDetailMapperFactory INSTANCE = new ReorderSenderDetailMapperFactory();

    public static ReorderSenderDetailMapperFactory instance() {
      return INSTANCE;
    }
  }
}
