/*
 * Builds CancelledShipmentDetailMapper objects from two held Provider sources: a sender detail
 * mapper and a TalvoTixMapper. The constructor and create() only store the sources. Each get()
 * asks both sources for a value and passes the results to newInstance, which calls the mapper
 * constructor with them in the same order.
 */
package app.mapper;

import javax.inject.Provider;

public final class CancelledShipmentDetailMapperFactory implements Provider<CancelledShipmentDetailMapper> {
  public final Provider<CancelledShipmentSenderDetailMapper> cancelledShipmentDetailSenderMapper;

  public final Provider<TalvoTixMapper> talvoTixMapper;

  public CancelledShipmentDetailMapperFactory(
      Provider<CancelledShipmentSenderDetailMapper> cancelledShipmentDetailSenderMapper,
      Provider<TalvoTixMapper> talvoTixMapper) {
    this.cancelledShipmentDetailSenderMapper = cancelledShipmentDetailSenderMapper;
    this.talvoTixMapper = talvoTixMapper;
  }

  @Override
  public CancelledShipmentDetailMapper get() {
    // The sender Provider is asked first, then the TalvoTixMapper one. If the first throws, the
    // second is never called and no mapper is returned.
    return newInstance(cancelledShipmentDetailSenderMapper.get(), talvoTixMapper.get());
  }

  public static CancelledShipmentDetailMapperFactory create(
      Provider<CancelledShipmentSenderDetailMapper> cancelledShipmentDetailSenderMapper,
      Provider<TalvoTixMapper> talvoTixMapper) {
    return new CancelledShipmentDetailMapperFactory(cancelledShipmentDetailSenderMapper, talvoTixMapper);
  }

  public static CancelledShipmentDetailMapper newInstance(
      CancelledShipmentSenderDetailMapper cancelledShipmentDetailSenderMapper,
      TalvoTixMapper talvoTixMapper) {
    return new CancelledShipmentDetailMapper(cancelledShipmentDetailSenderMapper, talvoTixMapper);
  }
}
