/*
 * Shows the how-to-pay steps for a payment and a method type read from the hosting activity's
 * intent extras. onRefresh attaches the adapter, sets its virtual-account layout flag and shows or
 * hides the payment method card. The view model's contents feed handleHowToPayContents. That
 * method keeps only the entries whose type matches the method and flattens their sections into the
 * adapter. The three view getters give the base class its loading, content and error views.
 */
package com.quavivik.services.consumer.view.payment.howtopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.HowToPayBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.HowToPay
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import dimension.dp
import app.navigation.payment.HowToPayActivityArgs
import app.navigation.payment.HowToPayViewModelFactory
import app.payment10.isMidtransFamily
import app.payment10.isVirtualAccount
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeData
import app.util.orFalse

/**
 * Page explain on how to pay
 *
 */

internal class HowToPayFragment :
    BaseSimpleFragment<HowToPayViewModel>(),
    ViewBindingProvider<HowToPayBinding> {

    override lateinit var binding: HowToPayBinding

    /**
     * Starts empty and is filled later through setItems; because it is lazy, the same instance is
     * reattached on every refresh.
     */
    private val howToPayAdapter by lazy {
        HowToPayAdapter(arrayListOf())
    }

    private val payment: Payment by lazy {
        // requireNotNull throws IllegalArgumentException on first access if the activity or its
        // extras are missing.
        HowToPayActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras))
            .payment
    }

    private val paymentMethodType: String by lazy {
        HowToPayActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras))
            .paymentMethodType
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HowToPayBinding {
        binding = HowToPayBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getLayoutId(): Int =
        R.layout.how_to_pay_fragment

    override fun getContentView(): View =
        binding.pageContentView

    override fun getLoadingView(): View =
        binding.pageLoadingView

    override fun getErrorView(): View =
        binding.pageErrorBinding.root

    override fun createViewModel(): HowToPayViewModel {
        return ViewModelProvider(this, HowToPayViewModelFactory()).get(HowToPayViewModel::class.java)
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.contents.observeData(viewLifecycleOwner, ::handleHowToPayContents)
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.rvHowToPay.adapter = howToPayAdapter
        with(howToPayAdapter) {
            // With a selected method, the flag comes from the passed type string. Otherwise it
            // comes from the payment's stored method, where a VA method or a Midtrans-family
            // method other than QRIS counts as true. It is false when there is no stored method.
            virtualAccount = if (payment.hasSelectedMethod()) {
                PaymentMethodType.fromType(paymentMethodType).isVirtualAccount()
            } else {
                payment.paymentMethod?.method?.let { method ->
                    method.isVirtualAccount() || (
                        method.isMidtransFamily() &&
                            payment.paymentMethod?.isQris() == false
                        )
                }.orFalse()
            }
        }
        binding.btnActionPayment.setOnClickListener {
            activity?.finish()
        }
        updatePaymentMethodView()
    }

    private fun handleHowToPayContents(items: List<HowToPay.HowToPayData>) {

        // OTHER_VA reuses Permata's instructions, so it is rewritten before the suffix step below.
        var type = paymentMethodType
        if (type == PaymentMethodType.OTHER_VA.type) {
            type = PaymentMethodType.PERMATA_VA.type
        }
        // BCA and Permata VA types are matched without the "VA" suffix
        if (type == PaymentMethodType.BCA_VA.type || type == PaymentMethodType.PERMATA_VA.type) {
            // replace removes every occurrence of "VA" in the type, not only a trailing one.
            type = type.replace("VA", "")
        }
        // Matching ignores case. If no entry matches, setItems gets an empty list; if several
        // entries match, their sections are concatenated in order.
        val howToPayList = items.filter {
            it.type.equals(type, ignoreCase = true)
        }.flatMap {
            it.contentList
        }
        howToPayAdapter.setItems(howToPayList)
    }

    internal fun updatePaymentMethodView() {
        val method = payment.paymentMethod?.method
        val isVirtualAccount = method?.isVirtualAccount().orFalse()
        val isMidtrans = method?.isMidtransFamily().orFalse() && payment.paymentMethod?.isQris() == false
        // The card needs both a selected method and a VA or non-QRIS Midtrans method, and unlike
        // the adapter flag it always checks the stored method.
        binding.paymentMethodCard.isVisible = (isVirtualAccount || isMidtrans) && payment.hasSelectedMethod()
        binding.paymentMethodView.bindPaymentMethod(payment)
        // The list only gets the extra 16dp top margin while the card is visible.
        if (binding.paymentMethodCard.isVisible) {
            binding.rvHowToPay.apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topMargin = 16.dp
                }
            }
        }
    }
}
