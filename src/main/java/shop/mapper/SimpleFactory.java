/*
 * A stateless Provider for OrderDetailMapper; get builds a new mapper on each call through
 * newInstance.
 */
package shop.mapper;

import javax.inject.Provider;

public final class SimpleFactory implements Provider<OrderDetailMapper> {
    public static SimpleFactory getInstance() {
        return AND.getInstance();
    }

    public static OrderDetailMapper newInstance() {
        return new OrderDetailMapper();
    }

    @Override
    public OrderDetailMapper get() {
        return newInstance();
    }

    public static final class AND {
        /**
         * Created once when AND is first used, and returned by every getInstance call.
         */
        public static final SimpleFactory emptyExtra = new SimpleFactory();

        public static SimpleFactory getInstance() {
            return emptyExtra;
        }
    }
}
