/*
 * Builds a MembershipViewModel from twelve lateinit use-case fields. Each field must be set before
 * create runs, or reading it throws UninitializedPropertyAccessException. The init block calls
 * component.inject(this) on the base factory's component as soon as the object is constructed.
 * create passes the fields to the view model by position and casts the result to the requested
 * class.
 */
package app.membership

import androidx.lifecycle.ViewModel
import account2.GetMyAccountUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import app.auth2.Logout
import app.balance.usecase.GetBalanceSummary
import app.config.FaqCategoryLinkUseCase
import app.config.GetNewMembershipPageUseCase
import app.config.MembershipBannerQuery
import app.config.MembershipLevelBenefitListQuery
import app.config.MembershipTransactionMenuListFetcher
import app.config.MembershipVoucherCategoryListFetcher
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.membership.MembershipViewModel

class MembershipViewModelFactory : BaseViewModelFactory() {

    init {
        // Runs during construction, so it has happened before any caller can reach create.
        component.inject(this)
    }

    lateinit var logoutUseCase: Logout
    lateinit var myAccountUseCase: GetMyAccountUseCase
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase
    lateinit var membershipVoucherCategoryUseCase: MembershipVoucherCategoryListFetcher
    lateinit var membershipTransactionMenuUseCase: MembershipTransactionMenuListFetcher
    lateinit var membershipBenefitUseCase: MembershipLevelBenefitListQuery
    lateinit var parcelPointUseCase: GetBalanceSummary
    lateinit var membershipLevelUseCase: GetMembershipLevelUseCase
    lateinit var membershipMasterDataUseCase: GetMembershipMasterDataUseCase
    lateinit var faqCategoryLinkUseCase: FaqCategoryLinkUseCase
    lateinit var membershipBannerConfigUseCase: MembershipBannerQuery
    lateinit var newMembershipPageUseCase: GetNewMembershipPageUseCase

    /**
     * Arguments are positional and do not follow the field order: isUserLoggedUseCase goes second
     * and myAccountUseCase third. Any reordering must keep MembershipViewModel's parameter order.
     * The cast throws unless modelClass accepts a MembershipViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            MembershipViewModel(
                logoutUseCase,
                isUserLoggedUseCase,
                myAccountUseCase,
                membershipVoucherCategoryUseCase,
                membershipTransactionMenuUseCase,
                membershipBenefitUseCase,
                parcelPointUseCase,
                membershipLevelUseCase,
                membershipMasterDataUseCase,
                faqCategoryLinkUseCase,
                membershipBannerConfigUseCase,
                newMembershipPageUseCase
            )
        )
    }
}
