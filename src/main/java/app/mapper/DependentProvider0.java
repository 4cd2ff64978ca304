package app.mapper;

import javax.inject.Provider;

/**
 * Holds one provider. Each get() pulls a fresh ShipmentCategoryFormMapper from it and wraps it in
 * a new ConsigneeFormItemMapper2. Nothing is kept.
 */
public final class DependentProvider0 implements Provider<ConsigneeFormItemMapper2> {
   public final Provider<ShipmentCategoryFormMapper> provider;

   public DependentProvider0(Provider<ShipmentCategoryFormMapper> provider) {
      this.provider = provider;
   }

   public static DependentProvider0 create(Provider<ShipmentCategoryFormMapper> provider) {
      return new DependentProvider0(provider);
   }

   public static ConsigneeFormItemMapper2 newInstance(
         ShipmentCategoryFormMapper shipmentCategoryFormMapper) {
      return new ConsigneeFormItemMapper2(shipmentCategoryFormMapper);
   }

   @Override
   public ConsigneeFormItemMapper2 get() {
      return newInstance(provider.get());
   }
}
