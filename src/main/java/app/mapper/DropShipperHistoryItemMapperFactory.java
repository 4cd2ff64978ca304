/*
 * Supplies DropShipperHistoryItemMapper objects through javax.inject.Provider. create() hands out
 * one shared factory, while get() and newInstance() build a new mapper on each call, so callers
 * never share mapper state.
 */
package app.mapper;

import javax.inject.Provider;

public final class DropShipperHistoryItemMapperFactory implements Provider<DropShipperHistoryItemMapper> {
  @Override
  public DropShipperHistoryItemMapper get() {
    return newInstance();
  }

  public static DropShipperHistoryItemMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static DropShipperHistoryItemMapper newInstance() {
    // There are no dependencies. DropShipperHistoryMapperFactory takes a DropShipperHistoryItemMapper
    // as its only input.
    return new DropShipperHistoryItemMapper();
  }

  /**
   * The JVM initialises this class, and so INSTANCE, only on first use, such as the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final DropShipperHistoryItemMapperFactory INSTANCE = new DropShipperHistoryItemMapperFactory();

    public static DropShipperHistoryItemMapperFactory instance() {
      return INSTANCE;
    }
  }
}
