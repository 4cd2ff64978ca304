/*
 * Backs a membership screen by fetching account, membership level, level master data, parcel
 * points, benefits, transaction menus, an FAQ link, a banner config and a new-page flag through Rx
 * use cases, and exposing each result as its own LiveData. onResume drives the flow: loadAll
 * fetches the data that does not depend on the user, then checkUserLogged records the login flag
 * and, only for a logged-in user, loads the account-specific data. Most loaders publish LOADING
 * first, then SUCCESS or ERROR wrapped in StatusResult, while parcel points, FAQ link and banner
 * publish bare values. Every subscription is handed to the base class through addDisposable.
 * Master data is decorated by list position with drawables and colors from the companion lists.
 */
package com.quavivik.services.consumer.view.membership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.auth2.Logout
import app.balance.usecase.GetBalanceSummary
import app.balance2.ParcelPoint
import app.config.FaqCategoryLinkUseCase
import app.config.GetNewMembershipPageUseCase
import app.config.MembershipBannerQuery
import app.config.MembershipLevelBenefitListQuery
import app.config.MembershipTransactionMenuListFetcher
import app.config.MembershipVoucherCategoryListFetcher
import app.home.preference.IsUserLoggedUseCase
import app.ui3.StatusResult

import account2.GetMyAccountUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.MembershipBannerConfig
import com.quavivik.services.consumer.data.config.entity.MembershipLevelBenefit
import com.quavivik.services.consumer.data.config.entity.MembershipTransactionMenu
import com.quavivik.services.consumer.data.config.entity.MembershipVoucherCategory
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseLoggedViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

import java.util.Date

/**
 * logoutUseCase goes only to BaseLoggedViewModel, while isUserLoggedUseCase is both passed to the
 * base class and kept as a field for checkUserLogged.
 */
class MembershipViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getMembershipVoucherCategoryUseCase: MembershipVoucherCategoryListFetcher,
    private val getMembershipTransactionMenuUseCase: MembershipTransactionMenuListFetcher,
    private val getMembershipBenefitUseCase: MembershipLevelBenefitListQuery,
    private val getParcelPointUseCase: GetBalanceSummary,
    private val getMembershipLevelUseCase: GetMembershipLevelUseCase,
    private val getMembershipMasterDataUseCase: GetMembershipMasterDataUseCase,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase,
    private val getMembershipBannerConfigUseCase: MembershipBannerQuery,
    private val getNewMembershipPageUseCase: GetNewMembershipPageUseCase
) : BaseLoggedViewModel(isUserLoggedUseCase, logoutUseCase) {

    /**
     * Each private MutableLiveData here is written only inside this class and is exposed as a
     * read-only LiveData by a getter further down, so observers cannot set values.
     */
    private val accountData = MutableLiveData<StatusResult<Account>>()
    private val voucherCategoriesData = MutableLiveData<StatusResult<List<MembershipVoucherCategory>>>()
    private val transactionMenusData = MutableLiveData<StatusResult<List<MembershipTransactionMenu>>>()
    private val membershipBenefitsData = MutableLiveData<StatusResult<List<MembershipLevelBenefit>>>()
    private val parcelPointData = MutableLiveData<ParcelPoint>()
    private val membershipLevelData = MutableLiveData<StatusResult<MembershipLevel>>()
    private val membershipMastersData = MutableLiveData<StatusResult<List<MembershipMaster>>>()
    private val faqCategoryLinkData = MutableLiveData<FaqCategoryLink>()
    private val bannerConfigData = MutableLiveData<MembershipBannerConfig>()

    /**
     * These flags are plain fields, not LiveData, so nothing is notified when they change; they
     * read false until the result of checkNewMembershipPage or checkUserLogged arrives.
     */
    var newMembershipPage = false
    var userLogged = false

    fun loadMembershipBenefits() {
        // LOADING is set synchronously, before subscribing, so observers can show progress at
        // once. setValue must run on the main thread, so the result callbacks rely on the Single
        // emitting there.
        membershipBenefitsData.setValue(StatusResult(Status.LOADING))
        addDisposable(getMembershipBenefitUseCase.execute().subscribe({ membershipBenefitsData.setValue(StatusResult(Status.SUCCESS, it)) }, { membershipBenefitsData.setValue(StatusResult(Status.ERROR, it)) }))
    }

    /**
     * Read-only views of the private backing fields; observers subscribe to these.
     */
    val membershipBenefitsLiveData: LiveData<StatusResult<List<MembershipLevelBenefit>>> get() = membershipBenefitsData

    val membershipLevelLiveData: LiveData<StatusResult<MembershipLevel>> get() = membershipLevelData

    val masterDataLiveData: LiveData<StatusResult<List<MembershipMaster>>> get() = membershipMastersData

    fun loadTransactionMenus() {
        transactionMenusData.setValue(StatusResult(Status.LOADING))
        addDisposable(getMembershipTransactionMenuUseCase.execute().subscribe({ transactionMenusData.setValue(StatusResult(Status.SUCCESS, it)) }, { transactionMenusData.setValue(StatusResult(Status.ERROR, it)) }))
    }

    val transactionMenusLiveData: LiveData<StatusResult<List<MembershipTransactionMenu>>> get() = transactionMenusData

    val voucherCategoriesLiveData: LiveData<StatusResult<List<MembershipVoucherCategory>>> get() = voucherCategoriesData

    val accountLiveData: LiveData<StatusResult<Account>> get() = accountData

    val parcelPointLiveData: LiveData<ParcelPoint> get() = parcelPointData

    fun checkNewMembershipPage() {
        // Only a success result is handled here, and it overwrites the flag on every call.
        addDisposable(getNewMembershipPageUseCase.execute().subscribeSuccess {
            newMembershipPage = it
        })
    }

    fun checkUserLogged() {
        addDisposable(isUserLoggedUseCase.execute().subscribeSuccess { isLogged ->
            this.userLogged = isLogged
            // When the user is logged out, none of the four loads run, so their LiveData keep
            // whatever value they last held and are not cleared.
            if (isLogged) {
                loadAccount()
                loadParcelPoints()
                loadMembershipLevel()
                loadMasterData()
            }
        })
    }

    fun loadMembershipLevel() {
        membershipLevelData.setValue(StatusResult(Status.LOADING))
        addDisposable(getMembershipLevelUseCase.execute().subscribe({ membershipLevelData.setValue(StatusResult(Status.SUCCESS, it)) }, { membershipLevelData.setValue(StatusResult(Status.ERROR, it)) }))
    }

    fun loadMasterData() {
        membershipMastersData.setValue(StatusResult(Status.LOADING))
        // The success value is a wrapper whose data list is decorated before it is published.
        addDisposable(getMembershipMasterDataUseCase.execute().subscribe({ data ->
            // Only the first levels have their own drawables and colors
            val enrichedMasters = data.data.mapIndexed { index, master ->
                if (index < MAX_LEVEL_COUNT) {
                    // apply mutates the master object itself and returns it, so the entries inside
                    // data.data are changed in place rather than copied.
                    master.apply {
                        badge = LEVEL_BADGE_ICONS[index]
                        background = HEADER_BACKGROUNDS[index]
                        lockedBackground = LOCKED_HEADER_BACKGROUNDS[index]
                        color = LEVEL_COLORS[index]
                        improvementBackground = IMPROVEMENT_HEADER_BACKGROUNDS[index]
                    }
                } else {
                    // For example, with six masters, indices 0 to 4 receive the level 1 to level 5
                    // assets and index 5 passes through unchanged; with three masters, only
                    // indices 0 to 2 are read from the lists.
                    master
                }
            }
            // SUCCESS carries the decorated list, not the wrapper returned by the use case.
            membershipMastersData.setValue(StatusResult(Status.SUCCESS, enrichedMasters))
        }, { membershipMastersData.setValue(StatusResult(Status.ERROR, it)) }))
    }

    fun loadAccount() {
        accountData.setValue(StatusResult(Status.LOADING))
        addDisposable(getMyAccountUseCase.execute().subscribe({
            accountData.setValue(StatusResult(Status.SUCCESS, it))
        }, {
            accountData.setValue(StatusResult(Status.ERROR, it))
        }))
    }

    /**
     * No LOADING state is published for parcel points.
     */
    fun loadParcelPoints() {
        addDisposable(getParcelPointUseCase.execute().subscribe(
            { parcelPointData.setValue(it) },
            { parcelPointData.setValue(ParcelPoint(0.0, 0.0, Date())) }
        ))
    }

    /**
     * All of these loads run whether or not the user is logged in; none of them waits for another.
     */
    fun loadAll() {
        loadTransactionMenus()
        loadMembershipBenefits()
        loadFaqCategoryLink()
        loadBannerConfig()
        checkNewMembershipPage()
    }

    fun loadFaqCategoryLink() {
        // Only a success result reaches the LiveData, with no LOADING or ERROR state, so the
        // banner load below behaves the same way.
        addDisposable(getFaqCategoryLinkUseCase.execute().subscribeSuccess { faqCategoryLinkData.setValue(it) })
    }

    val faqCategoryLinkLiveData: LiveData<FaqCategoryLink> get() = faqCategoryLinkData

    fun loadBannerConfig() {
        addDisposable(getMembershipBannerConfigUseCase.execute().subscribeSuccess { bannerConfigData.setValue(it) })
    }

    val bannerConfigLiveData: LiveData<MembershipBannerConfig> get() = bannerConfigData

    override fun onResume() {
        super.onResume()
        // loadAll runs before checkUserLogged, and both run again on every resume, so each resume
        // re-fetches everything and adds a fresh set of disposables.
        loadAll()
        checkUserLogged()
    }

    companion object {
        /**
         * Bounds the index used in loadMasterData; it must not exceed the size of any of the five
         * lists below, each of which holds five entries, or indexing throws
         * IndexOutOfBoundsException.
         */
        private const val MAX_LEVEL_COUNT = 5
        /**
         * The entry at index i is assigned as the badge of the master at position i in
         * loadMasterData.
         */
        val LEVEL_BADGE_ICONS = listOf(
            R.drawable.ill_badge_membership_level_1,
            R.drawable.ill_badge_membership_level_2,
            R.drawable.ill_badge_membership_level_3,
            R.drawable.ill_badge_membership_level_4,
            R.drawable.ill_badge_membership_level_5_home
        )

        // Background drawables for top header
        val HEADER_BACKGROUNDS = listOf(
            R.drawable.bg_header_membership_level_1,
            R.drawable.bg_header_membership_level_2,
            R.drawable.bg_header_membership_level_3,
            R.drawable.bg_header_membership_level_4,
            R.drawable.bg_header_membership_level_5
        )

        // Background drawables for locked view
        val LOCKED_HEADER_BACKGROUNDS = listOf(
            R.drawable.bg_header_membership_level_1_locked,
            R.drawable.bg_header_membership_level_2_locked,
            R.drawable.bg_header_membership_level_3_locked,
            R.drawable.bg_header_membership_level_4_locked,
            R.drawable.bg_header_membership_level_5_locked
        )

        // Background drawables for improvement header
        val IMPROVEMENT_HEADER_BACKGROUNDS = listOf(
            R.drawable.bg_header_membership_improvement_level_1,
            R.drawable.bg_header_membership_improvement_level_2,
            R.drawable.bg_header_membership_improvement_level_3,
            R.drawable.bg_header_membership_improvement_level_4,
            R.drawable.bg_header_membership_improvement_level_5
        )

        /**
         * Color resource ids, assigned by the same positional index as the drawable lists.
         */
        val LEVEL_COLORS = listOf(
            R.color.orange6,
            R.color.cardinal,
            R.color.shades4,
            R.color.gold,
            R.color.shades7
        )
    }
}
