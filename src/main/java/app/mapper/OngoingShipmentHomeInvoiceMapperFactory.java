/*
 * Supplies OngoingShipmentHomeInvoiceMapper objects, a new one per get().
 * ShipmentItemMapperFactory takes a provider of this type as one of its three inputs.
 */
package app.mapper;

import javax.inject.Provider;

public final class OngoingShipmentHomeInvoiceMapperFactory implements Provider<OngoingShipmentHomeInvoiceMapper> {
  public static OngoingShipmentHomeInvoiceMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OngoingShipmentHomeInvoiceMapper newInstance() {
    return new OngoingShipmentHomeInvoiceMapper();
  }

  @Override
  public OngoingShipmentHomeInvoiceMapper get() {
    return newInstance();
  }

  /**
   * The shared factory is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final OngoingShipmentHomeInvoiceMapperFactory INSTANCE = new OngoingShipmentHomeInvoiceMapperFactory();
  }
}
