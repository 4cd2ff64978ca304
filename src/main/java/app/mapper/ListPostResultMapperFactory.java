/*
 * Builds ListPostResultMapper objects, each wrapping a ListPosMapper obtained from the stored
 * provider at get() time; a null provider fails only then.
 */
package app.mapper;

import javax.inject.Provider;

public final class ListPostResultMapperFactory implements Provider<ListPostResultMapper> {

    public final Provider<ListPosMapper> providerA;

    public ListPostResultMapperFactory(Provider<ListPosMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static ListPostResultMapperFactory of(Provider<ListPosMapper> paramProvider1) {
        return new ListPostResultMapperFactory(paramProvider1);
    }

    /**
     * Lets callers pass a ListPosMapper directly, skipping the provider; get() uses this same
     * path.
     */
    public static ListPostResultMapper create(ListPosMapper paramListPostMapper) {
        return new ListPostResultMapper(paramListPostMapper);
    }

    @Override
    public ListPostResultMapper get() {
        return create(providerA.get());
    }
}
