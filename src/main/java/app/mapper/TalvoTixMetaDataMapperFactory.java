package app.mapper;

import javax.inject.Provider;

/**
 * The factory is a Holder-backed singleton, created once on first access. Each get() still builds
 * a new TalvoTixMetaDataMapper.
 */
public final class TalvoTixMetaDataMapperFactory implements Provider<TalvoTixMetaDataMapper> {

    public static final class Holder {

        public static final TalvoTixMetaDataMapperFactory INSTANCE =
                new TalvoTixMetaDataMapperFactory();

        public static TalvoTixMetaDataMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static TalvoTixMetaDataMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static TalvoTixMetaDataMapper create() {
        return new TalvoTixMetaDataMapper();
    }

    @Override
    public TalvoTixMetaDataMapper get() {
        return create();
    }
}
