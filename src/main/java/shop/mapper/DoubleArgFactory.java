package shop.mapper;

import javax.inject.Provider;

/**
 * Keeps two suppliers and asks both again for every mapper it builds.
 */
public final class DoubleArgFactory implements Provider<OrderDigitalProductMapper> {
    public final Provider<OrderDigitalProductMapper2> first;
    public final Provider<OrderDetailMapper> second;

    public DoubleArgFactory(
        Provider<OrderDigitalProductMapper2> first,
        Provider<OrderDetailMapper> second
    ) {
        this.first = first;
        this.second = second;
    }

    public static DoubleArgFactory create(
        Provider<OrderDigitalProductMapper2> first,
        Provider<OrderDetailMapper> second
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
