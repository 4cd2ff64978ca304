/*
 * Builds ParcelPointHistoryPagerViewModel from five use cases that are field-injected when the
 * factory is constructed. Injection in init must finish before create reads the lateinit fields,
 * or those reads throw UninitializedPropertyAccessException.
 */
package app.navigation.parcelpoint

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBalanceSummary
import app.home.preference.IsUserLoggedUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointHistoryPagerViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetTalvoTix

class ParcelPointHistoryViewModelFactory : BaseViewModelFactory() {

  /* inject use cases */
  @Inject
  lateinit var parcelPointUseCase: GetBalanceSummary

  @Inject
  lateinit var membershipLevelUseCase: GetMembershipLevelUseCase

  @Inject
  lateinit var membershipMasterDataUseCase: GetMembershipMasterDataUseCase

  @Inject
  lateinit var redeemVoucherPendingUseCase: GetTalvoTix

  @Inject
  lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

  init {
    // Needs component to be ready from the superclass, because this init block runs after the
    // superclass constructor.
    component.inject(factory = this)
  }

  /**
   * Each call creates a new view model, and cast throws ClassCastException when modelClass is
   * neither that view model nor one of its supertypes.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(
      ParcelPointHistoryPagerViewModel(
        getParcelPointUseCase = parcelPointUseCase,
        getMembershipLevelUseCase = membershipLevelUseCase,
        getMembershipMasterDataUseCase = membershipMasterDataUseCase,
        getRedeemVoucherPendingUseCase = redeemVoucherPendingUseCase,
        isUserLoggedUseCase = isUserLoggedUseCase,
      )
    )
  }
}
