/*
 * Builds EditShipmentDetailMapper objects from three collaborators: a ShipmentDataMapper, an
 * EditShipmentSenderDetailMapper and an EditShipmentCodReturnDetailMapper. get() resolves all
 * three providers and forwards the results, in constructor order, to newInstance().
 * ShipmentDataMapperFactory can fill the first slot and yields a new mapper per call.
 */
package app.mapper;

import javax.inject.Provider;

public final class EditShipmentDetailMapperFactory implements Provider<EditShipmentDetailMapper> {
  /**
   * None of the three providers is read until get(), so each collaborator is created only when a
   * mapper is built.
   */
  private final Provider<ShipmentDataMapper> shipmentDataMapperProvider;

  private final Provider<EditShipmentSenderDetailMapper> editShipmentSenderDetailMapperProvider;

  private final Provider<EditShipmentCodReturnDetailMapper> editShipmentCodReturnDetailMapperProvider;

  public EditShipmentDetailMapperFactory(Provider<ShipmentDataMapper> shipmentDataMapperProvider,
      Provider<EditShipmentSenderDetailMapper> editShipmentSenderDetailMapperProvider,
      Provider<EditShipmentCodReturnDetailMapper> editShipmentCodReturnDetailMapperProvider) {
    this.shipmentDataMapperProvider = shipmentDataMapperProvider;
    this.editShipmentSenderDetailMapperProvider = editShipmentSenderDetailMapperProvider;
    this.editShipmentCodReturnDetailMapperProvider = editShipmentCodReturnDetailMapperProvider;
  }

  public static EditShipmentDetailMapperFactory create(
      Provider<ShipmentDataMapper> shipmentDataMapperProvider,
      Provider<EditShipmentSenderDetailMapper> editShipmentSenderDetailMapperProvider,
      Provider<EditShipmentCodReturnDetailMapper> editShipmentCodReturnDetailMapperProvider) {
    return new EditShipmentDetailMapperFactory(shipmentDataMapperProvider, editShipmentSenderDetailMapperProvider, editShipmentCodReturnDetailMapperProvider);
  }

  /**
   * The argument order matches the constructor. All three types differ, so swapping arguments
   * fails to compile instead of binding the wrong mapper.
   */
  public static EditShipmentDetailMapper newInstance(
      ShipmentDataMapper shipmentDataMapper,
      EditShipmentSenderDetailMapper editShipmentSenderDetailMapper,
      EditShipmentCodReturnDetailMapper editShipmentCodReturnDetailMapper) {
    return new EditShipmentDetailMapper(shipmentDataMapper, editShipmentSenderDetailMapper, editShipmentCodReturnDetailMapper);
  }

  @Override
  public EditShipmentDetailMapper get() {
    // Providers are called left to right, so a failing provider stops the build before the later
    // ones run.
    return newInstance(shipmentDataMapperProvider.get(), editShipmentSenderDetailMapperProvider.get(), editShipmentCodReturnDetailMapperProvider.get());
  }
}
