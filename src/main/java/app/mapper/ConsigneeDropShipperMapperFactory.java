/*
 * Provides ConsigneeDropShipperMapper with no dependencies. get() constructs a new mapper each
 * call, and create() returns the one factory held in InstanceHolder.
 */
package app.mapper;

import javax.inject.Provider;

public final class ConsigneeDropShipperMapperFactory implements Provider<ConsigneeDropShipperMapper> {
  @Override
  public ConsigneeDropShipperMapper get() {
    return newInstance();
  }

  public static ConsigneeDropShipperMapperFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * ConsigneeFormDetailShipmentMapperFactory holds a Provider of this mapper type, which a factory
   * from create() can fill.
   */
  public static ConsigneeDropShipperMapper newInstance() {
    return new ConsigneeDropShipperMapper();
  }

  public static final class InstanceHolder {
    public static final ConsigneeDropShipperMapperFactory INSTANCE = new ConsigneeDropShipperMapperFactory();

    public static ConsigneeDropShipperMapperFactory instance() {
      return INSTANCE;
    }
  }
}
