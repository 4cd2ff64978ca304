/*
 * Hands out ReceiverDataMapper objects, a new one per get() or create(), with one factory shared
 * through getInstance().
 */
package app.mapper;

import javax.inject.Provider;

public final class ReceiverDataMapperFactory implements Provider<ReceiverDataMapper> {

    public static final class Holder {

        public static final ReceiverDataMapperFactory INSTANCE = new ReceiverDataMapperFactory();

        public static ReceiverDataMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Resolves through Holder, whose static final field makes every call return the same factory.
     */
    public static ReceiverDataMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ReceiverDataMapper create() {
        return new ReceiverDataMapper();
    }

    @Override
    public ReceiverDataMapper get() {
        return create();
    }
}
