package app.mapper;

import javax.inject.Provider;

/**
 * Depends only on GenericPaginationMapper. Its provider is resolved on each get(), so every
 * ReferralInviteesRankMapper gets whatever that provider returns at the time.
 */
public final class ReferralInviteesRankMapperFactory implements Provider<ReferralInviteesRankMapper> {

    public final Provider<GenericPaginationMapper> providerA;

    public ReferralInviteesRankMapperFactory(Provider<GenericPaginationMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static ReferralInviteesRankMapperFactory of(Provider<GenericPaginationMapper> paramProvider1) {
        return new ReferralInviteesRankMapperFactory(paramProvider1);
    }

    public static ReferralInviteesRankMapper create(GenericPaginationMapper paramGenericPaginationMapper) {
        return new ReferralInviteesRankMapper(paramGenericPaginationMapper);
    }

    @Override
    public ReferralInviteesRankMapper get() {
        // A null provider fails here with NullPointerException.
        return create(providerA.get());
    }
}
