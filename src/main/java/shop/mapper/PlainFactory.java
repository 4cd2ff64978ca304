/*
 * Supplies a new OrderDigitalProductPagingDetailMapper on each get, with no dependencies.
 * getInstance hands out the single PlainFactory created when the nested AND class is initialized,
 * which happens on its first use.
 */
package shop.mapper;

import javax.inject.Provider;

public final class PlainFactory implements Provider<OrderDigitalProductPagingDetailMapper> {
    public static PlainFactory getInstance() {
        return AND.getInstance();
    }

    public static OrderDigitalProductPagingDetailMapper newInstance() {
        return new OrderDigitalProductPagingDetailMapper();
    }

    @Override
    public OrderDigitalProductPagingDetailMapper get() {
        return newInstance();
    }

    public static final class AND {
        public static final PlainFactory INSTANCE = new PlainFactory();

        public static PlainFactory getInstance() {
            return INSTANCE;
        }
    }
}
