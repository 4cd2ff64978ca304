/*
 * Supplies LastShipmentItemMapper objects. One factory with no state is shared through create(),
 * and each get() builds a new mapper that LastShipmentMapperFactory can consume.
 */
package app.mapper;

import javax.inject.Provider;

public final class LastShipmentItemMapperFactory implements Provider<LastShipmentItemMapper> {
  public static LastShipmentItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastShipmentItemMapper newInstance() {
    return new LastShipmentItemMapper();
  }

  @Override
  public LastShipmentItemMapper get() {
    return newInstance();
  }

  /**
   * Initialized by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LastShipmentItemMapperFactory INSTANCE = new LastShipmentItemMapperFactory();
  }
}
