/*
 * Supplies ViewModelProvider with a FormClaimViewModel built from four injected use cases and the
 * claim given to the constructor.
 */
package com.quavivik.services.consumer.view.claim.form

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.StringConfigQuery
import app.home.preference.GetDraftDetailUseCase
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import usecase.CreateClaimUseCase

class FormClaimViewModelFactory(
    private val claimablePackage: ClaimablePackage
) : BaseViewModelFactory() {
    /**
     * Set by component.inject in init and read only in create.
     */
    lateinit var logoutUseCase: Logout
    lateinit var submitClaimUseCase: CreateClaimUseCase
    lateinit var getUserSessionUseCase: GetDraftDetailUseCase
    lateinit var getMaximumMBGAmountUseCase: StringConfigQuery

    /**
     * Injection runs here so the use cases are set before create; claimablePackage stays fixed per
     * factory.
     */
    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new instance. A modelClass that FormClaimViewModel is not assignable
        // to makes cast throw ClassCastException.
        return modelClass.cast(
            FormClaimViewModel(
                logoutUseCase,
                submitClaimUseCase,
                getUserSessionUseCase,
                getMaximumMBGAmountUseCase,
                claimablePackage
            )
        )
    }
}
