/*
 * Provides PaymentTypeReportMapper objects with no dependencies; getInstance() yields the shared
 * factory and get() a new mapper each call.
 */
package app.mapper;

import javax.inject.Provider;

public final class PaymentTypeReportMapperFactory implements Provider<PaymentTypeReportMapper> {

    public static final class Holder {

        /**
         * Initialized on first Holder access; JVM class initialization runs it once even under
         * concurrent calls.
         */
        public static final PaymentTypeReportMapperFactory INSTANCE = new PaymentTypeReportMapperFactory();

        public static PaymentTypeReportMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PaymentTypeReportMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PaymentTypeReportMapper create() {
        return new PaymentTypeReportMapper();
    }

    @Override
    public PaymentTypeReportMapper get() {
        return create();
    }
}
