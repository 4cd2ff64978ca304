package shop.mapper;

import app.mapper.DetailInvoiceMapper;
import b20.a_2;

/**
 * Builds the detail mapper from three suppliers and keeps the suppliers, not the mappers they
 * produce.
 */
public final class TripleArgFactory implements a_2<OrderDigitalProductDetailMapper> {
    public final a_2<OrderDigitalProductMapper2> first;
    public final a_2<OrderDetailMapper> second;
    public final a_2<DetailInvoiceMapper> productMapper;

    public TripleArgFactory(
        a_2<OrderDigitalProductMapper2> first,
        a_2<OrderDetailMapper> second,
        a_2<DetailInvoiceMapper> productMapper
    ) {
        // No null check here; a null supplier only fails with NullPointerException when get()
        // runs.
        this.first = first;
        this.second = second;
        this.productMapper = productMapper;
    }

    public static TripleArgFactory create(
        a_2<OrderDigitalProductMapper2> first,
        a_2<OrderDetailMapper> second,
        a_2<DetailInvoiceMapper> productMapper
    ) {
        return new TripleArgFactory(first, second, productMapper);
    }

    public static OrderDigitalProductDetailMapper newInstance(
        OrderDigitalProductMapper2 first,
        OrderDetailMapper second,
        DetailInvoiceMapper productMapper
    ) {
        return new OrderDigitalProductDetailMapper(first, second, productMapper);
    }

    @Override
    public OrderDigitalProductDetailMapper get() {
        // Arguments run left to right, so first, then second, then productMapper are asked for a
        // fresh instance on each get().
        return newInstance(first.get(), second.get(), productMapper.get());
    }
}
