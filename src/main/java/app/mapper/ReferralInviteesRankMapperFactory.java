package app.mapper;

import javax.inject.Provider;

/**
 * Depends only on PaginationMapper. Its provider is resolved on each get(), so every
 * ReferralInviteesRankMapper gets whatever that provider returns at the time.
 */
public final class ReferralInviteesRankMapperFactory implements Provider<ReferralInviteesRankMapper> {

    public final Provider<PaginationMapper> providerA;

    public ReferralInviteesRankMapperFactory(Provider<PaginationMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static ReferralInviteesRankMapperFactory of(Provider<PaginationMapper> paramProvider1) {
        return new ReferralInviteesRankMapperFactory(paramProvider1);
    }

    public static ReferralInviteesRankMapper create(PaginationMapper paramGenericPaginationMapper) {
        return new ReferralInviteesRankMapper(paramGenericPaginationMapper);
    }

    @Override
    public ReferralInviteesRankMapper get() {
        // A null provider fails here with NullPointerException.
        return create(providerA.get());
    }
}
