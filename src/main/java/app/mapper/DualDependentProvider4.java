package app.mapper;

import javax.inject.Provider;

/**
 * Builds a PackageMapper from a pagination provider and an air waybill provider. A new
 * PackageMapper and new dependency lookups happen on each get().
 */
public final class DualDependentProvider4 implements Provider<PackageMapper> {
   public final Provider<PaginationMapper> firstCollaboratorProvider;

   public final Provider<IxnoToListItemMapper> secondCollaboratorProvider;

   public DualDependentProvider4(Provider<PaginationMapper> firstCollaboratorProvider,
         Provider<IxnoToListItemMapper> secondCollaboratorProvider) {
      this.firstCollaboratorProvider = firstCollaboratorProvider;
      this.secondCollaboratorProvider = secondCollaboratorProvider;
   }

   public static DualDependentProvider4 create(
         Provider<PaginationMapper> firstCollaboratorProvider,
         Provider<IxnoToListItemMapper> secondCollaboratorProvider) {
      return new DualDependentProvider4(firstCollaboratorProvider, secondCollaboratorProvider);
   }

   public static PackageMapper newInstance(PaginationMapper firstCollaborator,
         IxnoToListItemMapper secondCollaborator) {
      return new PackageMapper(firstCollaborator, secondCollaborator);
   }

   @Override
   public PackageMapper get() {
      // The argument order must match PackageMapper's constructor: pagination first, air waybill
      // second.
      return newInstance(firstCollaboratorProvider.get(), secondCollaboratorProvider.get());
   }
}
