package app.mapper;

import javax.inject.Provider;

/**
 * Holds one provider. Each get() pulls a fresh ShipmentCategoryFormMapper from it and wraps it in
 * a new ConsigneeFormItemResponseMapper. Nothing is kept.
 */
public final class ConsigneeFormItemResponseMapperFactory implements Provider<ConsigneeFormItemResponseMapper> {
   public final Provider<ShipmentCategoryFormMapper> provider;

   public ConsigneeFormItemResponseMapperFactory(Provider<ShipmentCategoryFormMapper> provider) {
      this.provider = provider;
   }

   public static ConsigneeFormItemResponseMapperFactory create(Provider<ShipmentCategoryFormMapper> provider) {
      return new ConsigneeFormItemResponseMapperFactory(provider);
   }

   public static ConsigneeFormItemResponseMapper newInstance(
         ShipmentCategoryFormMapper shipmentCategoryFormMapper) {
      return new ConsigneeFormItemResponseMapper(shipmentCategoryFormMapper);
   }

   @Override
   public ConsigneeFormItemResponseMapper get() {
      return newInstance(provider.get());
   }
}
