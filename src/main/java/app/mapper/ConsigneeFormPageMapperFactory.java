/*
 * Builds ConsigneeFormPageMapper objects by pairing a PaginationMapper with a
 * ConsigneeFormItemMapper. The item provider can itself be a ConsigneeFormItemMapperFactory, so
 * one get() here can build a three-level mapper chain.
 */
package app.mapper;

import javax.inject.Provider;

public final class ConsigneeFormPageMapperFactory implements Provider<ConsigneeFormPageMapper> {
  private final Provider<PaginationMapper> genericPaginationMapperProvider;

  private final Provider<ConsigneeFormItemMapper> consigneeFormItemMapperProvider;

  public ConsigneeFormPageMapperFactory(Provider<PaginationMapper> genericPaginationMapperProvider,
      Provider<ConsigneeFormItemMapper> consigneeFormItemMapperProvider) {
    // The stored providers are not read until get(), which defers creating the dependencies.
    this.genericPaginationMapperProvider = genericPaginationMapperProvider;
    this.consigneeFormItemMapperProvider = consigneeFormItemMapperProvider;
  }

  public static ConsigneeFormPageMapperFactory create(
      Provider<PaginationMapper> genericPaginationMapperProvider,
      Provider<ConsigneeFormItemMapper> consigneeFormItemMapperProvider) {
    return new ConsigneeFormPageMapperFactory(genericPaginationMapperProvider, consigneeFormItemMapperProvider);
  }

  public static ConsigneeFormPageMapper newInstance(PaginationMapper genericPaginationMapper,
      ConsigneeFormItemMapper consigneeFormItemMapper) {
    return new ConsigneeFormPageMapper(genericPaginationMapper, consigneeFormItemMapper);
  }

  @Override
  public ConsigneeFormPageMapper get() {
    // Both providers are asked on each call, so every page mapper gets whatever instances those
    // providers return at that moment.
    return newInstance(genericPaginationMapperProvider.get(), consigneeFormItemMapperProvider.get());
  }
}
