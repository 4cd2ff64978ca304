/*
 * Produces PackageMapper objects from a PaginationMapper and an IxnoToListItemMapper. Both come
 * from providers held in final fields; get asks the first, then the second, and hands them to
 * newInstance, so an exception from the first provider means the second is never asked. No result
 * is kept, and newInstance also serves callers that already hold both mappers.
 */
package app.mapper;

import javax.inject.Provider;

public final class PackageMapperFactory implements Provider<PackageMapper> {
   public final Provider<PaginationMapper> firstCollaboratorProvider;

   public final Provider<IxnoToListItemMapper> secondCollaboratorProvider;

   public PackageMapperFactory(Provider<PaginationMapper> firstCollaboratorProvider,
         Provider<IxnoToListItemMapper> secondCollaboratorProvider) {
      this.firstCollaboratorProvider = firstCollaboratorProvider;
      this.secondCollaboratorProvider = secondCollaboratorProvider;
   }

   public static PackageMapperFactory create(
         Provider<PaginationMapper> firstCollaboratorProvider,
         Provider<IxnoToListItemMapper> secondCollaboratorProvider) {
      return new PackageMapperFactory(firstCollaboratorProvider, secondCollaboratorProvider);
   }

   public static PackageMapper newInstance(PaginationMapper firstCollaborator,
         IxnoToListItemMapper secondCollaborator) {
      return new PackageMapper(firstCollaborator, secondCollaborator);
   }

   @Override
   public PackageMapper get() {
      return newInstance(firstCollaboratorProvider.get(), secondCollaboratorProvider.get());
   }
}
