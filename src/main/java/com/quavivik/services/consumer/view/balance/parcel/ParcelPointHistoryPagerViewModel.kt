/*
 * Loads the data behind the parcel point history header and exposes each result as read-only
 * LiveData backed by a private MutableLiveData. Loading runs in two steps: onInitialLoad requests
 * the login flag and the current membership tier, and onLoadFinished requests the point balance
 * and pending redeem vouchers. Before the user's tier is picked, each tier is given a header
 * background, color and badge by its position in the master data. Every Rx subscription is
 * registered with addDisposable, and every request except the login check goes through
 * asPageLoadEventSource.
 */
package com.quavivik.services.consumer.view.balance.parcel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetBalanceSummary
import io.reactivex.SingleSource
import io.reactivex.Single
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.domain.membership.entity.MembershipMasterData
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import com.quavivik.services.consumer.view.membership.MembershipViewModel
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import app.balance2.ParcelPoint
import shipment.usecase.GetTalvoTix
import app.home.preference.IsUserLoggedUseCase
import app.domain.voucher.RedeemVoucherPending

class ParcelPointHistoryPagerViewModel(
    private val getParcelPointUseCase: GetBalanceSummary,
    private val getMembershipLevelUseCase: GetMembershipLevelUseCase,
    private val getMembershipMasterDataUseCase: GetMembershipMasterDataUseCase,
    private val getRedeemVoucherPendingUseCase: GetTalvoTix,
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseViewModel() {

    /**
     * Only this ViewModel writes the mutable holders; observers see them through the
     * LiveData-typed properties.
     */
    private val mutableParcelPointLiveData = MutableLiveData<ParcelPoint>()
    val parcelPointLiveData: LiveData<ParcelPoint>
        get() = mutableParcelPointLiveData

    private val mutableMembershipMasterLiveData = MutableLiveData<MembershipMaster>()
    val membershipMasterLiveData: LiveData<MembershipMaster>
        get() = mutableMembershipMasterLiveData

    private val mutableRedeemVoucherPendingLiveData = MutableLiveData<List<RedeemVoucherPending>>()
    val redeemVoucherLiveData: LiveData<List<RedeemVoucherPending>>
        get() = mutableRedeemVoucherPendingLiveData

    private val mutableIsUserLoggedInLiveData = MutableLiveData<Boolean>()
    /**
     * Holds null until the login check returns; after that it holds true or false.
     */
    val loggedInLiveData: LiveData<Boolean> = mutableIsUserLoggedInLiveData

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestUserLoggedIn()
        requestCurrentMembershipLevel()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        // Balance and voucher requests start only when the base class reports the load finished,
        // not during onInitialLoad.
        requestParcelPoint()
        requestRedeemVoucherPending()
    }

    fun requestCurrentMembershipLevel() {
        // zip emits only after both the level and the styled master list arrive; if either fails,
        // no tier is published.
        val currentMembership = Single.zip(
            getMembershipLevelUseCase.execute(),
            getMembershipMasterDataUseCase.execute().flatMap { assignMembershipBackgrounds(it) }
        ) { level, membershipMasters ->
            findCurrentMembership(level, membershipMasters)
        }
        currentMembership.asPageLoadEventSource()
            .subscribeSingle { mutableMembershipMasterLiveData.value = it }
            .also { addDisposable(it) }
    }

    fun requestUserLoggedIn() {
        isUserLoggedUseCase.execute().subscribe(
            { mutableIsUserLoggedInLiveData.value = it },
            { mutableIsUserLoggedInLiveData.value = false }
        ).also { addDisposable(it) }
    }

    fun requestParcelPoint() {
        getParcelPointUseCase.execute().asPageLoadEventSource()
            .subscribeSingle { mutableParcelPointLiveData.value = it }
            .also { addDisposable(it) }
    }

    fun requestRedeemVoucherPending() {
        getRedeemVoucherPendingUseCase.execute().asPageLoadEventSource()
            .subscribeSingle { mutableRedeemVoucherPendingLiveData.value = it }
            .also { addDisposable(it) }
    }

    private fun assignMembershipBackgrounds(it: MembershipMasterData): SingleSource<List<MembershipMaster>> {
        val membershipMasters = arrayListOf<MembershipMaster>()

        // Entries are styled in place by index, and only the first five, matching the five header
        // backgrounds; with six tiers the one at index 5 keeps its existing background, color and
        // badge.
        it.data.forEachIndexed { index, membershipMaster ->
            if (index < 5) {
                membershipMaster.background = HEADER_BACKGROUNDS[index]
                membershipMaster.color = MembershipViewModel.LEVEL_COLORS[index]
                membershipMaster.badge = MembershipViewModel.LEVEL_BADGE_ICONS[index]
            }

            membershipMasters.add(membershipMaster)
        }
        // Wrapped in Single.just so the result fits the flatMap in requestCurrentMembershipLevel.
        return Single.just(membershipMasters)
    }

    // Falls back to the first tier, then to a placeholder with the default header background
    private fun findCurrentMembership(
        level: MembershipLevel,
        membershipMasters: List<MembershipMaster>
    ): MembershipMaster {
        // Matches on exact levelName; if several tiers share a name, the first in list order wins.
        return membershipMasters.find {
            it.levelName == level.currentLevelName
        } ?: membershipMasters.firstOrNull() ?: MembershipMaster(
            0L,
            "",
            0L,
            background = R.drawable.bg_header_parcel_point_history
        )
    }

    companion object {
        // Header background per membership tier, in master data order
        private val HEADER_BACKGROUNDS = listOf(
            R.drawable.bg_header_warga,
            R.drawable.bg_header_jutawan,
            R.drawable.bg_header_milyarder,
            R.drawable.bg_header_konglomerat,
            R.drawable.bg_header_crazy_rich
        )
    }
}
