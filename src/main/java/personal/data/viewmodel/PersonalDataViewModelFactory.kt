/*
 * Builds PersonalDataViewModel from use cases that the dependency component injects into this
 * factory's lateinit fields during init. create passes those fields to the constructor in its
 * parameter order and casts the new instance to the requested class.
 */
package personal.data.viewmodel

import androidx.lifecycle.ViewModel

import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

import app.usecase.routes.AllRoutesQuery

import account2.GetAccountUseCase
import account2.GetAccountInfoUseCase
import account2.GetDeferStatusUseCase
import account2.GetSuccessStatusUseCase
import account2.UpdatePersonalDataUseCase

import app.auth2.RequestOtp

import javax.inject.Inject

class PersonalDataViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var updatePersonalDataAccountUseCase: UpdatePersonalDataUseCase

    @Inject
    lateinit var getCityUseCase: AllRoutesQuery

    @Inject
    lateinit var getAccountUseCase: GetAccountUseCase

    @Inject
    lateinit var requestEmailVerificationUseCase: GetSuccessStatusUseCase

    @Inject
    lateinit var requestOtpUseCase: RequestOtp

    @Inject
    lateinit var redeemPointGamificationUseCase: GetDeferStatusUseCase

    @Inject
    lateinit var getPersonalDataProgressUseCase: GetAccountInfoUseCase

    init {
        // This must finish before create runs, because reading an uninjected lateinit field throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * modelClass is not checked before building. Each call returns a new instance, and cast throws
     * ClassCastException unless modelClass is PersonalDataViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PersonalDataViewModel(
            updatePersonalDataAccountUseCase,
            getCityUseCase,
            getAccountUseCase,
            requestEmailVerificationUseCase,
            requestOtpUseCase,
            redeemPointGamificationUseCase,
            getPersonalDataProgressUseCase
        ).let {
            modelClass.cast(it)
        }
    }
}
