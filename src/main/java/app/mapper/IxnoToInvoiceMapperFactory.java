/*
 * Produces IxnoToInvoiceMapper objects needing no inputs, with one factory instance reachable
 * through getInstance() and the nested Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class IxnoToInvoiceMapperFactory implements Provider<IxnoToInvoiceMapper> {

    public static final class Holder {

        /**
         * Created during Holder's one-time class initialization, which the JVM performs lazily and
         * under its own lock.
         */
        public static final IxnoToInvoiceMapperFactory INSTANCE = new IxnoToInvoiceMapperFactory();

        public static IxnoToInvoiceMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static IxnoToInvoiceMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static IxnoToInvoiceMapper create() {
        return new IxnoToInvoiceMapper();
    }

    @Override
    public IxnoToInvoiceMapper get() {
        // Returns a new IxnoToInvoiceMapper each call.
        return create();
    }
}
