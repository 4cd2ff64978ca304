/*
 * Provides OvoTopUpMenuMapper objects as a javax.inject.Provider. The factory itself is a single
 * shared instance reached through create, but each get call constructs a separate mapper.
 */
package payment.mapper;

public final class OvoTopUpMenuMapperFactory implements javax.inject.Provider<OvoTopUpMenuMapper> {
    public static OvoTopUpMenuMapperFactory create() {
        return Holder.getInstance();
    }

    public static OvoTopUpMenuMapper newInstance() {
        return new OvoTopUpMenuMapper();
    }

    @Override
    public OvoTopUpMenuMapper get() {
        return newInstance();
    }

    /**
     * Holds the one shared factory, created when this nested class is first initialized.
     */
    public static final class Holder {
        public static final OvoTopUpMenuMapperFactory INSTANCE = new OvoTopUpMenuMapperFactory();

        public static OvoTopUpMenuMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
