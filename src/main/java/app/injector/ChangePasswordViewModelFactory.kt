/*
 * Builds a ChangePasswordViewModel from five use cases that the dependency component writes into
 * the public lateinit fields. The init block runs the injection before create can be called,
 * because reading a field that is still unset throws UninitializedPropertyAccessException. create
 * then passes the fields to the view model in constructor order and casts the result to the
 * requested class.
 */
package app.injector

import androidx.lifecycle.ViewModel
import account2.GetMyAccountUseCase
import app.auth2.ChangePasswordUseCase
import app.auth2.CheckSessionValidity
import app.auth2.Logout
import app.home.preference.GetDraftDetailUseCase
import com.quavivik.services.consumer.view.authentication.changepassword.ChangePasswordViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class ChangePasswordViewModelFactory : BaseViewModelFactory() {

    lateinit var logoutUseCase: Logout
    lateinit var changePasswordUseCase: ChangePasswordUseCase
    lateinit var getMyAccountUseCase: GetMyAccountUseCase
    lateinit var getForceLoginUseCase: CheckSessionValidity
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase

    init {
        component.inject(this)
    }

    /**
     * The model class is checked only by the cast, which throws ClassCastException if the
     * requested type cannot hold a ChangePasswordViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ChangePasswordViewModel(
                logoutUseCase,
                changePasswordUseCase,
                getMyAccountUseCase,
                getForceLoginUseCase,
                getUserSessionUseCase
            )
        )
    }

}
