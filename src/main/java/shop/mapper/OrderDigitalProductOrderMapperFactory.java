/*
 * Each get call asks the detailMapper provider for a value and passes it to newInstance, so that
 * provider decides whether the detail mapper is shared or new. create simply calls the
 * constructor. newInstance skips the provider for callers that already hold a mapper.
 */
package shop.mapper;

import javax.inject.Provider;

/**
 * Same shape as SingleArgFactory, but it builds OrderDigitalProductOrderMapper from the paging detail
 * mapper.
 */
public final class OrderDigitalProductOrderMapperFactory implements Provider<OrderDigitalProductOrderMapper> {
    public final Provider<OrderDigitalProductPagingDetailMapper> detailMapper;

    public OrderDigitalProductOrderMapperFactory(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        this.detailMapper = detailMapper;
    }

    public static OrderDigitalProductOrderMapperFactory create(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        return new OrderDigitalProductOrderMapperFactory(detailMapper);
    }

    public static OrderDigitalProductOrderMapper newInstance(OrderDigitalProductPagingDetailMapper detailMapper) {
        return new OrderDigitalProductOrderMapper(detailMapper);
    }

    @Override
    public OrderDigitalProductOrderMapper get() {
        return newInstance(detailMapper.get());
    }
}
