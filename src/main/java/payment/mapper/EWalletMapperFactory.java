/*
 * Supplies EWalletMapper objects through javax.inject.Provider. create returns one shared factory,
 * while get and newInstance build a new mapper on each call.
 */
package payment.mapper;

public final class EWalletMapperFactory implements javax.inject.Provider<EWalletMapper> {
    public static EWalletMapperFactory create() {
        return Holder.getInstance();
    }

    public static EWalletMapper newInstance() {
        return new EWalletMapper();
    }

    @Override
    public EWalletMapper get() {
        return newInstance();
    }

    /**
     * Nested holder, so the shared factory is created when Holder is first initialized.
     */
    public static final class Holder {
        public static final EWalletMapperFactory INSTANCE = new EWalletMapperFactory();

        public static EWalletMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
