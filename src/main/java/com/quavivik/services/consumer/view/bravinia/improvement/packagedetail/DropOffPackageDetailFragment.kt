package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.Agent
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.pickup.improvement.packagedetail.PickupPackageDetailViewModel
import adapter.PickupPackageDetailViewModelFactory
import app.analytics4.MixpanelTracker
import app.content.Subscription
import app.insider.tracking.TrackingView
import app.navigation.BraviNiaDirections
import app.ui.binding.PickupPackageDetailBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.clearText
import com.quavivik.services.consumer.view.common.extensions.setOnTextFocusClear
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.dialog.TariffProductTypeImprovementDialogFragment
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.format.CurrencyFormatter
import app.format.ScreenUtils

/**
 * Package step of the drop-off flow. The package is written into the selected shipment of the
 * activity-scoped dropViewModel, priced there, and the summary opens once the price is known.
 */
class DropOffPackageDetailFragment :
    BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {

    override lateinit var binding: PickupPackageDetailBinding

    lateinit var insiderTracker: TrackingView

    lateinit var mixpanelTracker: MixpanelTracker

    val dropViewModel: BraviNiaImprovementViewModel by activityViewModels(
        factoryProducer = DropOffViewModelFactoryProvider
    )

    private var nearestAgents: List<Agent> = emptyList()

    /**
     * The shipment this step was opened for. Coming back (the summary's back, which selects the last shipment) selects
     * it again before the step's fields are restored, so they, and its "Lanjut", go to the package they were typed for.
     */
    private var shipmentIndex = -1

    override fun createViewModel(): PickupPackageDetailViewModel =
        ViewModelProvider(this, PickupPackageDetailViewModelFactory(true))[PickupPackageDetailViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupPackageDetailBinding {
        binding = PickupPackageDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (shipmentIndex < 0) shipmentIndex = dropViewModel.getSelectedShipmentIndex()
        else dropViewModel.setSelectedShipmentIndex(shipmentIndex.coerceAtMost(dropViewModel.getLastShipmentIndex()))
        setRootView(inflateBinding(inflater, container).root)
        return binding.root
    }

    override fun getContentView(): View = binding.clContent

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun initViews() {
        super.initViews()
        showPackageData(dropViewModel.getPackageSnapshot())
        binding.btnNext.setOnClickListener { submitPackage() }
        binding.llTariff.setOnClickListener { showProductTypeDialog(false) }
        bindProductType()
        binding.edtDimensionHeight.setOnDoneClick(WeightEditorFocusClearListener(binding))
        binding.edtDropShipSenderPhone.setOnDoneClick(PhoneNumberEditorActionListener(binding.edtDropShipSenderPhone, this))
        binding.edtDropShipSenderPhone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) PhoneNumberErrorAction(this).invoke()
        }
        initDropShipperListeners()
        viewModel.loadInitialData()
        // The service sheet lists the product types in their recommended order.
        viewModel.loadProductTypes()
        viewModel.loadProductTypeRecommendationOrder()
        val destination = dropViewModel.getSelectedShipment().receiverData.route
        if (destination.isNotEmpty()) {
            dropViewModel.loadNearestAgents(destination)
        }
    }

    override fun initObservers() {
        super.initObservers()
        dropViewModel.tariffStateLiveData.observeNonNull(viewLifecycleOwner, CheckTariffStateListener(this))
        dropViewModel.nearestAgentsLiveData.observeNonNull(viewLifecycleOwner, NearestAgentsObserver(this))
        viewModel.getSubscription().observeNonNull(viewLifecycleOwner, SubscriptionChangeListener(this))
        viewModel.getDropShipInfo().observeNonNull(viewLifecycleOwner, ::showDropShipInfoDialog)
    }

    /**
     * A null package leaves the fields as they are.
     */
    fun showPackageData(packageData: PackageData?) {
        packageData ?: return
        with(binding) {
            edtQuantity.setText(packageData.quantity.toString())
            edtWeight.setText(wholeNumber(packageData.weight))
            edtDimensionLength.setText(wholeNumber(packageData.length))
            edtDimensionWidth.setText(wholeNumber(packageData.width))
            edtDimensionHeight.setText(wholeNumber(packageData.height))
            edtChooseCommodity.setText(packageData.categoryName)
            cbFragileCommodity.isChecked = packageData.isFragile
        }
    }

    fun onNearestAgentSelected(agent: Agent) {
        val packageData = dropViewModel.getSelectedShipment().packageData
        packageData.agent = agent
        packageData.agentId = agent.agentId
    }

    /**
     * Without a chosen agent the nearest one is used.
     */
    fun handleNearestAgent(agents: List<Agent>) {
        nearestAgents = agents
        if (dropViewModel.getSelectedShipment().packageData.agentId == null) {
            agents.firstOrNull()?.let { onNearestAgentSelected(it) }
        }
    }

    fun handleCheckTariffState(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                // The package goes on with its service; without one priced for it the user picks it first.
                if (dropViewModel.getSelectedShipment().getSelectedTariff() != null) {
                    onResumeClick()
                } else {
                    showProductTypeDialog(true)
                }
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            else -> hideLoading()
        }
    }

    /**
     * Continues to the summary; an overweight package was confirmed by the user before this runs.
     */
    fun onResumeClick() {
        findNavController().navigate(BraviNiaDirections.actionToBraviNiaSummary())
    }

    /**
     * The service (product type) sheet, as the pickup's package step has it, over the tariffs priced for the
     * selected package; the pick is kept on the package, and after Next's pricing the step goes on to the summary.
     */
    fun showProductTypeDialog(thenContinue: Boolean) {
        val tariffs = dropViewModel.getSelectedShipment().listTariff
        if (tariffs.isEmpty()) return
        val productTypes = viewModel.getProductTypes().value ?: dropViewModel.getProductTypes().orEmpty()
        val order = viewModel.getTariffProductTypes().value ?: tariffs.mapNotNull { it.productType }
        val dialog = TariffProductTypeImprovementDialogFragment.newInstance(
            dialogHeight = (ScreenUtils.getScreenWidth(requireActivity()) * 0.8).toInt(),
            tariffList = tariffs,
            productTypeList = productTypes,
            productTypeRecommendationOrder = order,
            onItemClick = { productType: TariffProductType ->
                dropViewModel.getSelectedShipment().packageData.productType = productType
                dismissDialog(PRODUCT_TYPE_DIALOG)
                bindProductType()
                if (thenContinue) onResumeClick()
            },
            timeLimit = viewModel.getBossPackTimeLimit().value,
            disabledProductType = emptyList()
        )
        showDialogFragment(PRODUCT_TYPE_DIALOG, dialog)
    }

    /**
     * The chosen service's estimate and price on the step's service row.
     */
    private fun bindProductType() {
        val tariff = dropViewModel.getSelectedShipment().getSelectedTariff() ?: return
        binding.txtEta.text = getString(R.string.check_tariff_estimation_lowercase, tariff.eta)
        binding.txtPrice.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), tariff.price)
    }

    /**
     * The error shown under the drop-shipper phone: empty when valid, 7 to 16 characters.
     */
    fun getFormLinkName(): String {
        val phoneNumber = binding.edtDropShipSenderPhone.text.toString()
        return when {
            phoneNumber.isEmpty() -> getString(R.string.general_error_field_empty)
            phoneNumber.length !in 7..16 -> getString(R.string.general_error_length_not_in_range, 7, 16)
            else -> String()
        }
    }

    /**
     * Ticked, the dropshipper's name and phone show, and Lanjut waits for a valid phone, as on the
     * pickup's package step; unticked, they hide. The drop-off keeps no dropshipper list to save to.
     */
    fun applyDropShipperToggle(isChecked: Boolean) {
        binding.clDropShipperForm.isVisible = isChecked
        binding.txtSaveDropShipperLabel.isVisible = false
        binding.swcSaveDropShipper.isVisible = false
        binding.btnNext.isEnabled = !isChecked || getFormLinkName().isEmpty()
    }

    /**
     * The name and phone typed go into the selected package, which the booking sends as its dropshipper.
     */
    private fun initDropShipperListeners() {
        binding.cbUseDropShipper.setOnCheckedChangeListener { _, isChecked -> applyDropShipperToggle(isChecked) }
        binding.ivDropShipperInfo.setOnClickListener { viewModel.loadDropShipInfo() }
        binding.tfbDropShipperName.getEditText().also { editText ->
            editText.doAfterTextChanged {
                dropViewModel.getSelectedShipment().packageData.dropShipperName = it.toString()
            }
            addDisposable(editText.setOnTextFocusClear(DropShipperNameChangedListener))
        }
        binding.edtDropShipSenderPhone.doAfterTextChanged {
            dropViewModel.getSelectedShipment().packageData.dropShipperPhone = PhoneNumber(it.toString())
            PhoneNumberErrorAction(this).invoke()
            applyDropShipperToggle(binding.cbUseDropShipper.isChecked)
        }
        // A package booked with a dropshipper (an edit) shows the box ticked, with the name and phone.
        dropViewModel.getPackageSnapshot()?.takeIf { it.isDropShipper }?.let { packageData ->
            binding.tfbDropShipperName.getEditText().setText(packageData.dropShipperName)
            binding.edtDropShipSenderPhone.setText(packageData.dropShipperPhone.localNumber)
            binding.cbUseDropShipper.isChecked = true
        }
    }

    private fun showDropShipInfoDialog(info: DropShipInfo) {
        showDialogFragment(
            DROP_SHIP_INFO_DIALOG,
            SuccessDialogFragment.create(
                title = info.title,
                message = info.message,
                buttonMessage = getString(R.string.general_button_ok_understand4),
                buttonOnClick = DropShipInfoDismissedListener
            )
        )
    }

    /**
     * The package is kept for this booking only.
     */
    fun onCancelSavePackageDataDialog() {
        dropViewModel.getSelectedShipment().savePackageData = false
        dropViewModel.checkTariff(false)
    }

    /**
     * The package is also stored for later bookings, under the given service label.
     */
    fun savePackageData(serviceLabel: String) {
        val shipment = dropViewModel.getSelectedShipment()
        shipment.savePackageData = true
        shipment.packageData.packageLabel = serviceLabel
        dropViewModel.checkTariff(false)
    }

    fun handleSubscription(subscription: Pair<Subscription, SubscriptionMe>) {
        dropViewModel.setSubscription(subscription)
    }

    private fun submitPackage() {
        val packageData = dropViewModel.getSelectedShipment().packageData
        with(binding) {
            packageData.quantity = edtQuantity.text.toString().toIntOrNull() ?: 1
            packageData.weight = edtWeight.text.toString().toDoubleOrNull() ?: 0.0
            packageData.length = edtDimensionLength.text.toString().toDoubleOrNull() ?: 0.0
            packageData.width = edtDimensionWidth.text.toString().toDoubleOrNull() ?: 0.0
            packageData.height = edtDimensionHeight.text.toString().toDoubleOrNull() ?: 0.0
            packageData.useDimension = cbUseDimension.isChecked
            packageData.isFragile = cbFragileCommodity.isChecked
            packageData.isDropShipper = cbUseDropShipper.isChecked
        }
        dropViewModel.setPackageData(packageData)
        if (binding.swcSavePackageData.isChecked) {
            savePackageData(packageData.packageLabel)
        } else {
            onCancelSavePackageDataDialog()
        }
    }

    private fun wholeNumber(value: Double): String = if (value > 0.0) value.toLong().toString() else String()

    private companion object {
        const val PRODUCT_TYPE_DIALOG = "PRODUCT_TYPE_DIALOG"
        const val DROP_SHIP_INFO_DIALOG = "DROP_SHIP_INFO_DIALOG"
    }
}
