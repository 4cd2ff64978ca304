package app.mapper;

import b20.a_2;

public final class ConsigneeFormMapperFactory implements a_2<ConsigneeFormMapper> {
  public final a_2<GenericPaginationMapper> paginationMapper;

  public final a_2<ConsigneeFormItemMapper> consigneeFormMapper;

  public ConsigneeFormMapperFactory(a_2<GenericPaginationMapper> paginationMapper,
      a_2<ConsigneeFormItemMapper> consigneeFormMapper) {
    this.paginationMapper = paginationMapper;
    this.consigneeFormMapper = consigneeFormMapper;
  }

  @Override
  public ConsigneeFormMapper get() {
    // The pagination mapper is requested before the item mapper. Each call builds a new
    // ConsigneeFormMapper from freshly requested dependencies.
    return newInstance(paginationMapper.get(), consigneeFormMapper.get());
  }

  public static ConsigneeFormMapperFactory create(a_2<GenericPaginationMapper> paginationMapper,
      a_2<ConsigneeFormItemMapper> consigneeFormMapper) {
    return new ConsigneeFormMapperFactory(paginationMapper, consigneeFormMapper);
  }

  public static ConsigneeFormMapper newInstance(GenericPaginationMapper paginationMapper,
      ConsigneeFormItemMapper consigneeFormMapper) {
    return new ConsigneeFormMapper(paginationMapper, consigneeFormMapper);
  }
}
