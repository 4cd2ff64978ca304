/*
 * A Provider that builds a new OrderDigitalProductMapper on every get call from an
 * OrderDigitalProductOrderMapper and an OrderDetailMapper. create wraps the two upstream
 * providers. get pulls one value from each, first then second, and passes them to newInstance,
 * which callers can also use directly with ready objects.
 */
package shop.mapper;

import javax.inject.Provider;

public final class DoubleArgFactory implements Provider<OrderDigitalProductMapper> {
    public final Provider<OrderDigitalProductOrderMapper> first;
    public final Provider<OrderDetailMapper> second;

    public DoubleArgFactory(
        Provider<OrderDigitalProductOrderMapper> first,
        Provider<OrderDetailMapper> second
    ) {
        this.first = first;
        this.second = second;
    }

    public static DoubleArgFactory create(
        Provider<OrderDigitalProductOrderMapper> first,
        Provider<OrderDetailMapper> second
    ) {
        return new DoubleArgFactory(first, second);
    }

    public static OrderDigitalProductMapper newInstance(
        OrderDigitalProductOrderMapper first,
        OrderDetailMapper second
    ) {
        return new OrderDigitalProductMapper(first, second);
    }

    @Override
    public OrderDigitalProductMapper get() {
        return newInstance(first.get(), second.get());
    }
}
