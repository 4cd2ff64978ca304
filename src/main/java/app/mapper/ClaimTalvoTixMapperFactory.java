package app.mapper;

import javax.inject.Provider;

/**
 * The factory is shared through Holder, but ClaimTalvoTixMapper instances are not. get() delegates
 * to create(), which always allocates.
 */
public final class ClaimTalvoTixMapperFactory implements Provider<ClaimTalvoTixMapper> {

    public static final class Holder {

        public static final ClaimTalvoTixMapperFactory INSTANCE = new ClaimTalvoTixMapperFactory();

        public static ClaimTalvoTixMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ClaimTalvoTixMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static ClaimTalvoTixMapper create() {
        return new ClaimTalvoTixMapper();
    }

    @Override
    public ClaimTalvoTixMapper get() {
        return create();
    }
}
