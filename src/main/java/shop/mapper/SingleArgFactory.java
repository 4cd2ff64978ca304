/*
 * Builds a new OrderDigitalProductPagingMapper on each get from one value of the detailMapper
 * provider. It takes the same input as OrderDigitalProductOrderMapperFactory. newInstance builds
 * directly when the caller already holds the detail mapper.
 */
package shop.mapper;

import javax.inject.Provider;

public final class SingleArgFactory implements Provider<OrderDigitalProductPagingMapper> {
    public final Provider<OrderDigitalProductPagingDetailMapper> detailMapper;

    public SingleArgFactory(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        this.detailMapper = detailMapper;
    }

    public static SingleArgFactory create(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        return new SingleArgFactory(detailMapper);
    }

    public static OrderDigitalProductPagingMapper newInstance(OrderDigitalProductPagingDetailMapper detailMapper) {
        return new OrderDigitalProductPagingMapper(detailMapper);
    }

    @Override
    public OrderDigitalProductPagingMapper get() {
        return newInstance(detailMapper.get());
    }
}
