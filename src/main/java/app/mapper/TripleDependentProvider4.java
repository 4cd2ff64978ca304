package app.mapper;

import javax.inject.Provider;

/**
 * Builds a PackageToMeMapper2 from three providers. Nothing is cached, so each get() asks all
 * three providers again and returns a new mapper.
 */
public final class TripleDependentProvider4 implements Provider<PackageToMeMapper2> {
   public final Provider<RedeemPointMapper> firstProvider;

   public final Provider<AgentMapper> secondProvider;

   public final Provider<TalvoTixMapper> thirdProvider;

   public TripleDependentProvider4(Provider<RedeemPointMapper> firstProvider,
         Provider<AgentMapper> secondProvider, Provider<TalvoTixMapper> thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static TripleDependentProvider4 create(Provider<RedeemPointMapper> firstProvider,
         Provider<AgentMapper> secondProvider, Provider<TalvoTixMapper> thirdProvider) {
      return new TripleDependentProvider4(firstProvider, secondProvider, thirdProvider);
   }

   public static PackageToMeMapper2 newInstance(RedeemPointMapper firstCollaborator,
         AgentMapper secondCollaborator, TalvoTixMapper thirdCollaborator) {
      return new PackageToMeMapper2(firstCollaborator, secondCollaborator, thirdCollaborator);
   }

   @Override
   public PackageToMeMapper2 get() {
      // The providers are queried in the order of the constructor parameters, first to third.
      return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
   }
}
