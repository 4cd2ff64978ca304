/*
 * Builds ShipmentCategoryMapper objects from a ShipmentCategoryItemMapper and a PaginationMapper,
 * each fetched from its provider when get() runs. ShipmentCategoryItemMapperFactory and
 * PaginationMapperFactory fit those two slots.
 */
package app.mapper;

import javax.inject.Provider;

public final class ShipmentCategoryMapperFactory implements Provider<ShipmentCategoryMapper> {
  private final Provider<ShipmentCategoryItemMapper> shipmentCategoryItemMapperProvider;

  private final Provider<PaginationMapper> genericPaginationMapperProvider;

  public ShipmentCategoryMapperFactory(Provider<ShipmentCategoryItemMapper> shipmentCategoryItemMapperProvider,
      Provider<PaginationMapper> genericPaginationMapperProvider) {
    this.shipmentCategoryItemMapperProvider = shipmentCategoryItemMapperProvider;
    this.genericPaginationMapperProvider = genericPaginationMapperProvider;
  }

  /**
   * The item provider comes first and the pagination provider second, the reverse of
   * ClaimListMapperFactory. Because the types differ, a swapped call does not compile.
   */
  public static ShipmentCategoryMapperFactory create(
      Provider<ShipmentCategoryItemMapper> shipmentCategoryItemMapperProvider,
      Provider<PaginationMapper> genericPaginationMapperProvider) {
    return new ShipmentCategoryMapperFactory(shipmentCategoryItemMapperProvider, genericPaginationMapperProvider);
  }

  public static ShipmentCategoryMapper newInstance(
      ShipmentCategoryItemMapper shipmentCategoryItemMapper,
      PaginationMapper genericPaginationMapper) {
    return new ShipmentCategoryMapper(shipmentCategoryItemMapper, genericPaginationMapper);
  }

  @Override
  public ShipmentCategoryMapper get() {
    // Each call asks both providers again, so those providers decide whether instances are shared.
    return newInstance(shipmentCategoryItemMapperProvider.get(), genericPaginationMapperProvider.get());
  }
}
