/*
 * Checkout for exchanging parcel points for a voucher. createViewModel parses the checkout link
 * into a RedeemExternalVoucherRequest and hands it, with the pending flag, to the view model
 * factory. The exchange button opens the PIN screen carrying that request. Only a RESULT_OK answer
 * whose REDEEM_SUCCESS_KEY is true moves on to the confirmation. Two observers fill the point
 * figures from the balance data and switch pages from the redeem result.
 */
package com.quavivik.services.consumer.view.voucher.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activity.result.PassThroughIntentContract
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.balance2.ParcelPoint
import app.format.CurrencyFormatter
import app.insider.tracking.TrackingView
import app.obnoto.PinActivityArgs
import app.ui.binding.MelneLorCheckoutBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import app.voucher.VoucherActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType
import javax.inject.Inject
import voucher.VoucherCheckoutViewModelFactory

/**
 * Redeems parcel points for the voucher named by the checkout URL in the activity's
 * VoucherActivityArgs (transaction_id, order_no, amount and expired_at query values), and shows
 * the points before and after the exchange.
 */
class MelneLorCheckoutFragment : BaseSimpleFragment<MelneLorCheckoutViewModel>(),
    ViewBindingProvider<MelneLorCheckoutBinding> {

    @Inject lateinit var mixpanelTracker: MixpanelTracker
    @Inject lateinit var insiderTracker: TrackingView

    override lateinit var binding: MelneLorCheckoutBinding

    // The PIN screen redeems the voucher and answers REDEEM_SUCCESS_KEY; the confirmation follows.
    private val pinLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("REDEEM_SUCCESS_KEY", false) == true) {
            // A cancelled PIN screen, or one answering without the success flag, leaves this
            // screen as it is.
            findNavController().navigate(R.id.action_melneLorCheckoutFragment_to_melneLorConfirmationFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills both lateinit trackers; reading either before this throws.
        appComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MelneLorCheckoutBinding {
        binding = MelneLorCheckoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding's root is both stored in rootView and returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getContentView(): View = binding.pageContent

    override fun getErrorView(): View = binding.errorPage.root

    override fun getLoadingView(): View = binding.loadingPage

    override fun createViewModel(): MelneLorCheckoutViewModel {
        // args is null when the intent carries no extras; the url and the pending flag below fall
        // back accordingly.
        val args = requireActivity().intent.extras?.let { VoucherActivityArgs.fromBundle(it) }
        // The partner page reaches this screen through action_to_url, whose url argument is the checkout link.
        val checkoutUri = Uri.parse(arguments?.getString("url") ?: args?.melneLorUrl.orEmpty())
        // Each query value is null when absent, and amount is also null when not a number:
        // amount=15000 gives 15000.0, amount=abc gives null.
        val request = RedeemExternalVoucherRequest(
            orderNo = checkoutUri.getQueryParameter("order_no"),
            amount = checkoutUri.getQueryParameter("amount")?.toDoubleOrNull(),
            transactionId = checkoutUri.getQueryParameter("transaction_id"),
            expiredAt = checkoutUri.getQueryParameter("expired_at")
        )
        // Without activity args the pending flag is false.
        return ViewModelProvider(
            this,
            VoucherCheckoutViewModelFactory(request, args?.isVoucherStatusPending ?: false)
        )[MelneLorCheckoutViewModel::class.java]
    }

    override fun setupViews() {
        super.setupViews()
        // Back on the toolbar goes through the activity's back handling.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.exchange.setOnClickListener {
            // The request comes from the view model, not from the URL again, so the PIN screen
            // redeems exactly what this screen shows.
            pinLauncher.launch(
                Intent(requireContext(), PinActivity::class.java).putExtras(
                    PinActivityArgs.PinActivityArgsBuilder(PinRequestType.ENTER_PIN)
                        .setPinStatus(PinStatusType.REDEEM_EXTERNAL_VOUCHER)
                        .setRedeemExternalVoucherRequest(viewModel.redeemExternalVoucherRequest)
                        .build()
                        .toBundle()
                )
            )
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The balance drives the point figures; the redeem result below drives which page is
        // visible.
        viewModel.balanceAndPointData.observeNonNull(viewLifecycleOwner, ::showParcelPoint)
        viewModel.redeemResultData.observeNonNull(viewLifecycleOwner, ::handleRedeemResult)
    }

    private fun showParcelPoint(parcelPoint: ParcelPoint) {
        // A missing amount counts as 0. With 50000 points and amount 15000 the screen shows 50000
        // available, 15000 exchanged and 35000 left, and without an amount the remainder equals
        // the total.
        val exchangedPoint = viewModel.redeemExternalVoucherRequest.amount ?: 0.0
        with(binding) {
            // The same amount appears once as a price and twice as points.
            voucherPrice.text = CurrencyFormatter.formatPrice(exchangedPoint)
            parcelPointAvailable.text = CurrencyFormatter.formatPoint(parcelPoint.totalPoint)
            parcelPointExchange.text = CurrencyFormatter.formatPoint(exchangedPoint)
            parcelPointExchanged.text = CurrencyFormatter.formatPoint(parcelPoint.totalPoint - exchangedPoint)
        }
    }

    private fun handleRedeemResult(result: StatusResult<Long>) {
        when (result.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                // The Long carried by a SUCCESS is not used; the page only returns to its content.
                hideLoadingPage()
                showContentPage()
            }
            // An ERROR without an error object leaves the current page showing.
            Status.ERROR -> result.error?.let { showErrorPage(getErrorView(), it) }
        }
    }
}
