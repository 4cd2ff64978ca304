/*
 * Writes a PackageClaimFetcher into a ClaimPackageViewModelFactory's validateClaimPackageUseCase
 * field after the factory has been built.
 */
package app.claim3;

import shipment.usecase.PackageClaimFetcher;

public final class SearchSttClaimInjector {

    public static void injectField(ClaimPackageViewModelFactory field, PackageClaimFetcher validateClaimPackageUseCase) {
        field.validateClaimPackageUseCase = validateClaimPackageUseCase;
    }
}
