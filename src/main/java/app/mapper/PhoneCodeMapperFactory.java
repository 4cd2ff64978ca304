/*
 * Supplies PhoneCodeMapper objects, each newly constructed, from a factory whose single shared
 * instance is held by the nested Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class PhoneCodeMapperFactory implements Provider<PhoneCodeMapper> {

    public static final class Holder {

        /**
         * Set once during Holder's lazy class initialization and never reassigned.
         */
        public static final PhoneCodeMapperFactory INSTANCE = new PhoneCodeMapperFactory();

        public static PhoneCodeMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static PhoneCodeMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static PhoneCodeMapper create() {
        return new PhoneCodeMapper();
    }

    @Override
    public PhoneCodeMapper get() {
        return create();
    }
}
