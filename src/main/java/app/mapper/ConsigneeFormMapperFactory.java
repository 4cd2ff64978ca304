/*
 * Builds ConsigneeFormMapper from a PaginationMapper source and a ConsigneeFormItemResponseMapper
 * source. The constructor and create() store the two Providers unchecked. get() asks each source
 * once, pagination first, and passes the results to newInstance, which returns a new mapper per
 * call.
 */
package app.mapper;

import javax.inject.Provider;

public final class ConsigneeFormMapperFactory implements Provider<ConsigneeFormMapper> {
  public final Provider<PaginationMapper> paginationMapper;

  /**
   * This field is named consigneeFormMapper, but it holds the item response mapper source, not a
   * ConsigneeFormMapper.
   */
  public final Provider<ConsigneeFormItemResponseMapper> consigneeFormMapper;

  public ConsigneeFormMapperFactory(Provider<PaginationMapper> paginationMapper,
      Provider<ConsigneeFormItemResponseMapper> consigneeFormMapper) {
    this.paginationMapper = paginationMapper;
    this.consigneeFormMapper = consigneeFormMapper;
  }

  @Override
  public ConsigneeFormMapper get() {
    return newInstance(paginationMapper.get(), consigneeFormMapper.get());
  }

  public static ConsigneeFormMapperFactory create(Provider<PaginationMapper> paginationMapper,
      Provider<ConsigneeFormItemResponseMapper> consigneeFormMapper) {
    return new ConsigneeFormMapperFactory(paginationMapper, consigneeFormMapper);
  }

  public static ConsigneeFormMapper newInstance(PaginationMapper paginationMapper,
      ConsigneeFormItemResponseMapper consigneeFormMapper) {
    return new ConsigneeFormMapper(paginationMapper, consigneeFormMapper);
  }
}
