/*
 * Creates FaqSubCategoryMapper objects, giving each the FaqItemMapper that the stored provider
 * returns when get() is called.
 */
package app.mapper;

import javax.inject.Provider;

public final class FaqSubCategoryMapperFactory implements Provider<FaqSubCategoryMapper> {

    /**
     * Not queried by the constructor; a null provider surfaces as NullPointerException only inside
     * get().
     */
    public final Provider<FaqItemMapper> providerA;

    public FaqSubCategoryMapperFactory(Provider<FaqItemMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static FaqSubCategoryMapperFactory of(Provider<FaqItemMapper> paramProvider1) {
        return new FaqSubCategoryMapperFactory(paramProvider1);
    }

    public static FaqSubCategoryMapper create(FaqItemMapper paramFaqItemMapper) {
        return new FaqSubCategoryMapper(paramFaqItemMapper);
    }

    @Override
    public FaqSubCategoryMapper get() {
        return create(providerA.get());
    }
}
