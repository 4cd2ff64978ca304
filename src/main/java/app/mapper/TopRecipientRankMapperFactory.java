package app.mapper;

import javax.inject.Provider;

/**
 * Wraps a PaginationMapper. The provider is stored unresolved and queried on every get(),
 * which returns a new TopRecipientRankMapper.
 */
public final class TopRecipientRankMapperFactory implements Provider<TopRecipientRankMapper> {

    public final Provider<PaginationMapper> providerA;

    public TopRecipientRankMapperFactory(Provider<PaginationMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static TopRecipientRankMapperFactory of(Provider<PaginationMapper> paramProvider1) {
        return new TopRecipientRankMapperFactory(paramProvider1);
    }

    public static TopRecipientRankMapper create(PaginationMapper paramGenericPaginationMapper) {
        return new TopRecipientRankMapper(paramGenericPaginationMapper);
    }

    @Override
    public TopRecipientRankMapper get() {
        // A null provider throws NullPointerException only at this point.
        return create(providerA.get());
    }
}
