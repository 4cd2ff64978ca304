/*
 * Provider calls in get run first, second, third, in Java's left-to-right argument order, so an
 * exception from one provider stops the later ones and no mapper is built. create and the public
 * constructor do the same thing, keeping the three providers in final fields. newInstance is
 * static and takes ready mappers, for callers that already hold them and want no providers
 * involved.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Builds a PackageToMeItemMapper from three providers. Nothing is cached, so each get() asks all
 * three providers again and returns a new mapper.
 */
public final class PackageToMeItemMapperFactory implements Provider<PackageToMeItemMapper> {
   public final Provider<RedeemPointMapper> firstProvider;

   public final Provider<AgentMapper> secondProvider;

   public final Provider<TalvoTixMapper> thirdProvider;

   public PackageToMeItemMapperFactory(Provider<RedeemPointMapper> firstProvider,
         Provider<AgentMapper> secondProvider, Provider<TalvoTixMapper> thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static PackageToMeItemMapperFactory create(Provider<RedeemPointMapper> firstProvider,
         Provider<AgentMapper> secondProvider, Provider<TalvoTixMapper> thirdProvider) {
      return new PackageToMeItemMapperFactory(firstProvider, secondProvider, thirdProvider);
   }

   public static PackageToMeItemMapper newInstance(RedeemPointMapper firstCollaborator,
         AgentMapper secondCollaborator, TalvoTixMapper thirdCollaborator) {
      return new PackageToMeItemMapper(firstCollaborator, secondCollaborator, thirdCollaborator);
   }

   @Override
   public PackageToMeItemMapper get() {
      return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
   }
}
