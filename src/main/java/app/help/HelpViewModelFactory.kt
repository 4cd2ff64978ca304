/*
 * Builds HelpViewModel from seven injected use cases. The init block fills the fields through
 * component from BaseViewModelFactory, so they are set before create can run. create passes them
 * to the constructor in the order that constructor declares.
 */
package app.help

import androidx.lifecycle.ViewModel
import app.auth2.LogoutUseCase
import app.auth2.RefreshTokenUseCase
import app.config.GetAccountDeletionInFaqStatusUseCase
import app.home.preference.IsUserLoggedUseCase
import account2.GetMyAccountUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.help.home.HelpViewModel
import javax.inject.Inject
import shipment.usecase.GetFaqCategories
import shipment.usecase.GetFaqItems

class HelpViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

  @Inject
  lateinit var getMyAccountUseCase: GetMyAccountUseCase

  @Inject
  lateinit var getStarredFaqsUseCase: GetFaqItems

  @Inject
  lateinit var getFaqsUseCase: GetFaqCategories


  @Inject
  lateinit var getAccountDeletionInFaqStatusUseCase: GetAccountDeletionInFaqStatusUseCase

  @Inject
  lateinit var getAccountDeletionAvailabilityUseCase: RefreshTokenUseCase

  @Inject
  lateinit var deleteAccountUseCase: LogoutUseCase

  /**
   * Injection must run here, because create reads every lateinit field and an unset one would
   * throw.
   */
  init {
    component.inject(this)
  }

  /**
   * modelClass only casts the result, which throws ClassCastException if the requested class
   * cannot hold a HelpViewModel.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return modelClass.cast(HelpViewModel(
        isUserLoggedUseCase,
        getMyAccountUseCase,
        getStarredFaqsUseCase,
        getFaqsUseCase,
        getAccountDeletionInFaqStatusUseCase,
        getAccountDeletionAvailabilityUseCase,
        deleteAccountUseCase
    ))
  }
}
