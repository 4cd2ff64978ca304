package shop.mapper;

import javax.inject.Provider;

/**
 * Same shape as SingleArgFactory, but it builds OrderDigitalProductMapper2 from the paging detail
 * mapper.
 */
public final class SingleArgFactory2 implements Provider<OrderDigitalProductMapper2> {
    public final Provider<OrderDigitalProductPagingDetailMapper> detailMapper;

    public SingleArgFactory2(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        this.detailMapper = detailMapper;
    }

    public static SingleArgFactory2 create(Provider<OrderDigitalProductPagingDetailMapper> detailMapper) {
        return new SingleArgFactory2(detailMapper);
    }

    public static OrderDigitalProductMapper2 newInstance(OrderDigitalProductPagingDetailMapper detailMapper) {
        return new OrderDigitalProductMapper2(detailMapper);
    }

    @Override
    public OrderDigitalProductMapper2 get() {
        // Every call asks the supplier again, so no detail mapper is shared between results.
        return newInstance(detailMapper.get());
    }
}
