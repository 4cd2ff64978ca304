/*
 * A Provider that assembles an OrderDigitalProductDetailMapper from three upstream providers: an
 * OrderDigitalProductOrderMapper, an OrderDetailMapper and a DetailInvoiceMapper. get pulls one
 * value from each in field order and passes them to newInstance in that same order.
 */
package shop.mapper;

import app.mapper.DetailInvoiceMapper;
import javax.inject.Provider;

public final class TripleArgFactory implements Provider<OrderDigitalProductDetailMapper> {
    public final Provider<OrderDigitalProductOrderMapper> first;
    public final Provider<OrderDetailMapper> second;
    public final Provider<DetailInvoiceMapper> productMapper;

    public TripleArgFactory(
        Provider<OrderDigitalProductOrderMapper> first,
        Provider<OrderDetailMapper> second,
        Provider<DetailInvoiceMapper> productMapper
    ) {
        this.first = first;
        this.second = second;
        this.productMapper = productMapper;
    }

    public static TripleArgFactory create(
        Provider<OrderDigitalProductOrderMapper> first,
        Provider<OrderDetailMapper> second,
        Provider<DetailInvoiceMapper> productMapper
    ) {
        return new TripleArgFactory(first, second, productMapper);
    }

    public static OrderDigitalProductDetailMapper newInstance(
        OrderDigitalProductOrderMapper first,
        OrderDetailMapper second,
        DetailInvoiceMapper productMapper
    ) {
        return new OrderDigitalProductDetailMapper(first, second, productMapper);
    }

    @Override
    public OrderDigitalProductDetailMapper get() {
        // Arguments are evaluated left to right, so if one provider throws, the later providers
        // are not called and newInstance never runs.
        return newInstance(first.get(), second.get(), productMapper.get());
    }
}
