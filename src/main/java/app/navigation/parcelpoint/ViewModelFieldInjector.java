/*
 * Fills five use-case fields of a ParcelPointHistoryViewModelFactory, one static method per field,
 * each writing the given object straight into the target with no checks. The methods are
 * independent, so their order does not matter, but each one overwrites whatever its field held.
 */
package app.navigation.parcelpoint;

import account2.GetMembershipLevelUseCase;
import account2.GetMembershipMasterDataUseCase;

import app.balance.usecase.GetBalanceSummary;
import app.home.preference.IsUserLoggedUseCase;

import shipment.usecase.GetTalvoTix;

public final class ViewModelFieldInjector {
	@SuppressWarnings("WeakerAccess")
	public static void injectMembershipLevelUseCase(ParcelPointHistoryViewModelFactory target, GetMembershipLevelUseCase membershipLevelUseCase) {
		// A null argument is stored as is, since nothing here checks it.
		target.membershipLevelUseCase = membershipLevelUseCase;
	}

	@SuppressWarnings("WeakerAccess")
	public static void injectMembershipMasterDataUseCase(ParcelPointHistoryViewModelFactory target, GetMembershipMasterDataUseCase membershipMasterDataUseCase) {
		target.membershipMasterDataUseCase = membershipMasterDataUseCase;
	}

	@SuppressWarnings("WeakerAccess")
	public static void injectParcelPointUseCase(ParcelPointHistoryViewModelFactory target, GetBalanceSummary parcelPointUseCase) {
		target.parcelPointUseCase = parcelPointUseCase;
	}

	@SuppressWarnings("WeakerAccess")
	public static void injectRedeemVoucherPendingUseCase(ParcelPointHistoryViewModelFactory target, GetTalvoTix redeemVoucherPendingUseCase) {
		target.redeemVoucherPendingUseCase = redeemVoucherPendingUseCase;
	}

	@SuppressWarnings("WeakerAccess")
	public static void injectIsUserLoggedUseCase(ParcelPointHistoryViewModelFactory target, IsUserLoggedUseCase isUserLoggedUseCase) {
		target.isUserLoggedUseCase = isUserLoggedUseCase;
	}
}
