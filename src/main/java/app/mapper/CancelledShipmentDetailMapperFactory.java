package app.mapper;

import b20.a_2;

public final class CancelledShipmentDetailMapperFactory implements a_2<CancelledShipmentDetailMapper> {
  public final a_2<CancelledShipmentSenderDetailMapper> cancelledShipmentDetailSenderMapper;

  public final a_2<TalvoTixMapper> talvoTixMapper;

  public CancelledShipmentDetailMapperFactory(
      a_2<CancelledShipmentSenderDetailMapper> cancelledShipmentDetailSenderMapper,
      a_2<TalvoTixMapper> talvoTixMapper) {
    this.cancelledShipmentDetailSenderMapper = cancelledShipmentDetailSenderMapper;
    this.talvoTixMapper = talvoTixMapper;
  }

  @Override
  public CancelledShipmentDetailMapper get() {
    // The sender-detail mapper is resolved before the history mapper. If it throws, the history
    // source is never asked. Each call returns a new CancelledShipmentDetailMapper.
    return newInstance(cancelledShipmentDetailSenderMapper.get(), talvoTixMapper.get());
  }

  public static CancelledShipmentDetailMapperFactory create(
      a_2<CancelledShipmentSenderDetailMapper> cancelledShipmentDetailSenderMapper,
      a_2<TalvoTixMapper> talvoTixMapper) {
    return new CancelledShipmentDetailMapperFactory(cancelledShipmentDetailSenderMapper, talvoTixMapper);
  }

  /**
   * Argument order must match the CancelledShipmentDetailMapper constructor. The two types differ,
   * so a swap will not compile.
   */
  public static CancelledShipmentDetailMapper newInstance(
      CancelledShipmentSenderDetailMapper cancelledShipmentDetailSenderMapper,
      TalvoTixMapper talvoTixMapper) {
    return new CancelledShipmentDetailMapper(cancelledShipmentDetailSenderMapper, talvoTixMapper);
  }
}
