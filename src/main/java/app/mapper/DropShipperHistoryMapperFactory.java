package app.mapper;

import b20.a_2;

public final class DropShipperHistoryMapperFactory implements a_2<DropShipperHistoryMapper> {
  public final a_2<DropShipperHistoryMapper2> dropShipperMapper;

  public DropShipperHistoryMapperFactory(a_2<DropShipperHistoryMapper2> dropShipperMapper) {
    this.dropShipperMapper = dropShipperMapper;
  }

  @Override
  public DropShipperHistoryMapper get() {
    // Builds a new DropShipperHistoryMapper per call, around a DropShipperHistoryMapper2 obtained
    // at that moment. Nothing is cached here.
    return newInstance(dropShipperMapper.get());
  }

  public static DropShipperHistoryMapperFactory create(a_2<DropShipperHistoryMapper2> dropShipperMapper) {
    return new DropShipperHistoryMapperFactory(dropShipperMapper);
  }

  public static DropShipperHistoryMapper newInstance(
      DropShipperHistoryMapper2 dropShipperMapper) {
    return new DropShipperHistoryMapper(dropShipperMapper);
  }
}
