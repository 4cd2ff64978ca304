/*
 * Provides TopSenderBoardMapper objects that need no collaborators; get() delegates to create(),
 * so no mapper is reused, while the factory is shared via Holder.
 */
package app.mapper;

import javax.inject.Provider;

public final class TopSenderBoardMapperFactory implements Provider<TopSenderBoardMapper> {

    public static final class Holder {

        /**
         * Set once when Holder initializes and never reassigned.
         */
        public static final TopSenderBoardMapperFactory INSTANCE = new TopSenderBoardMapperFactory();

        public static TopSenderBoardMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static TopSenderBoardMapperFactory getInstance() {
        return Holder.getInstance();
    }

    public static TopSenderBoardMapper create() {
        return new TopSenderBoardMapper();
    }

    @Override
    public TopSenderBoardMapper get() {
        return create();
    }
}
