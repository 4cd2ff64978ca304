/*
 * Shows the user's referral code and invited-friend count and hosts two bonus fragments, all fed
 * by the ReferralViewModel's LiveData. Observers cache the latest ReferralDetail and the invitee
 * total in fields, which the copy, share and change-code handlers read. Until the detail arrives,
 * those handlers do nothing or start from an empty code. A submitted code goes to the view model,
 * and a SUCCESS on referralCodeUpdateLiveData requests the detail again, whose emission rewrites
 * the shown code. Trackers are injected in onCreate, before any view setup uses them.
 */
package com.quavivik.services.consumer.view.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.referral.ReferralFragmentDirections
import app.referral.ReferralTracker
import app.referral.ReferralViewModelFactory
import app.ui.binding.ReferralBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import com.quavivik.services.consumer.domain.account.entity.InviteeInfo
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import javax.inject.Inject

/**
 * The referral page: the user's referral code to copy, share or change, the number of invited
 * friends, and the bonus from friends and from transactions. It owns the ReferralViewModel that
 * its child fragments and sheets share.
 */
class ReferralFragment : BaseSimpleFragment<ReferralViewModel>(), ViewBindingProvider<ReferralBinding> {

    @Inject lateinit var insiderTracker: TrackingView
    @Inject lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: ReferralBinding

    /**
     * Null until referralDetailLiveData first emits; copy and share return early while it is null.
     */
    private var referralDetail: ReferralDetail? = null
    /**
     * 0 until invitee info arrives; sharing reports totalInvitee > 0 together with the count.
     */
    private var totalInvitee: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralBinding {
        binding = ReferralBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * onCreateView below inflates through the binding, so this id is not the layout source here.
     */
    override fun getLayoutId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is kept in rootView as well as returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun createViewModel(): ReferralViewModel =
        ViewModelProvider(this, ReferralViewModelFactory())[ReferralViewModel::class.java]

    override fun setupViews() {
        super.setupViews()
        // Children are added only when none exist. After recreation the fragment manager restores
        // them, and replacing them again would rebuild both sections.
        if (childFragmentManager.fragments.isEmpty()) {
            // The friend section gets the navigation function itself, while the transaction
            // section always opens the bonus detail at tab 1.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.flFragmentYourFriend.id,
                    ReferralBonusFragment.newInstance(ReferralBonusType.YOUR_FRIEND, ::navigateToBonusDetail)
                )
                .replace(
                    binding.flFragmentYourTransaction.id,
                    ReferralBonusFragment.newInstance(ReferralBonusType.YOUR_TRANSACTION) { navigateToBonusDetail(1) }
                )
                .commit()
        }
        with(binding) {
            btnCopy.setOnClickListener { copyReferralCode() }
            btnInviteFriend.setOnClickListener { shareReferralCode() }
            txtChangeCode.setOnClickListener { showChangeReferralCode() }
            llFriendTransaction.setOnClickListener {
                findNavController().navigate(ReferralFragmentDirections.actionReferralFragmentToInviteeTransaction())
            }
        }
    }

    override fun loadPage() {
        super.loadPage()
        // Tracked each time the page loads, after the base loading has started.
        ReferralTracker.trackReferralEvent(mixpanelTracker)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Bound to viewLifecycleOwner, so observers end with the view and are added again for a
        // new view.
        viewModel.referralDetailLiveData.observeNonNull(viewLifecycleOwner, ::showReferralDetail)
        viewModel.inviteeInfoLiveData.observeNonNull(viewLifecycleOwner, ::showInviteeInfo)
        viewModel.referralCodeUpdateLiveData.observeNonNull(viewLifecycleOwner, ::handleReferralCodeUpdate)
    }

    private fun showReferralDetail(detail: ReferralDetail) {
        referralDetail = detail
        binding.txtReferralCode.text = detail.referralCode
    }

    private fun showInviteeInfo(inviteeInfo: InviteeInfo) {
        totalInvitee = inviteeInfo.totalInvitee
        binding.txtTotalFriend.text = inviteeInfo.totalInvitee.toString()
        // The friend total is tracked on every emission, not only when it changes.
        ReferralTracker.trackTotalFriends(insiderTracker, inviteeInfo.totalInvitee)
    }

    private fun copyReferralCode() {
        val code = referralDetail?.referralCode ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The code serves as both the clip label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(code, code))
        ReferralTracker.trackReferralCodeEntered(insiderTracker, mixpanelTracker, code, false, SCREEN_NAME)
    }

    private fun shareReferralCode() {
        val detail = referralDetail ?: return
        // Tracked before the chooser opens, whether or not the user goes on to share.
        ReferralTracker.trackInviteeShare(mixpanelTracker, totalInvitee > 0, totalInvitee)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, detail.shareWording)
        // A chooser with no title wraps the plain-text share.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun showChangeReferralCode() {
        // The old code is captured when the dialog opens (empty when there is no detail) so
        // tracking can pair it with the new one.
        val oldCode = referralDetail?.referralCode.orEmpty()
        // The dialog borrows this fragment's loading overlay and sends a submitted code to the
        // shared view model; the outcome comes back through referralCodeUpdateLiveData.
        ChangeReferralCodeDialogFragment.newInstance(
            showLoadingDialog = { showLoading() },
            hideLoadingDialog = { hideLoading() },
            trackReferralEdit = { ReferralTracker.trackReferralCodeChanged(mixpanelTracker, oldCode, it) },
            onCodeSubmitListener = { viewModel.updateReferralCode(it) }
        ).show(childFragmentManager, ChangeReferralCodeDialogFragment::class.java.simpleName)
    }

    private fun handleReferralCodeUpdate(result: StatusResult<Boolean>) {
        // Only SUCCESS reloads the detail; other statuses are ignored here.
        if (result.status == Status.SUCCESS) {
            viewModel.requestReferralDetail()
        }
    }

    private fun navigateToBonusDetail(tabIndex: Int = 0) {
        // tabIndex picks the pager tab: 1 from the transaction section, 0 by default.
        findNavController().navigate(
            ReferralFragmentDirections.actionReferralFragmentToReferralBonusDetailPagerFragment().setTabIndex(tabIndex)
        )
    }

    companion object {
        private const val SCREEN_NAME = "referral"
    }
}
