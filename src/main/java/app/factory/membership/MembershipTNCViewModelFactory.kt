/*
 * Builds MembershipTNCViewModel for a ViewModelProvider. It passes in the TncContentListQuery that
 * the base factory's component injects during construction, and casts the result to whatever class
 * is requested.
 */
package app.factory.membership

import androidx.lifecycle.ViewModel
import app.config.TncContentListQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.membership.tnc.MembershipTNCViewModel
import javax.inject.Inject

class MembershipTNCViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var getMembershipTNCUseCase: TncContentListQuery

  init {
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
    MembershipTNCViewModel(getMembershipTNCUseCase)
  )
}
