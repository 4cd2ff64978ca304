/*
 * collaboratorProvider is asked before productProvider, since Java evaluates arguments left to
 * right; if the first throws, the second is never called. Both providers are fixed at construction
 * in final fields, and create is a static alias for that constructor. newInstance builds the
 * mapper straight from two ready mappers with no provider in between.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Combines two providers into a QuataVoMapper. Both are asked again on every get(), so the
 * result is never cached.
 */
public final class QuataVoMapperFactory implements Provider<QuataVoMapper> {
   public final Provider<NearbyPaginationMapper> collaboratorProvider;

   public final Provider<QuataVoDataMapper> productProvider;

   public QuataVoMapperFactory(Provider<NearbyPaginationMapper> collaboratorProvider,
         Provider<QuataVoDataMapper> productProvider) {
      this.collaboratorProvider = collaboratorProvider;
      this.productProvider = productProvider;
   }

   public static QuataVoMapperFactory create(Provider<NearbyPaginationMapper> collaboratorProvider,
         Provider<QuataVoDataMapper> productProvider) {
      return new QuataVoMapperFactory(collaboratorProvider, productProvider);
   }

   public static QuataVoMapper newInstance(NearbyPaginationMapper collaborator,
         QuataVoDataMapper product) {
      return new QuataVoMapper(collaborator, product);
   }

   @Override
   public QuataVoMapper get() {
      return newInstance(collaboratorProvider.get(), productProvider.get());
   }
}
