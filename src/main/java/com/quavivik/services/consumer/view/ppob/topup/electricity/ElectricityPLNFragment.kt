/*
 * Lets the user enter an electricity meter number and pick a credit product, then requests an
 * inquiry that, on success, opens the payment screen for the returned invoice. The view model
 * publishes the product list, the info lines and the inquiry result as live data, and
 * initLiveDataObservers sends each one to a handler that renders it. The adapter's selectedProduct
 * is the one piece of selection state, and the footer, the inquiry request and the analytics event
 * all read it. The Next button checks only the meter number's length, so requestInquiry does
 * nothing until a product has been selected.
 */
package com.quavivik.services.consumer.view.ppob.topup.electricity

import app.analytics4.MixpanelTracker
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView.touches
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError430Exception
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.ppob.PPOBActivity
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditProductsAdapter
import app.util.highlightStrings
import app.util.observeLiveData
import app.ui.binding.ElectricityPlnBinding
import app.ui.binding.PpobElectricityInfoRowBinding
import lornetra.ElectricityPLNFragmentArgs
import lornetra.ElectricityPLNViewModelFactory
import app.ui3.HtmlFormatter
import app.ui3.StatusResult
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import ppob.PPOBCreditProduct
import app.analytics.ppob.PaymentIntentEvent
import app.ui4.ViewBindingProvider
import app.format.CurrencyFormatter
import util.EditTextDrawableHelper
/**
 * It hands its loading, error and content views to the base class through the getters below, and
 * it renders into them from the live-data handlers.
 */
class ElectricityPLNFragment : BaseSimpleFragment<ElectricityPLNViewModel>(), ViewBindingProvider<ElectricityPlnBinding> {

    /**
     * Assigned only in inflateBinding, so anything that reads it must run after onCreateView.
     */
    override lateinit var binding: ElectricityPlnBinding

    /**
     * Lazy and nullable: it is null when the fragment has no arguments or the args carry no paging
     * object. Only its accountNumber is used, to pre-fill the meter field.
     */
    private val orderDigitalProductPaging: OrderDigitalProductPaging? by lazy {
        arguments?.let { ElectricityPLNFragmentArgs.fromBundle(it).orderDigitalProductPaging }
    }

    /**
     * Starts empty and holds selectedProduct. Tapping an item goes to selectProduct, and the
     * detail-dialog callback does nothing.
     */
    private val ppobCreditProductsAdapter by lazy {
        PPOBCreditProductsAdapter(
            emptyList<StatusResult<PPOBCreditProduct>>(),
            { item: PPOBCreditProduct ->
                selectProduct(item)
            },
            showDetailDialog = {}
        )
    }

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * requireArguments throws if the fragment has no arguments, unlike the lazy paging read above.
     * A missing menu array becomes an empty list. The provider is scoped to this fragment.
     */
    override fun createViewModel(): ElectricityPLNViewModel {
        val ppobMenus = ElectricityPLNFragmentArgs.fromBundle(requireArguments()).ppobMenus
        val ppobMenuList = ppobMenus?.toList() ?: emptyList()
        return ViewModelProvider(
            this,
            ElectricityPLNViewModelFactory(ppobMenuList)
        ).get(ElectricityPLNViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mixpanelTracker is only usable after this line, so nothing may track an event before
        // onCreate.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding as a side effect, so the view getters below work once
        // this returns.
        val view = inflateBinding(inflater, container).root
        setRootView(view)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ElectricityPlnBinding {
        binding = ElectricityPlnBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getLayoutId(): Int = -1

    override fun initViews() {
        super.initViews()

        // Runs before the meter number is pre-filled; a pre-filled number is checked again below.
        updateNextButtonEnabled()

        with(binding) {
            // The field is pre-filled before the TextWatcher below is attached, so the listener
            // does not run for this text; the clear icon and Next are refreshed here instead.
            orderDigitalProductPaging?.accountNumber?.let { accountNumber ->
                edtNoMeter.setText(accountNumber)
                clearInputChanged()
                updateNextButtonEnabled()
            }
            rvProducts.adapter = ppobCreditProductsAdapter

            tflProductType.doOnLayout {
                tflProductType.setHintTextAppearance(R.style.TextInputLayoutHintAppearance)
            }

            edtNoMeter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit toggles the clear icon and checks the length threshold again.
                    clearInputChanged()
                    updateNextButtonEnabled()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Tapping the clear icon at the end of the field empties the meter number
            addDisposable(
                touches(edtNoMeter) { event ->
                    EditTextDrawableHelper.isTouchOnEndDrawable(edtNoMeter, event)
                }.filter { event ->
                    event.action == MotionEvent.ACTION_UP
                }.safeSubscribe {
                    // Setting empty text fires the TextWatcher above, which removes the icon and
                    // disables Next.
                    edtNoMeter.setText("")
                }
            )
            txtNext.setOnClickListener {
                // With no product selected, requestInquiry returns early and the click has no
                // effect.
                requestInquiry()
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // All three streams use viewLifecycleOwner, so their handlers only touch binding while the
        // view exists.
        viewModel.products.observeLiveData(viewLifecycleOwner) { resources ->
            handleProductListResource(resources)
        }

        viewModel.electricityPlnInfo.observeLiveData(viewLifecycleOwner) { infoTypes ->
            showProductTypes(infoTypes)
        }

        viewModel.orderDigitalProduct.observeLiveData(viewLifecycleOwner) { resource ->
            handleOrderDigitalProductResource(resource)
        }
    }

    private fun handleProductListResource(resources: StatusResult<List<PPOBCreditProduct>>) {
        // Called for every status, including ERROR, where handlePPOBProductError then switches to
        // the error page.
        showContentPage()
        when (resources.status) {
            Status.LOADING -> {
                ppobCreditProductsAdapter.showLoadingPlaceholders()
            }
            Status.SUCCESS -> {
                // A SUCCESS with null data leaves the current list and selection as they are.
                resources.data?.let { products ->
                    setProducts(products)
                }
            }
            Status.ERROR -> {
                resources.error?.let { throwable ->
                    handlePPOBProductError(throwable)
                }
            }
            else -> {}
        }
    }

    private fun handlePPOBProductError(throwable: Throwable) {
        // The error page is first shown with a placeholder Throwable, then its title, message and
        // button are set by error type. NoNetworkException, UnknownHostException and
        // ConnectException get the no-internet layout; any other error gets the generic one. Both
        // retry by requesting the products again.
        val callbackRetry = { viewModel.requestProducts() }
        hideKeyboard()
        showErrorPage(binding.pageErrorView.root, Throwable())
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                showNoInternetError { callbackRetry() }
            }
            else -> {
                showPageError { callbackRetry() }
            }
        }
    }

    /**
     * Retry calls requestInquiry, which reads the meter number and selected product as they are
     * when retry is tapped, not as they were when the error occurred.
     */
    private fun handleCreateDigitalProductError(throwable: Throwable) {
        hideKeyboard()
        showErrorPage(binding.pageErrorView.root, Throwable())
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                showNoInternetError { requestInquiry() }
            }
            is AlgoError430Exception -> {
                showContentPage()
                showInvalidNoMeterDialog()
            }
            else -> {
                showPageError { requestInquiry() }
            }
        }
    }

    private fun handleOrderDigitalProductResource(resource: StatusResult<OrderDigitalProduct>) {
        // Clears any earlier loading indicator on each new status; only LOADING shows it again.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                resource.data?.let { orderDigitalProduct ->
                    navigateToPayment(orderDigitalProduct)
                }
            }
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    handleCreateDigitalProductError(throwable)
                }
            }
            else -> {}
        }
    }

    /**
     * The payment event is tracked before navigation, while selectedProduct is still set. The
     * stack puts MainActivity under PPOBActivity, so leaving the payment screen goes back to
     * MainActivity.
     */
    private fun navigateToPayment(item: OrderDigitalProduct) {
        submitPayment(item.invoiceId)
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        val ppobIntent = Intent(requireContext(), PPOBActivity::class.java).apply {
            putExtra(
                "CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID",
                item.invoiceId
            )
        }
        TaskStackBuilder.create(requireContext())
            .addNextIntent(mainIntent)
            .addNextIntent(ppobIntent)
            .startActivities()
    }

    /**
     * A new list clears any selection, and the refresh below then hides the footer and empties the
     * total.
     */
    private fun setProducts(items: List<PPOBCreditProduct>) {
        ppobCreditProductsAdapter.setItems(items.map { StatusResult(Status.SUCCESS, it) })
        ppobCreditProductsAdapter.selectedProduct = null

        refreshSelectedProduct()
    }

    private fun selectProduct(item: PPOBCreditProduct) {
        // Products are matched by productId. For example, with "A" selected, tapping A deselects
        // it and tapping B selects B.
        ppobCreditProductsAdapter.selectedProduct = if (item.productId == ppobCreditProductsAdapter.selectedProduct?.productId) {
            null
        } else {
            item
        }

        refreshSelectedProduct()
        // updateNextButtonEnabled looks only at the meter length, so this call re-applies that
        // rule and does not depend on the selection.
        updateNextButtonEnabled()
    }

    private fun refreshSelectedProduct() {
        // A full refresh so that both the previously selected row and the newly selected row
        // redraw.
        ppobCreditProductsAdapter.notifyDataSetChanged()

        with(binding) {
            with(mcvFooter) {
                visibility = if (ppobCreditProductsAdapter.selectedProduct != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Null when nothing is selected, which empties the total text.
            txtTotalPay.text = ppobCreditProductsAdapter.selectedProduct?.let { product ->
                CurrencyFormatter.formatWithCurrency(
                    getString(R.string.general_rupiah_symbol),
                    product.finalPrice
                )
            }
        }
    }

    /**
     * Hides the generic retry button and uses btnReload for retry. The "reload" text inside the
     * message is set in bold. If context is null, no icon is loaded.
     */
    private fun showNoInternetError(callbackBtnRetry: () -> Unit) {
        with(binding) {
            pageErrorView.txtErrorPageMessageTitle.visibility = View.VISIBLE
            pageErrorView.txtErrorPageMessageTitle.text =
                getString(R.string.general_no_internet_error_title)
            pageErrorView.btnReload.visibility = View.VISIBLE
            pageErrorView.btnErrorPageRetry.visibility = View.GONE
            pageErrorView.txtErrorPageMessage.highlightStrings(
                getString(R.string.general_no_internet_error_message2),
                arrayOf(getString(R.string.general_reload)),
                context?.let { ResourcesCompat.getFont(it, R.font.montserrat_bold) }
            )

            pageErrorView.btnReload.setOnClickListener {
                callbackBtnRetry()
            }
            context?.let {
                Glide.with(it)?.load(R.drawable.ic_no_connection)
                    ?.into(pageErrorView.imgErrorPageIcon)
            }
        }
    }

    private fun showPageError(callbackBtnRetry: () -> Unit) {
        with(binding) {
            pageErrorView.btnErrorPageRetry.visibility = View.GONE
            pageErrorView.btnReload.visibility = View.VISIBLE
            pageErrorView.txtErrorPageMessageTitle.visibility = View.VISIBLE
            pageErrorView.txtErrorPageMessageTitle.text =
                getString(R.string.general_error_message)
            pageErrorView.txtErrorPageMessage.highlightStrings(
                getString(R.string.ppob_electricity_pln_server_error_message),
                arrayOf(getString(R.string.general_reload)),
                context?.let { ResourcesCompat.getFont(it, R.font.montserrat_bold) }
            )

            context?.let {
                Glide.with(it)?.load(R.drawable.ill_spot_error_terjadi_kesalahan)
                    ?.into(pageErrorView.imgErrorPageIcon)
            }
            // Unlike the no-internet variant, this reload also returns to the content page after
            // running the retry.
            pageErrorView.btnReload.setOnClickListener {
                callbackBtnRetry()
                showContentPage()
            }
        }
    }

    /**
     * Each string is parsed as HTML and added as one row. Each call appends rows, and any children
     * already in llInfoList are kept.
     */
    private fun showProductTypes(infoTypes: List<String>) {
        val inflater = LayoutInflater.from(requireContext())
        with(binding) {
            val flexBoxHProductType = llInfoList

            infoTypes.forEach { type ->
                val ckTriggerOptionBinding = PpobElectricityInfoRowBinding
                    .inflate(inflater, flexBoxHProductType, false)
                ckTriggerOptionBinding.txtDescription.text =
                    HtmlFormatter.toSpanned(type)

                flexBoxHProductType.addView(ckTriggerOptionBinding.root)
            }
        }
    }

    private fun requestInquiry() {
        // Without a selected product, no inquiry is created.
        val product = ppobCreditProductsAdapter.selectedProduct ?: return

        viewModel.createInquiry(
            noMeter = binding.edtNoMeter.text.toString(),
            productId = product.productId
        )
    }

    private fun submitPayment(invoiceId: String) {
        // Same guard as requestInquiry. The meter number is sent in the event's phoneNumber field
        // and is read from the field at the moment of success.
        val product = ppobCreditProductsAdapter.selectedProduct ?: return

        val event = PaymentIntentEvent(
            phoneNumber = binding.edtNoMeter.text.toString(),
            ppobCreditProduct = product,
            categoryName = ProductTypeName.LISTRIK_PLN.value,
            invoiceId = invoiceId
        )
        mixpanelTracker.trackAnalyticsEvent(event)
    }

    private fun updateNextButtonEnabled() {
        // Counts raw characters, spaces included. For example, "1234567890" enables Next and
        // "123456789" disables it.
        binding.txtNext.isEnabled = binding.edtNoMeter.text.toString().length >= 10
    }

    private fun clearInputChanged() {
        // Empty or whitespace-only text removes the clear icon, and any other text shows it.
        val rightDrawable = if (binding.edtNoMeter.text.isNullOrBlank()) {
            null
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
        }

        EditTextDrawableHelper.setRightDrawable(binding.edtNoMeter, rightDrawable)
    }

    private fun showInvalidNoMeterDialog() {
        // The back button and a dismissal both close the dialog through the same tag.
        val dialog = BottomConfirmationV3DialogFragment.newInstance(
            title = getString(R.string.ppob_pln_no_meter_invalid_title),
            message = getString(R.string.ppob_pln_no_meter_invalid_message),
            illustrationRes = R.drawable.ill_spot_error_terjadi_kesalahan,
            positiveButtonText = getString(R.string.general_button_back),
            onPositiveButtonClick = { _ ->
                dismissDialog(BUTTON_TAG)
            },
            onDialogDismiss = {
                dismissDialog(BUTTON_TAG)
            }
        )
        showDialog(BUTTON_TAG, dialog)
    }

    companion object {
        /**
         * The same tag is used to show and to dismiss the invalid-meter dialog.
         */
        private const val BUTTON_TAG = "INVALID_NO_METER_DIALOG"
    }
}
