/*
 * Shows one referral bonus, either the invitee's bonus or the transaction bonus, chosen by
 * referralBonusType. It shares ReferralViewModel with its parent fragment and re-renders the
 * amount and icon each time referralBonusLiveData emits. Tapping the total opens a tooltip with
 * the bonus label and percentage. Tapping the copy text sends the matching analytics event and
 * then calls the listener given to newInstance.
 */
package com.quavivik.services.consumer.view.referral

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import referral.analytics.ReferralBonusFromInvitee
import referral.analytics.ReferralBonusFromTransaction
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonus
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import app.format.CurrencyFormatter
import app.ui.binding.ReferralBonusBinding
import androidx.core.content.res.ResourcesCompat
import util.NumberFormatter
import app.analytics4.MixpanelTracker
import app.ui4.EmptyViewModel
import app.ui4.EmptyViewModelFactory
import app.ui4.ViewBindingProvider
import app.util.observe
import app.referral.ReferralViewModelFactory

/**
 * ReferralBonusFragment
 * a fragment for display referral bonus
 */
class ReferralBonusFragment : BaseSimpleFragment<EmptyViewModel>(),
    ViewBindingProvider<ReferralBonusBinding> {
    /**
     * Scoped to the parent fragment, so this fragment reads the same ReferralViewModel instance as
     * its parent; requireParentFragment throws if the fragment is not hosted as a child fragment.
     */
    private val referralViewModel: ReferralViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            ReferralViewModelFactory()
        }
    )
    /**
     * Used only by the two tracking methods; reading it before it has been assigned throws.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Decides which half of ReferralBonus every method reads: only YOUR_FRIEND selects the invitee
     * fields, and any other value, including null, selects the transaction fields.
     */
    private var referralBonusType: ReferralBonusType? = null
    private var onSeeBonusListener: (() -> Unit)? = null
    override lateinit var binding: ReferralBonusBinding
    companion object {
        /**
         * Both values are assigned directly on the new instance, not through fragment arguments.
         */
        fun newInstance(
            referralBonusType: ReferralBonusType,
            onClickSeeBonusListener: () -> Unit
        ): ReferralBonusFragment {
            val referralBonusFragment = ReferralBonusFragment()
            referralBonusFragment.referralBonusType = referralBonusType
            referralBonusFragment.onSeeBonusListener = onClickSeeBonusListener
            return referralBonusFragment
        }
    }
    override fun onRefresh() {
        super.onRefresh()
        // These listeners read binding, so they depend on inflateBinding having already run.
        binding.llTotalBonus.setOnClickListener {
            onTooltipClicked(it)
        }
        binding.txtCopy.setOnClickListener {
            onSeeBonusClicked(it)
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Tied to viewLifecycleOwner, so no updates reach the binding after the view is destroyed.
        observe(referralViewModel.referralBonusLiveData, viewLifecycleOwner) {
            handleReferralBonus(it)
        }
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(
            this, EmptyViewModelFactory()
        ).get(EmptyViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralBonusBinding {
        return ReferralBonusBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun getLayoutResId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    @DrawableRes
    private fun getBonusIconRes(bonusPurpose: String): Int {
        // Any purpose other than the PARCEL_POINT value, including an empty string, gets the
        // wallet icon.
        return if (bonusPurpose == ReferralBonus.BonusPurpose.PARCEL_POINT.value) {
            R.drawable.ics_f_parcel_poin
        } else {
            R.drawable.ics_f_wallet_interpack7
        }
    }

    private fun getBonusLabel(bonusPurpose: String): String {
        return if (bonusPurpose == ReferralBonus.BonusPurpose.PARCEL_POINT.value) {
            getString(R.string.choose_payment_method_parcel_point_label)
        } else {
            getString(R.string.balance_general)
        }
    }

    private fun handleReferralBonus(referralBonus: ReferralBonus) {
        binding.apply {
            // For example, with type YOUR_FRIEND and an invitee purpose of PARCEL_POINT, the
            // invitee amount goes through formatPrice; with YOUR_TRANSACTION and any other
            // purpose, the transaction amount is formatted with the rupiah symbol.
            txtTotalBonus.text = if (referralBonusType ==
                ReferralBonusType.YOUR_FRIEND) {
                formatBonusAmount(referralBonus.inviteeBonusPurpose, referralBonus.inviteeBonus)
            } else {
                formatBonusAmount(
                    referralBonus.transactionBonusPurpose,
                    referralBonus.transactionBonus
                )
            }

            imgWallet.setImageResource(
                if (referralBonusType == ReferralBonusType.YOUR_FRIEND) {
                    getBonusIconRes(referralBonus.inviteeBonusPurpose)
                } else {
                    getBonusIconRes(referralBonus.transactionBonusPurpose)
                }
            )
        }
    }

    private fun formatBonusAmount(bonusPurpose: String, amount: Double): String {
        // Parcel point amounts are formatted without a currency symbol, and every other purpose is
        // prefixed with the rupiah symbol string.
        return if (bonusPurpose == ReferralBonus.BonusPurpose.PARCEL_POINT.value) {
            CurrencyFormatter.formatPrice(amount)
        } else {
            CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), amount)
        }
    }

    private fun showTooltip() {
        // Before the LiveData has emitted any value, a tap on the tooltip does nothing.
        val referralBonus = referralViewModel.referralBonusLiveData.value ?: return

        // Both string resources take two arguments, the bonus label and the formatted percentage,
        // and they are read from the same side as the displayed amount.
        val label = if (referralBonusType == ReferralBonusType.YOUR_FRIEND) {
            getString(
                R.string.referraL_bonus_invitee_label,
                getBonusLabel(referralBonus.inviteeBonusPurpose),
                NumberFormatter.format(referralBonus.inviteeBonusPercentage)
            )
        } else {
            getString(
                R.string.referraL_bonus_transaction_label,
                getBonusLabel(referralBonus.transactionBonusPurpose),
                NumberFormatter.format(referralBonus.transactionBonusPercentage)
            )
        }

        val tooltip = Balloon.Builder(binding.root.context).apply {
            setArrowSize(10)
            setCornerRadius(8f)
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setPadding(16)
            setPaddingVertical(8)
            // getFont may return null, and in that case the balloon keeps its default typeface.
            ResourcesCompat.getFont(binding.root.context, R.font.montserrat_regular)?.let {
                setTextTypeface(it)
            }
            setText(label)
            setTextColorResource(R.color.white)
            setBackgroundColorResource(R.color.shades5)
            // The balloon closes itself after 2000 ms, or earlier on a touch outside it.
            setAutoDismissDuration(2000L)
            setDismissWhenTouchOutside(true)
            setTextGravity(Gravity.START)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        }.build()

        tooltip.showAlignBottom(binding.imgTooltip)
    }

    private fun trackInviteeBonusClick() {
        // With no bonus loaded, no event is sent.
        val referralBonus = referralViewModel.referralBonusLiveData.value ?: return
        mixpanelTracker.also {
            it.trackAnalyticsEvent(
                ReferralBonusFromInvitee(
                    referralBonus.inviteeBonus,
                    referralBonus.inviteePotentialBonus
                )
            )
        }
    }

    private fun trackTransactionBonusClick() {
        val referralBonus = referralViewModel.referralBonusLiveData.value ?: return
        mixpanelTracker.also {
            it.trackAnalyticsEvent(
                ReferralBonusFromTransaction(
                    referralBonus.transactionBonus,
                    referralBonus.transactionPotentialBonus
                )
            )
        }
    }

    private fun onTooltipClicked(view: View) {
        showTooltip()
    }

    private fun onSeeBonusClicked(view: View) {
        // The event is tracked before the listener is invoked, so tracking runs even if the
        // listener navigates away.
        if (referralBonusType == ReferralBonusType.YOUR_FRIEND) {
            trackInviteeBonusClick()
        } else {
            trackTransactionBonusClick()
        }
        // The listener is null unless the fragment was created through newInstance, and in that
        // case only tracking happens.
        onSeeBonusListener?.invoke()
    }
}
