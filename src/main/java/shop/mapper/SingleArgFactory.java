package shop.mapper;

import b20.a_2;

/**
 * Wraps one supplier; the paging mapper gets a fresh detail mapper each time.
 */
public final class SingleArgFactory implements a_2<OrderDigitalProductPagingMapper> {
    public final a_2<OrderDigitalProductPagingDetailMapper> detailMapper;

    public SingleArgFactory(a_2<OrderDigitalProductPagingDetailMapper> detailMapper) {
        // Stored without a null check, so a null supplier fails only later, in get().
        this.detailMapper = detailMapper;
    }

    public static SingleArgFactory create(a_2<OrderDigitalProductPagingDetailMapper> detailMapper) {
        return new SingleArgFactory(detailMapper);
    }

    public static OrderDigitalProductPagingMapper newInstance(OrderDigitalProductPagingDetailMapper detailMapper) {
        return new OrderDigitalProductPagingMapper(detailMapper);
    }

    @Override
    public OrderDigitalProductPagingMapper get() {
        // Asks the supplier again on every call; nothing is cached here.
        return newInstance(detailMapper.get());
    }
}
