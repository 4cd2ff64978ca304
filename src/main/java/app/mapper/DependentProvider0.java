package app.mapper;

import javax.inject.Provider;

/**
 * Holds one provider. Each get() pulls a fresh ShipmentCategoryFormMapper from it and wraps it in
 * a new ConsigneeFormItemResponseMapper. Nothing is kept.
 */
public final class DependentProvider0 implements Provider<ConsigneeFormItemResponseMapper> {
   public final Provider<ShipmentCategoryFormMapper> provider;

   public DependentProvider0(Provider<ShipmentCategoryFormMapper> provider) {
      this.provider = provider;
   }

   public static DependentProvider0 create(Provider<ShipmentCategoryFormMapper> provider) {
      return new DependentProvider0(provider);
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
