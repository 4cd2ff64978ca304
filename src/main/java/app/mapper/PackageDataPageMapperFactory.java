/*
 * Constructs a new PackageDataPageMapper on each get() by fetching one mapper from each stored
 * provider and handing both to create(), which also serves callers that already hold the two
 * mappers.
 */
package app.mapper;

import javax.inject.Provider;

/**
 * Builds a PackageDataPageMapper from a PaginationMapper and a PackageDataMapper. Both
 * providers stay unresolved until get().
 */
public final class PackageDataPageMapperFactory implements Provider<PackageDataPageMapper> {

    public final Provider<PaginationMapper> providerA;

    public final Provider<PackageDataMapper> providerB;

    public PackageDataPageMapperFactory(
            Provider<PaginationMapper> paramProvider1,
            Provider<PackageDataMapper> paramProvider2) {
        this.providerA = paramProvider1;
        this.providerB = paramProvider2;
    }

    public static PackageDataPageMapperFactory of(
            Provider<PaginationMapper> paramProvider1,
            Provider<PackageDataMapper> paramProvider2) {
        return new PackageDataPageMapperFactory(paramProvider1, paramProvider2);
    }

    public static PackageDataPageMapper create(
            PaginationMapper paramGenericPaginationMapper,
            PackageDataMapper paramPackageDataMapper) {
        return new PackageDataPageMapper(paramGenericPaginationMapper, paramPackageDataMapper);
    }

    @Override
    public PackageDataPageMapper get() {
        // providerA resolves before providerB because Java evaluates arguments left to right; an
        // exception in the first leaves the second unqueried and no mapper built.
        return create(providerA.get(), providerB.get());
    }
}
