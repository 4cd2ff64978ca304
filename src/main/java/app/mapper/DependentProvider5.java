package app.mapper;

import javax.inject.Provider;

/**
 * Single-dependency provider. get() asks for a TopSenderBoardMapper each time and wraps it in a
 * new PreviousRankCalreZaMapper.
 */
public final class DependentProvider5 implements Provider<PreviousRankCalreZaMapper> {
   public final Provider<TopSenderBoardMapper> provider;

   public DependentProvider5(Provider<TopSenderBoardMapper> provider) {
      this.provider = provider;
   }

   public static DependentProvider5 create(Provider<TopSenderBoardMapper> provider) {
      return new DependentProvider5(provider);
   }

   public static PreviousRankCalreZaMapper newInstance(TopSenderBoardMapper mapper) {
      return new PreviousRankCalreZaMapper(mapper);
   }

   @Override
   public PreviousRankCalreZaMapper get() {
      return newInstance(provider.get());
   }
}
