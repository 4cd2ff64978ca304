/*
 * Builds the profile screen's ProfileViewModel from a set of use cases that a dependency-injection
 * component fills in when the factory is constructed. The init block hands the factory to
 * component.inject, which sets every @Inject lateinit field, and create then reads all of those
 * fields and passes them to the ProfileViewModel constructor. Because the fields are lateinit,
 * create relies on injection having finished first, and reading a field that was never set throws
 * UninitializedPropertyAccessException. Each call to create returns a new view model, while the
 * injected instances stay held by the factory and are shared by every view model it makes.
 */
package profile

import androidx.lifecycle.ViewModel
import app.auth2.CheckSessionValidity
import app.auth2.Logout
import app.balance.usecase.GetBalance
import app.balance.usecase.GetBalanceSummary
import app.config.ActiveFlagFetcher
import app.config.BooleanQuery
import app.config.CommonReferralDetailQuery
import app.config.SubscriptionUseCase
import app.config.EnabledConfigQuery
import app.config.GetReferralPageAccessUseCase
import app.config.GetCodTNCStatusUseCase
import app.config.GetFlatRateTNCStatusUseCase
import app.config.MissionStatusUseCase
import app.config.PinStatusQuery
import app.config.ReferralStatusUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import account2.DeleteAccountUseCase
import account2.GetAccountDetailUseCase
import account2.GetAccountInfoUseCase
import account2.GetAccountSettingsUseCase
import account2.GetAccountUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import account2.IsEmailVerifiedUseCase
import account2.IsLoggedInUseCase
import account2.IsPhoneVerifiedUseCase
import account2.LogoutUseCase
import account2.UpdateMembershipLevelUseCase
import shipment.usecase.MonthlyReportRequest
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.profile.ProfileViewModel
import javax.inject.Inject

class ProfileViewModelFactory : BaseViewModelFactory() {

    /**
     * Whatever class is requested, this always constructs a ProfileViewModel and then casts it
     * with modelClass.cast, so asking for ProfileViewModel or one of its supertypes succeeds,
     * while asking for an unrelated ViewModel class throws ClassCastException rather than
     * returning null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order has to follow the ProfileViewModel
        // constructor's parameter list; when adding or moving one, match each argument by its
        // declared type and its position in that constructor, not by its field name.
        return modelClass.cast(
            ProfileViewModel(
                hasTourBeenShownUseCase,
                setTourShownUseCase,
                getMyUpdatedAccount,
                logoutUseCase,
                getBalanceUseCase,
                getForceLoginUseCase,
                getReferralStatusUseCase,
                getMissionStatusUseCase,
                getDaldaZaStatusUseCase,
                getPersonalDataProgressUseCase,
                getCodTNCStatusUseCase,
                getPinStatusUseCase,
                getAccountUseCase,
                getIsShowHelpBadgeUseCase,
                setIsShowHelpBadgeUseCase,
                getInterpackTNCStatusUseCase,
                getIsShowInterpackTNCBadgeUseCase,
                setIsShowInterpackTNCBadgeUseCase,
                getLoyaltyPointStatusUseCase,
                getMembershipLevelUseCase,
                getMembershipMasterDataUseCase,
                getParcelPointUseCase,
                setMembershipLevelNameUseCase,
                getFlatRateTNCStatusUseCase,
                setFlatRateTNCBadgeUseCase,
                getIsShowFlatRateTNCBadgeUseCase,
                getMonthlyReportUseCase,
                getCommonReferralDetailUseCase,
                getReferralPageAccessUseCase,
                getSubscriptionUseCase
            )
        )
    }

    /**
     * component comes from BaseViewModelFactory; injecting here, during construction, means every
     * lateinit field below is set before create can be called on a finished factory.
     */
    init {
        component.inject(this)
    }

    /**
     * Each field below is assigned by component.inject during construction and afterwards only
     * read by create, which forwards it unchanged to the view model.
     */
    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getMyUpdatedAccount: GetAccountDetailUseCase

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getBalanceUseCase: GetBalance

    @Inject
    lateinit var getForceLoginUseCase: CheckSessionValidity

    @Inject
    lateinit var getReferralStatusUseCase: ReferralStatusUseCase

    @Inject
    lateinit var getMissionStatusUseCase: MissionStatusUseCase

    @Inject
    lateinit var getDaldaZaStatusUseCase: EnabledConfigQuery

    @Inject
    lateinit var getPersonalDataProgressUseCase: GetAccountInfoUseCase

    @Inject
    lateinit var getCodTNCStatusUseCase: GetCodTNCStatusUseCase

    @Inject
    lateinit var getPinStatusUseCase: PinStatusQuery

    @Inject
    lateinit var getAccountUseCase: GetAccountUseCase

    @Inject
    lateinit var getIsShowHelpBadgeUseCase: IsPhoneVerifiedUseCase

    @Inject
    lateinit var setIsShowHelpBadgeUseCase: LogoutUseCase

    @Inject
    lateinit var getInterpackTNCStatusUseCase: ActiveFlagFetcher

    @Inject
    lateinit var getIsShowInterpackTNCBadgeUseCase: IsEmailVerifiedUseCase

    @Inject
    lateinit var setIsShowInterpackTNCBadgeUseCase: DeleteAccountUseCase

    @Inject
    lateinit var getLoyaltyPointStatusUseCase: BooleanQuery

    @Inject
    lateinit var getMembershipLevelUseCase: GetMembershipLevelUseCase

    @Inject
    lateinit var getMembershipMasterDataUseCase: GetMembershipMasterDataUseCase

    @Inject
    lateinit var getParcelPointUseCase: GetBalanceSummary

    @Inject
    lateinit var setMembershipLevelNameUseCase: UpdateMembershipLevelUseCase

    @Inject
    lateinit var getFlatRateTNCStatusUseCase: GetFlatRateTNCStatusUseCase

    @Inject
    lateinit var setFlatRateTNCBadgeUseCase: GetAccountSettingsUseCase

    @Inject
    lateinit var getIsShowFlatRateTNCBadgeUseCase: IsLoggedInUseCase

    @Inject
    lateinit var getMonthlyReportUseCase: MonthlyReportRequest

    @Inject
    lateinit var getCommonReferralDetailUseCase: CommonReferralDetailQuery

    @Inject
    lateinit var getReferralPageAccessUseCase: GetReferralPageAccessUseCase

    /**
     * A new dependency needs both an injected field here and a matching argument in create at the
     * constructor position it belongs to.
     */
    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase
}
