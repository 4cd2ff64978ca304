/*
 * create and the constructor do the same thing; newInstance skips the provider when a
 * TopSenderBoardMapper is already at hand. The provider is stored as given, so a null one surfaces
 * as NullPointerException on the first get.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Single-dependency provider. get() asks for a TopSenderBoardMapper each time and wraps it in a
 * new PreviousRankCalreZaMapper.
 */
public final class PreviousRankCalreZaMapperFactory implements Provider<PreviousRankCalreZaMapper> {
   public final Provider<TopSenderBoardMapper> provider;

   public PreviousRankCalreZaMapperFactory(Provider<TopSenderBoardMapper> provider) {
      this.provider = provider;
   }

   public static PreviousRankCalreZaMapperFactory create(Provider<TopSenderBoardMapper> provider) {
      return new PreviousRankCalreZaMapperFactory(provider);
   }

   public static PreviousRankCalreZaMapper newInstance(TopSenderBoardMapper mapper) {
      return new PreviousRankCalreZaMapper(mapper);
   }

   @Override
   public PreviousRankCalreZaMapper get() {
      return newInstance(provider.get());
   }
}
