package app.mapper;

import javax.inject.Provider;

public final class ConsigneeFormMapperFactory implements Provider<ConsigneeFormMapper> {
  public final Provider<GenericPaginationMapper> paginationMapper;

  public final Provider<ConsigneeFormItemMapper> consigneeFormMapper;

  public ConsigneeFormMapperFactory(Provider<GenericPaginationMapper> paginationMapper,
      Provider<ConsigneeFormItemMapper> consigneeFormMapper) {
    this.paginationMapper = paginationMapper;
    this.consigneeFormMapper = consigneeFormMapper;
  }

  @Override
  public ConsigneeFormMapper get() {
    // The pagination mapper is requested before the item mapper. Each call builds a new
    // ConsigneeFormMapper from freshly requested dependencies.
    return newInstance(paginationMapper.get(), consigneeFormMapper.get());
  }

  public static ConsigneeFormMapperFactory create(Provider<GenericPaginationMapper> paginationMapper,
      Provider<ConsigneeFormItemMapper> consigneeFormMapper) {
    return new ConsigneeFormMapperFactory(paginationMapper, consigneeFormMapper);
  }

  public static ConsigneeFormMapper newInstance(GenericPaginationMapper paginationMapper,
      ConsigneeFormItemMapper consigneeFormMapper) {
    return new ConsigneeFormMapper(paginationMapper, consigneeFormMapper);
  }
}
