/*
 * Supplies ClaimDetailMapper objects built from three mappers pulled from stored providers. get
 * asks firstProvider, then secondProvider, then thirdProvider, following Java's left-to-right
 * argument order, and passes the results to newInstance, which calls the constructor. Nothing is
 * cached, so each call builds a new mapper with whatever the providers return. create is a static
 * route to the same constructor.
 */
package app.mapper;

import javax.inject.Provider;

public final class ClaimDetailMapperFactory implements Provider<ClaimDetailMapper> {
   public final Provider<ClaimDetailShipmentMapper> firstProvider;

   public final Provider<DetailInvoiceMapper> secondProvider;

   public final Provider<ClaimHistoryMapper> thirdProvider;

   public ClaimDetailMapperFactory(Provider<ClaimDetailShipmentMapper> firstProvider,
         Provider<DetailInvoiceMapper> secondProvider, Provider<ClaimHistoryMapper> thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static ClaimDetailMapperFactory create(Provider<ClaimDetailShipmentMapper> firstProvider,
         Provider<DetailInvoiceMapper> secondProvider, Provider<ClaimHistoryMapper> thirdProvider) {
      return new ClaimDetailMapperFactory(firstProvider, secondProvider, thirdProvider);
   }

   public static ClaimDetailMapper newInstance(ClaimDetailShipmentMapper firstCollaborator,
         DetailInvoiceMapper secondCollaborator, ClaimHistoryMapper thirdCollaborator) {
      return new ClaimDetailMapper(firstCollaborator, secondCollaborator, thirdCollaborator);
   }

   @Override
   public ClaimDetailMapper get() {
      return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
   }
}
