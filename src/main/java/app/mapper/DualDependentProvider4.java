package app.mapper;

import app.di.Provider;

/**
 * Builds a PackageMapper from a pagination provider and an air waybill provider. A new
 * PackageMapper and new dependency lookups happen on each get().
 */
public final class DualDependentProvider4 implements Provider<PackageMapper> {
   public final Provider<GenericPaginationMapper> firstCollaboratorProvider;

   public final Provider<IxnoToMapper2> secondCollaboratorProvider;

   public DualDependentProvider4(Provider<GenericPaginationMapper> firstCollaboratorProvider,
         Provider<IxnoToMapper2> secondCollaboratorProvider) {
      this.firstCollaboratorProvider = firstCollaboratorProvider;
      this.secondCollaboratorProvider = secondCollaboratorProvider;
   }

   public static DualDependentProvider4 create(
         Provider<GenericPaginationMapper> firstCollaboratorProvider,
         Provider<IxnoToMapper2> secondCollaboratorProvider) {
      return new DualDependentProvider4(firstCollaboratorProvider, secondCollaboratorProvider);
   }

   public static PackageMapper newInstance(GenericPaginationMapper firstCollaborator,
         IxnoToMapper2 secondCollaborator) {
      return new PackageMapper(firstCollaborator, secondCollaborator);
   }

   @Override
   public PackageMapper get() {
      // The argument order must match PackageMapper's constructor: pagination first, air waybill
      // second.
      return newInstance(firstCollaboratorProvider.get(), secondCollaboratorProvider.get());
   }
}
