/*
 * Acts as a javax.inject.Provider of PaymentShopDetailMapper. create always returns the same
 * shared factory, while get and newInstance construct a separate mapper on every call.
 */
package payment.mapper;

public final class PaymentShopDetailMapperFactory implements javax.inject.Provider<PaymentShopDetailMapper> {
    public static PaymentShopDetailMapperFactory create() {
        return Holder.getInstance();
    }

    public static PaymentShopDetailMapper newInstance() {
        return new PaymentShopDetailMapper();
    }

    @Override
    public PaymentShopDetailMapper get() {
        return newInstance();
    }

    /**
     * Nested holder class, so the shared factory comes into being when Holder is first
     * initialized.
     */
    public static final class Holder {
        public static final PaymentShopDetailMapperFactory INSTANCE = new PaymentShopDetailMapperFactory();

        public static PaymentShopDetailMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
