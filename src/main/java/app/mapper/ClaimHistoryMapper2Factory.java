package app.mapper;

import javax.inject.Provider;

/**
 * The factory is shared through Holder, but ClaimHistoryMapper2 instances are not. get() delegates
 * to create(), which always allocates.
 */
public final class ClaimHistoryMapper2Factory implements Provider<ClaimHistoryMapper2> {

    public static final class Holder {

        public static final ClaimHistoryMapper2Factory INSTANCE = new ClaimHistoryMapper2Factory();

        public static ClaimHistoryMapper2Factory getInstance() {
            return INSTANCE;
        }
    }

    public static ClaimHistoryMapper2Factory getInstance() {
        return Holder.getInstance();
    }

    public static ClaimHistoryMapper2 create() {
        return new ClaimHistoryMapper2();
    }

    @Override
    public ClaimHistoryMapper2 get() {
        return create();
    }
}
