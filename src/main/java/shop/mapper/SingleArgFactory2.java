package shop.mapper;

import javax.inject.Provider;

/**
 * Same shape as SingleArgFactory, but it builds OrderDigitalProductOrderMapper from the paging detail
 * mapper.
 */
public final class SingleArgFactory2 implements Provider<OrderDigitalProductOrderMapper> {
    public final Provider<OrderDigitalProductPagingDetailMapper> detailMapper;

    public SingleArgFactory2(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        this.detailMapper = detailMapper;
    }

    public static SingleArgFactory2 create(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        return new SingleArgFactory2(detailMapper);
    }

    public static OrderDigitalProductOrderMapper newInstance(OrderDigitalProductPagingDetailMapper detailMapper) {
        return new OrderDigitalProductOrderMapper(detailMapper);
    }

    @Override
    public OrderDigitalProductOrderMapper get() {
        // Every call asks the supplier again, so no detail mapper is shared between results.
        return newInstance(detailMapper.get());
    }
}
