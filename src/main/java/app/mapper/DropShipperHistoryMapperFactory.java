package app.mapper;

import javax.inject.Provider;

public final class DropShipperHistoryMapperFactory implements Provider<DropShipperHistoryMapper> {
  public final Provider<DropShipperHistoryMapper2> dropShipperMapper;

  public DropShipperHistoryMapperFactory(Provider<DropShipperHistoryMapper2> dropShipperMapper) {
    this.dropShipperMapper = dropShipperMapper;
  }

  @Override
  public DropShipperHistoryMapper get() {
    // Builds a new DropShipperHistoryMapper per call, around a DropShipperHistoryMapper2 obtained
    // at that moment. Nothing is cached here.
    return newInstance(dropShipperMapper.get());
  }

  public static DropShipperHistoryMapperFactory create(Provider<DropShipperHistoryMapper2> dropShipperMapper) {
    return new DropShipperHistoryMapperFactory(dropShipperMapper);
  }

  public static DropShipperHistoryMapper newInstance(
      DropShipperHistoryMapper2 dropShipperMapper) {
    return new DropShipperHistoryMapper(dropShipperMapper);
  }
}
