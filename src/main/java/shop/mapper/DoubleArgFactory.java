package shop.mapper;

import b20.a_2;

/**
 * Keeps two suppliers and asks both again for every mapper it builds.
 */
public final class DoubleArgFactory implements a_2<OrderDigitalProductMapper> {
    public final a_2<OrderDigitalProductMapper2> first;
    public final a_2<OrderDetailMapper> second;

    public DoubleArgFactory(
        a_2<OrderDigitalProductMapper2> first,
        a_2<OrderDetailMapper> second
    ) {
        this.first = first;
        this.second = second;
    }

    public static DoubleArgFactory create(
        a_2<OrderDigitalProductMapper2> first,
        a_2<OrderDetailMapper> second
    ) {
        return new DoubleArgFactory(first, second);
    }

    public static OrderDigitalProductMapper newInstance(
        OrderDigitalProductMapper2 first,
        OrderDetailMapper second
    ) {
        return new OrderDigitalProductMapper(first, second);
    }

    @Override
    public OrderDigitalProductMapper get() {
        // Calls first.get() before second.get(); a null supplier fails here, not in the
        // constructor.
        return newInstance(first.get(), second.get());
    }
}
