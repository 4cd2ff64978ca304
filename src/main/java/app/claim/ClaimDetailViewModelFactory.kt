/*
 * Builds the claim detail view model for one claim, combining the claim id given at construction
 * with use cases supplied by field injection. The init block has the component inherited from
 * BaseViewModelFactory fill the lateinit fields, and create then passes them, together with
 * claimId, into a new ClaimDetailViewModel.
 */
package app.claim

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ClaimFeedbackUseCase
import app.config.CodMenuEntriesUseCase
import app.config.FaqCategoryLinkUseCase
import app.config.HomeMenuListQuery
import app.config.InfoTotalClaimFundsListQuery
import app.config.ShipmentServicesUseCase
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ServerTimeUseCase
import shipment.usecase.SubmitClaimFeedbackUseCase
import usecase.ClaimDetailUseCase

class ClaimDetailViewModelFactory(private val claimId: String): BaseViewModelFactory() {
  init {
    // Injection runs in init so that every lateinit field is set before create reads it; reading
    // one before injection would throw UninitializedPropertyAccessException.
    component.inject(this)
  }

  @Inject
  lateinit var logoutUseCase: Logout
  @Inject
  lateinit var getClaimDetailUseCase: ClaimDetailUseCase
  @Inject
  lateinit var getClaimFeedbackUseCase: ClaimFeedbackUseCase
  @Inject
  lateinit var submitFeedbackUseCase: SubmitClaimFeedbackUseCase
  @Inject
  lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase
  @Inject
  lateinit var getInfoTotalClaimFundsUseCase: InfoTotalClaimFundsListQuery
  @Inject
  lateinit var getHomeMenusUseCase: HomeMenuListQuery
  @Inject
  lateinit var getShipmentServicesUseCase: ShipmentServicesUseCase
  @Inject
  lateinit var getCodMenuEntryUseCase: CodMenuEntriesUseCase
  @Inject
  lateinit var getDateTimeNowUseCase: ServerTimeUseCase


  /**
   * A new view model is built on each call, and modelClass.cast throws ClassCastException if the
   * requested class cannot hold a ClaimDetailViewModel.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(ClaimDetailViewModel(
        logoutUseCase = logoutUseCase,
        getClaimDetailUseCase = getClaimDetailUseCase,
        claimId = claimId,
        getClaimFeedbackUseCase = getClaimFeedbackUseCase,
        submitFeedbackClaimUseCase = submitFeedbackUseCase,
        getFaqCategoryLinkUseCase = getFaqCategoryLinkUseCase,
        getInfoTotalClaimFundsUseCase = getInfoTotalClaimFundsUseCase,
        getHomeMenusUseCase = getHomeMenusUseCase,
        getShipmentServicesUseCase = getShipmentServicesUseCase,
        getCodMenuEntryUseCase = getCodMenuEntryUseCase,
        getDateTimeNowUseCase = getDateTimeNowUseCase
    ))
  }

}
