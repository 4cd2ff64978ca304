/*
 * Builds DropShipperHistoryMapper around a DropShipperHistoryItemMapper taken from a held
 * Provider. create() and the constructor both just store the Provider. get() resolves it and calls
 * newInstance, which can also be called directly with an item mapper that is already built.
 */
package app.mapper;

import javax.inject.Provider;

public final class DropShipperHistoryMapperFactory implements Provider<DropShipperHistoryMapper> {
  /**
   * This field is named dropShipperMapper, but its type is the history item mapper source.
   */
  public final Provider<DropShipperHistoryItemMapper> dropShipperMapper;

  public DropShipperHistoryMapperFactory(Provider<DropShipperHistoryItemMapper> dropShipperMapper) {
    this.dropShipperMapper = dropShipperMapper;
  }

  @Override
  public DropShipperHistoryMapper get() {
    // Builds a new DropShipperHistoryMapper per call, around a DropShipperHistoryItemMapper obtained
    // at that moment. Nothing is cached here.
    return newInstance(dropShipperMapper.get());
  }

  public static DropShipperHistoryMapperFactory create(Provider<DropShipperHistoryItemMapper> dropShipperMapper) {
    return new DropShipperHistoryMapperFactory(dropShipperMapper);
  }

  public static DropShipperHistoryMapper newInstance(
      DropShipperHistoryItemMapper dropShipperMapper) {
    return new DropShipperHistoryMapper(dropShipperMapper);
  }
}
