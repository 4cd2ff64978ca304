/*
 * Builds ResetPasswordViewModel from a token and phone number given at construction, plus three
 * use cases injected through the base factory's component. The init injection must finish before
 * create runs, because create reads the lateinit fields.
 */
package app.resetpassword

import androidx.lifecycle.ViewModel
import app.auth2.CheckSessionValidity
import app.auth2.UpdatePhoneNumber
import app.home.preference.GetDraftDetailUseCase
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class ResetPasswordViewModelFactory(
    private val token: String,
    private val phoneNumber: PhoneNumber
) : BaseViewModelFactory() {

    @Inject
    lateinit var resetPasswordUseCase: UpdatePhoneNumber

    @Inject
    lateinit var getForceLoginUseCase: CheckSessionValidity

    @Inject
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase

    init {
        // Fills the injected use cases
        component.inject(this)
    }

    /**
     * Any requested class is cast to the reset view model, and a class it cannot be cast to throws
     * ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ResetPasswordViewModel(
                resetPasswordUseCase,
                getForceLoginUseCase,
                getUserSessionUseCase,
                token,
                phoneNumber
            )
        )
    }
}
