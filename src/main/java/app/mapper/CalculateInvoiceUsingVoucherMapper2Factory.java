package app.mapper;

import javax.inject.Provider;

/**
 * The factory singleton lives in Holder and is created lazily, once, on first access. Every get()
 * still returns a new CalculateInvoiceUsingVoucherMapper2.
 */
public final class CalculateInvoiceUsingVoucherMapper2Factory implements Provider<CalculateInvoiceUsingVoucherMapper2> {

    public static final class Holder {

        public static final CalculateInvoiceUsingVoucherMapper2Factory INSTANCE =
                new CalculateInvoiceUsingVoucherMapper2Factory();

        public static CalculateInvoiceUsingVoucherMapper2Factory getInstance() {
            return INSTANCE;
        }
    }

    public static CalculateInvoiceUsingVoucherMapper2Factory getInstance() {
        return Holder.getInstance();
    }

    public static CalculateInvoiceUsingVoucherMapper2 create() {
        return new CalculateInvoiceUsingVoucherMapper2();
    }

    @Override
    public CalculateInvoiceUsingVoucherMapper2 get() {
        return create();
    }
}
