/*
 * Builds FaqCategoryMapper objects from an FaqItemMapper and an FaqSubCategoryMapper, both pulled
 * from stored providers on every get(); create() takes already-built mappers instead.
 */
package app.mapper;

import javax.inject.Provider;

public final class FaqCategoryMapperFactory implements Provider<FaqCategoryMapper> {

    public final Provider<FaqItemMapper> providerA;

    public final Provider<FaqSubCategoryMapper> providerB;

    public FaqCategoryMapperFactory(
            Provider<FaqItemMapper> paramProvider1,
            Provider<FaqSubCategoryMapper> paramProvider2) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
    }

    public static FaqCategoryMapperFactory of(
            Provider<FaqItemMapper> paramProvider1,
            Provider<FaqSubCategoryMapper> paramProvider2) {
        return new FaqCategoryMapperFactory(paramProvider1, paramProvider2);
    }

    public static FaqCategoryMapper create(FaqItemMapper paramFaqItemMapper,
            FaqSubCategoryMapper paramFaqSubCategoryMapper) {
        return new FaqCategoryMapper(paramFaqItemMapper, paramFaqSubCategoryMapper);
    }

    @Override
    public FaqCategoryMapper get() {
        // Arguments resolve left to right: the FaqItemMapper provider runs first, and an exception
        // from it stops the FaqSubCategoryMapper provider from being queried.
        return create(providerA.get(), providerB.get());
    }
}
