/*
 * Creates ReferralViewModel for the lifecycle ViewModel machinery from thirteen use cases supplied
 * by field injection. The init block's component.inject call fills every lateinit field while the
 * factory is being constructed, so create can read them. create ignores which class is requested,
 * builds a fresh ReferralViewModel on every call and casts it to the requested type.
 */
package app.referral

import androidx.lifecycle.ViewModel
import account2.GetInviteeInfoUseCase
import account2.GetReferralDetailUseCase
import account2.ValidateReferralCodeUseCase
import app.auth2.Logout
import app.config.CommonReferralDetailQuery
import app.config.FaqCategoryLinkUseCase
import app.config.GetMetaConfig
import app.config.ItemQuery
import app.config.SettingsConfigQuery
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.referral.ReferralViewModel
import javax.inject.Inject
import shipment.usecase.GetPeriodSummary
import shipment.usecase.ReferralBonusByPeriodRequest

class ReferralViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getReferralDetailUseCase: GetReferralDetailUseCase

    @Inject
    lateinit var getDradaNexInfoUseCase: GetInviteeInfoUseCase

    @Inject
    lateinit var getCommonReferralDetailUseCase: CommonReferralDetailQuery

    @Inject
    lateinit var getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

    @Inject
    lateinit var getReferralActivitiesUseCase: GetPeriodSummary

    @Inject
    lateinit var getReferralBonusUseCase: ReferralBonusByPeriodRequest

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getQuaviVikBenefitsUseCase: ItemQuery

    @Inject
    lateinit var getUserTestimonialsUseCase: SettingsConfigQuery

    @Inject
    lateinit var referralCodeUpdateUseCase: ValidateReferralCodeUseCase

    @Inject
    lateinit var getReferralProgramHighlightUseCase: GetMetaConfig

    init {
        // This runs during construction; reading any lateinit field before it has run would throw
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Arguments are positional, so this order has to follow ReferralViewModel's constructor
        // parameter order rather than the order in which the fields are declared.
        val viewModel = ReferralViewModel(
            logoutUseCase,
            getReferralDetailUseCase,
            getDradaNexInfoUseCase,
            getCommonReferralDetailUseCase,
            getFaqCategoryLinkUseCase,
            getReferralActivitiesUseCase,
            getReferralBonusUseCase,
            hasTourBeenShownUseCase,
            setTourShownUseCase,
            getQuaviVikBenefitsUseCase,
            getUserTestimonialsUseCase,
            referralCodeUpdateUseCase,
            getReferralProgramHighlightUseCase
        )

        // Class.cast throws ClassCastException unless modelClass is ReferralViewModel or one of
        // its supertypes, so this factory only serves requests for that model.
        return modelClass.cast(viewModel)
    }
}
