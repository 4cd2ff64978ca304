/*
 * Supplies PendingPaymentMapper objects as a javax.inject.Provider. create gives back one shared
 * factory every time, and get delegates to newInstance, which constructs a new mapper on each
 * call.
 */
package payment.mapper;

public final class PendingPaymentMapperFactory implements javax.inject.Provider<PendingPaymentMapper> {
    public static PendingPaymentMapperFactory create() {
        return Holder.getInstance();
    }

    public static PendingPaymentMapper newInstance() {
        return new PendingPaymentMapper();
    }

    @Override
    public PendingPaymentMapper get() {
        return newInstance();
    }

    /**
     * Holds that shared factory, created on the first initialization of this nested class.
     */
    public static final class Holder {
        public static final PendingPaymentMapperFactory INSTANCE = new PendingPaymentMapperFactory();

        public static PendingPaymentMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
