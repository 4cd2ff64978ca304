/*
 * Acts as a javax.inject.Provider of PaymentActionMapper. create always hands back the same
 * factory object, and get delegates to newInstance, which calls the no-argument constructor every
 * time.
 */
package payment.mapper;

public final class PaymentActionMapperFactory implements javax.inject.Provider<PaymentActionMapper> {
    public static PaymentActionMapperFactory create() {
        return Holder.getInstance();
    }

    public static PaymentActionMapper newInstance() {
        return new PaymentActionMapper();
    }

    @Override
    public PaymentActionMapper get() {
        return newInstance();
    }

    /**
     * The static field lives in a nested class, so the factory is built on Holder's first
     * initialization.
     */
    public static final class Holder {
        public static final PaymentActionMapperFactory INSTANCE = new PaymentActionMapperFactory();

        public static PaymentActionMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
