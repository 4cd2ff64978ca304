/*
 * Builds LastShipmentMapper objects around a LastShipmentItemMapper fetched from the injected
 * provider on each get().
 */
package app.mapper;

import javax.inject.Provider;

public final class LastShipmentMapperFactory implements Provider<LastShipmentMapper> {
  private final Provider<LastShipmentItemMapper> lastShipmentItemMapperProvider;

  public LastShipmentMapperFactory(Provider<LastShipmentItemMapper> lastShipmentItemMapperProvider) {
    this.lastShipmentItemMapperProvider = lastShipmentItemMapperProvider;
  }

  /**
   * Passing LastShipmentItemMapperFactory.create() here gives each built mapper its own new item
   * mapper.
   */
  public static LastShipmentMapperFactory create(
      Provider<LastShipmentItemMapper> lastShipmentItemMapperProvider) {
    return new LastShipmentMapperFactory(lastShipmentItemMapperProvider);
  }

  public static LastShipmentMapper newInstance(
      LastShipmentItemMapper lastShipmentItemMapper) {
    // Direct path for callers that already hold an item mapper.
    return new LastShipmentMapper(lastShipmentItemMapper);
  }

  @Override
  public LastShipmentMapper get() {
    return newInstance(lastShipmentItemMapperProvider.get());
  }
}
