/*
 * Shows the shopping detail of a payment, built from a shipment and a payment food detail held by
 * ShipmentDetailViewModel. The view model is made from the hosting activity's intent extras. Once
 * views exist, the fragment observes the shipment LiveData, and on each successful result with
 * data it rebuilds the shipmentInformation container from four sections in a fixed order. Content,
 * error and loading views come from the binding and are handed to the base fragment, so binding
 * must be inflated in onCreateView before any of them is asked for.
 */
package com.quavivik.services.consumer.view.shipment.detail.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.args2.PaymentShoppingDetailFragmentArgs
import app.args2.ShipmentDetailViewModel
import app.args2.ShipmentDetailViewModelFactory
import app.format.CurrencyFormatter
import app.ui.binding.PaymentShoppingDetailFragmentBinding
import app.ui.binding.ShipmentDetailShoppingPriceBinding
import app.ui.binding.ShipmentDetailShoppingSenderBinding
import app.ui3.StatusResult
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentFoodDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import com.quavivik.services.consumer.view.shipment.detail.utils.ShipmentSectionHelper

class PaymentShoppingDetailFragment : BaseResourceFragment<ShipmentDetailViewModel>(),
    ViewBindingProvider<PaymentShoppingDetailFragmentBinding> {

    override lateinit var binding: PaymentShoppingDetailFragmentBinding

    /**
     * Lazy so the helper is built only on first use, after onCreateView has set binding; touching
     * it earlier would hit the uninitialized lateinit field.
     */
    private val shipmentSectionHelper: ShipmentSectionHelper by lazy {
        ShipmentSectionHelper(binding.shipmentInformation)
    }

    override fun getLayoutId(): Int = R.layout.payment_shopping_detail_fragment

    override fun getContentView(): View = binding.pageContent

    override fun getErrorView(): View = binding.pageError.root

    override fun getLoadingView(): View = binding.pageLoading

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentShoppingDetailFragmentBinding {
        // attachToRoot is false because onCreateView returns the root and lets the fragment
        // machinery attach it.
        return PaymentShoppingDetailFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun initObservers() {
        super.initObservers()
        // The view's lifecycle is the owner here, and null emissions are skipped.
        viewModel.getShipmentLiveData().observe(viewLifecycleOwner) { resource ->
            resource?.handleShipmentResource()
        }
    }

    private fun StatusResult<ShipmentModel>.handleShipmentResource() {
        // Only SUCCESS with non-null data renders; every other status, and a success without data,
        // leaves the current content untouched here.
        when (status) {
            Status.SUCCESS -> {
                data?.let {
                    renderShipment(it)
                }
            }
            else -> Unit
        }
    }

    private fun renderShipment(shipment: ShipmentModel) {
        with(binding.shipmentInformation) {
            // Clearing first keeps a repeated emission from stacking a second copy of every
            // section.
            removeAllViews()
            addView(shipmentSectionHelper.buildShipmentIdSection(shipment))
            // Sender, recipient and price come from the view model's payment food detail, not from
            // the emitted shipment.
            addView(createSenderRecipientView(viewModel.getPaymentFoodDetail()))
            addView(shipmentSectionHelper.buildShopItemsSection(shipment))
            addView(createPriceView(viewModel.getPaymentFoodDetail()))
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, null)
    }

    override fun createViewModel(): ShipmentDetailViewModel {

        // Without intent extras the view model is created without a factory
        val factory = activity?.intent?.extras?.let {
            ShipmentDetailViewModelFactory(
                paymentFoodDetail = PaymentShoppingDetailFragmentArgs.fromBundle(it).paymentFoodDetail
            )
        }

        // Scoped to this fragment, so the same instance comes back across configuration changes;
        // when factory is null the provider's default factory is used.
        return ViewModelProviders.of(this, factory)
            .get(ShipmentDetailViewModel::class.java)
    }

    private fun createSenderRecipientView(
        paymentFoodDetail: PaymentFoodDetail
    ): View {
        // Inflated against shipmentInformation for its layout params but not attached, because
        // renderShipment adds it.
        val contentView = ShipmentDetailShoppingSenderBinding.inflate(
            layoutInflater, binding.shipmentInformation, false
        )
        with(contentView) {
            // Pickup may be null, in which case both of these format arguments are null.
            txtSender.text = getString(
                R.string.shipment_detail_shopping_sender_format,
                paymentFoodDetail.pickup?.fullname,
                paymentFoodDetail.pickup?.address
            )
            txtDestination.text = getString(
                R.string.shipment_detail_shopping_recipient_format,
                paymentFoodDetail.recipientAccount.fullname,
                paymentFoodDetail.recipientAccount.phoneNumber?.localNumber,
                paymentFoodDetail.recipientAccount.address
            )
        }

        return contentView.root
    }

    private fun createPriceView(
        paymentFoodDetail: PaymentFoodDetail
    ): View {
        val contentView = ShipmentDetailShoppingPriceBinding.inflate(
            layoutInflater, binding.shipmentInformation, false
        )
        with(contentView) {
            // Each amount reads the rupiah symbol from the inflated view's context and formats it
            // with CurrencyFormatter.
            txtBasePrice.text = CurrencyFormatter.formatWithCurrency(
                contentView.root.context.getString(R.string.general_rupiah_symbol),
                paymentFoodDetail.basePrice
            )
            txtDeliveryFee.text = CurrencyFormatter.formatWithCurrency(
                contentView.root.context.getString(R.string.general_rupiah_symbol),
                paymentFoodDetail.deliveryFee
            )
            // The total is summed here, so for example a base price of 25000 plus a delivery fee
            // of 8000 formats as 33000 with the rupiah symbol.
            val total = paymentFoodDetail.basePrice.plus(paymentFoodDetail.deliveryFee)
            txtPrice.text = CurrencyFormatter.formatWithCurrency(
                contentView.root.context.getString(R.string.general_rupiah_symbol),
                total
            )
        }

        return contentView.root
    }

}
