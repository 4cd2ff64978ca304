/*
 * Supplies PaymentProductItemMapper objects as a javax.inject.Provider. create always yields the
 * same shared factory, and each get call delegates to newInstance for a new mapper with no
 * dependencies.
 */
package payment.mapper;

public final class PaymentProductItemMapperFactory implements javax.inject.Provider<PaymentProductItemMapper> {
    public static PaymentProductItemMapperFactory create() {
        return Holder.getInstance();
    }

    public static PaymentProductItemMapper newInstance() {
        return new PaymentProductItemMapper();
    }

    @Override
    public PaymentProductItemMapper get() {
        return newInstance();
    }

    /**
     * Holder keeps the single factory, which is built the first time the nested class is
     * initialized.
     */
    public static final class Holder {
        public static final PaymentProductItemMapperFactory INSTANCE = new PaymentProductItemMapperFactory();

        public static PaymentProductItemMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
