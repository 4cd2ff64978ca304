package app.mapper;

import javax.inject.Provider;

/**
 * The factory singleton lives in Holder and is created lazily, once, on first access. Every get()
 * still returns a new CalculateInvoiceUsingVoucherResponseMapper.
 */
public final class CalculateInvoiceUsingVoucherResponseMapperFactory implements Provider<CalculateInvoiceUsingVoucherResponseMapper> {

    public static final class Holder {

        public static final CalculateInvoiceUsingVoucherResponseMapperFactory INSTANCE =
                new CalculateInvoiceUsingVoucherResponseMapperFactory();

        public static CalculateInvoiceUsingVoucherResponseMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CalculateInvoiceUsingVoucherResponseMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static CalculateInvoiceUsingVoucherResponseMapper create() {
        return new CalculateInvoiceUsingVoucherResponseMapper();
    }

    @Override
    public CalculateInvoiceUsingVoucherResponseMapper get() {
        return create();
    }
}
