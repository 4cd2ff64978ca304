/*
 * Builds TalvoTixMapper objects around a TalvoTixMetaDataMapper; of() mirrors the constructor, and
 * get() resolves the provider before delegating to create().
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Depends on a TalvoTixMetaDataMapper provider, resolved on every get(). Each call
 * therefore returns a new TalvoTixMapper.
 */
public final class TalvoTixMapperFactory implements Provider<TalvoTixMapper> {

    /**
     * Stored unresolved; a null provider throws NullPointerException only once get() runs.
     */
    public final Provider<TalvoTixMetaDataMapper> providerA;

    public TalvoTixMapperFactory(Provider<TalvoTixMetaDataMapper> paramProvider1) {
        this.providerA = paramProvider1;
    }

    public static TalvoTixMapperFactory of(Provider<TalvoTixMetaDataMapper> paramProvider1) {
        return new TalvoTixMapperFactory(paramProvider1);
    }

    /**
     * Takes a built TalvoTixMetaDataMapper, bypassing the provider; get() funnels through this
     * same method.
     */
    public static TalvoTixMapper create(
            TalvoTixMetaDataMapper paramTalvoTixMetaDataMapper) {
        return new TalvoTixMapper(paramTalvoTixMetaDataMapper);
    }

    @Override
    public TalvoTixMapper get() {
        return create(providerA.get());
    }
}
