/*
 * Supplies PaymentCodResponseMapper objects through javax.inject.Provider. Every caller of create
 * shares one factory object, while each get or newInstance call returns a newly constructed mapper
 * with no dependencies.
 */
package payment.mapper;

public final class PaymentCodResponseMapperFactory implements javax.inject.Provider<PaymentCodResponseMapper> {
    public static PaymentCodResponseMapperFactory create() {
        return Holder.getInstance();
    }

    public static PaymentCodResponseMapper newInstance() {
        return new PaymentCodResponseMapper();
    }

    @Override
    public PaymentCodResponseMapper get() {
        return newInstance();
    }

    /**
     * Keeps the shared factory in a nested class, so it is made when Holder is first initialized.
     */
    public static final class Holder {
        public static final PaymentCodResponseMapperFactory INSTANCE = new PaymentCodResponseMapperFactory();

        public static PaymentCodResponseMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
