/*
 * Assembles CurrentRankCalreZaMapper objects; of() and the constructor capture the providers, and
 * get() resolves them and passes the results to create(), which callers can also use directly with
 * ready mappers.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Combines a BriefWordingMapper and a TopSenderBoardMapper. Both providers stay unresolved until
 * get(), which builds a new CurrentRankCalreZaMapper per call.
 */
public final class CurrentRankCalreZaMapperFactory implements Provider<CurrentRankCalreZaMapper> {

    public final Provider<BriefWordingMapper> providerA;

    public final Provider<TopSenderBoardMapper> providerB;

    public CurrentRankCalreZaMapperFactory(
            Provider<BriefWordingMapper> paramProvider1,
            Provider<TopSenderBoardMapper> paramProvider2) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
    }

    public static CurrentRankCalreZaMapperFactory of(
            Provider<BriefWordingMapper> paramProvider1,
            Provider<TopSenderBoardMapper> paramProvider2) {
        return new CurrentRankCalreZaMapperFactory(paramProvider1, paramProvider2);
    }

    public static CurrentRankCalreZaMapper create(
            BriefWordingMapper paramBriefWordingMapper,
            TopSenderBoardMapper paramTopSenderBoardMapper) {
        return new CurrentRankCalreZaMapper(paramBriefWordingMapper, paramTopSenderBoardMapper);
    }

    @Override
    public CurrentRankCalreZaMapper get() {
        // Java evaluates arguments left to right, so providerA is queried before providerB; if
        // providerA.get() throws, providerB is never touched and no mapper is built.
        return create(providerA.get(), providerB.get());
    }
}
