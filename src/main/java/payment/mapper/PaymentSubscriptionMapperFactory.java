/*
 * Provides PaymentSubscriptionMapper objects through javax.inject.Provider. Callers of create
 * share a single factory object, while each get or newInstance call produces a newly constructed
 * mapper that takes no arguments.
 */
package payment.mapper;

public final class PaymentSubscriptionMapperFactory implements javax.inject.Provider<PaymentSubscriptionMapper> {
    public static PaymentSubscriptionMapperFactory create() {
        return Holder.getInstance();
    }

    public static PaymentSubscriptionMapper newInstance() {
        return new PaymentSubscriptionMapper();
    }

    @Override
    public PaymentSubscriptionMapper get() {
        return newInstance();
    }

    /**
     * Keeps the shared factory in a nested class, which builds it when Holder is first
     * initialized.
     */
    public static final class Holder {
        public static final PaymentSubscriptionMapperFactory INSTANCE = new PaymentSubscriptionMapperFactory();

        public static PaymentSubscriptionMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
