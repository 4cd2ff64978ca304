/*
 * Assembles PaginatedReceiverDataMapper objects from a PaginationMapper provider and a
 * ReceiverDataMapper provider captured by the constructor or of(); create() accepts resolved
 * mappers for use without providers.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Pairs a PaginationMapper with a ReceiverDataMapper. Both providers are resolved on every
 * get(), so each PaginatedReceiverDataMapper is newly built.
 */
public final class PaginatedReceiverDataMapperFactory implements Provider<PaginatedReceiverDataMapper> {

    /**
     * A null here is accepted by the constructor and only fails as a NullPointerException when
     * get() runs.
     */
    public final Provider<PaginationMapper> providerA;

    public final Provider<ReceiverDataMapper> providerB;

    public PaginatedReceiverDataMapperFactory(
            Provider<PaginationMapper> paramProvider1,
            Provider<ReceiverDataMapper> paramProvider2) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
    }

    public static PaginatedReceiverDataMapperFactory of(
            Provider<PaginationMapper> paramProvider1,
            Provider<ReceiverDataMapper> paramProvider2) {
        return new PaginatedReceiverDataMapperFactory(paramProvider1, paramProvider2);
    }

    public static PaginatedReceiverDataMapper create(
            PaginationMapper paramGenericPaginationMapper,
            ReceiverDataMapper paramReceiverDataMapper) {
        return new PaginatedReceiverDataMapper(paramGenericPaginationMapper, paramReceiverDataMapper);
    }

    @Override
    public PaginatedReceiverDataMapper get() {
        // PaginationMapper is obtained before ReceiverDataMapper since Java evaluates arguments
        // left to right; if that first call throws, providerB is never queried.
        return create(providerA.get(), providerB.get());
    }
}
