/*
 * Assembles ReorderDetailMapper objects from three collaborators: receiver, sender and commodity
 * detail mappers. The constructor and of() only store the providers; get() resolves all three on
 * each call and passes them to create(), which callers holding built mappers may use directly.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReorderDetailMapperFactory implements Provider<ReorderDetailMapper> {

    /**
     * Like providerB and providerC, never checked for null; a null provider surfaces as
     * NullPointerException inside get().
     */
    public final Provider<ReorderReceiverDetailMapper> providerA;

    public final Provider<ReorderSenderDetailMapper> providerB;

    public final Provider<ReorderCommodityDetailMapper> providerC;

    public ReorderDetailMapperFactory(
            Provider<ReorderReceiverDetailMapper> paramProvider1,
            Provider<ReorderSenderDetailMapper> paramProvider2,
            Provider<ReorderCommodityDetailMapper> paramProvider3) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
        this.providerC = paramProvider3;
    }

    public static ReorderDetailMapperFactory of(
            Provider<ReorderReceiverDetailMapper> paramProvider1,
            Provider<ReorderSenderDetailMapper> paramProvider2,
            Provider<ReorderCommodityDetailMapper> paramProvider3) {
        return new ReorderDetailMapperFactory(paramProvider1, paramProvider2, paramProvider3);
    }

    public static ReorderDetailMapper create(
            ReorderReceiverDetailMapper paramReorderReceiverDetailMapper,
            ReorderSenderDetailMapper paramReorderSenderDetailMapper,
            ReorderCommodityDetailMapper paramReorderCommodityDetailMapper) {
        return new ReorderDetailMapper(
                paramReorderReceiverDetailMapper,
                paramReorderSenderDetailMapper,
                paramReorderCommodityDetailMapper
        );
    }

    @Override
    public ReorderDetailMapper get() {
        // Providers are queried A, B, then C by left-to-right argument evaluation; an exception
        // from one skips the rest and builds no mapper.
        return create(providerA.get(), providerB.get(), providerC.get());
    }
}
