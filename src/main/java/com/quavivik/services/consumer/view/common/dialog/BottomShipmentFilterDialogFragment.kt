/*
 * Builds a ShipmentFilter in a bottom sheet and returns it through a callback. The filter is made
 * from platform checkboxes, product-type checkboxes, a list of service types and a date mode.
 * newInstance sets callbacks, LiveData sources and display flags on the fragment, and setupViews
 * then attaches listeners, observes the date LiveData and binds initialFilter to the controls.
 * Every listener changes the shared currentFilter in place and then calls updateControlStates,
 * which refreshes the reset button and dims whichever group is blocked. Dates come from outside:
 * tapping the date text calls onDateClicked, and the chosen range comes back through
 * filterDateLiveData.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import app.ui.binding.BottomSheetShipmentFilterBinding
import app.ui.binding.FilterItemBinding
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import java.util.Date

class BottomShipmentFilterDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<BottomSheetShipmentFilterBinding> {

    companion object {
        fun newInstance(
            onDateClicked: (Date, Date?) -> Unit,
            shipmentFilter: ShipmentFilter?,
            isShipmentToMe: Boolean,
            filterDateLiveData: LiveData<Pair<Date, Date>>,
            onFilterSubmitted: (ShipmentFilter) -> Unit,
            dayRange: Int,
            shipmentTransactionTypeFiltersLiveData: LiveData<List<InvoiceTypeFilters>>,
            isBossPackActive: Boolean,
            shouldShowSameDay: Boolean
        ): BottomShipmentFilterDialogFragment {
            return BottomShipmentFilterDialogFragment().apply {
                this.onDateClicked = onDateClicked
                // currentFilter starts as a default ShipmentFilter that takes only serviceType and
                // the two dates from shipmentFilter. initialFilter keeps the whole object and is
                // what setupViews binds to the controls.
                if (shipmentFilter != null) {
                    this.initialFilter = shipmentFilter
                    this.currentFilter = currentFilter.copy(
                        serviceType = shipmentFilter.serviceType,
                        startDate = shipmentFilter.startDate,
                        endDate = shipmentFilter.endDate
                    )
                }
                this.isShipmentToMe = isShipmentToMe
                this.filterDateLiveData = filterDateLiveData
                this.onFilterSubmitted = onFilterSubmitted
                this.dayRange = dayRange
                transactionTypeFiltersLiveData = shipmentTransactionTypeFiltersLiveData
                this.isBossPackActive = isBossPackActive
                showSameDay = shouldShowSameDay
            }
        }
    }

    /**
     * No layout resource is used, because onCreateView builds the view through inflateBinding.
     */
    override fun getLayoutResId(): Int = 0

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws an
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: BottomSheetShipmentFilterBinding

    private var onDateClicked: ((Date, Date?) -> Unit)? = null
    private var onFilterSubmitted: ((ShipmentFilter) -> Unit)? = null
    private var filterDateLiveData: LiveData<Pair<Date, Date>>? = null
    private var isShipmentToMe = false
    private var isBossPackActive = false
    private var showSameDay = false
    /**
     * Number of days shown in the all-dates label, for example 60 formatted into the day-range
     * template.
     */
    private var dayRange = 60
    private var initialFilter = ShipmentFilter()
    /**
     * Working copy that every checkbox, radio and list row changes in place; it is the object
     * passed to onFilterSubmitted.
     */
    private var currentFilter = ShipmentFilter()
    private var transactionTypeFiltersLiveData: LiveData<List<InvoiceTypeFilters>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    override fun setupViews() {
        super.setupViews()
        binding.allDateText.text = getString(R.string.general_last_day_range_template, dayRange)

        expandBottomSheet()
        setupListeners()
        setupObservers()
        // Binding runs after the listeners and observer are attached, and it rebuilds the
        // service-type adapter so each row reads the current selection.
        bindFilter(initialFilter)

        dialog?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetShipmentFilterBinding {
        binding = BottomSheetShipmentFilterBinding.inflate(inflater, container, false)
        return binding
    }

    private fun setupListeners() = with(binding) {
        resetFilterText.setOnClickListener(::onResetClicked)

        // Platform filters other than the app one are only selectable while no service type is chosen
        marketplaceFilter.setOnCheckedCallback { isChecked ->
            if (currentFilter.serviceType.isEmpty()) {
                currentFilter.platform.isMarketPlace = isChecked
                updateControlStates()
            } else {
                // Reverts the user's tap while any service type is chosen, leaving
                // currentFilter.platform unchanged.
                marketplaceFilter.setItemChecked(false)
            }
        }
        partnershipFilter.setOnCheckedCallback { isChecked ->
            if (currentFilter.serviceType.isEmpty()) {
                currentFilter.platform.isPartnership = isChecked
                updateControlStates()
            } else {
                partnershipFilter.setItemChecked(false)
            }
        }
        // Unlike the other platform filters, the app filter has no service-type check, so it can
        // be checked alongside service types.
        appFilter.setOnCheckedCallback { isChecked ->
            currentFilter.platform.isApp = isChecked
            updateControlStates()
        }
        corporateFilter.setOnCheckedCallback { isChecked ->
            if (currentFilter.serviceType.isEmpty()) {
                currentFilter.platform.isCorporate = isChecked
                updateControlStates()
            } else {
                corporateFilter.setItemChecked(false)
            }
        }

        handleTransactionType()

        sameDayFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isSameDay = isChecked
            updateControlStates()
        }
        onepackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isOnePack = isChecked
            updateControlStates()
        }
        bosspackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isBossPack = isChecked
            updateControlStates()
        }
        regpackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isRegPack = isChecked
            updateControlStates()
        }
        jagopackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isJagoPack = isChecked
            updateControlStates()
        }
        bigpackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isBigPack = isChecked
            updateControlStates()
        }
        interpackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isInterPack = isChecked
            updateControlStates()
        }
        jumbopackFilter.setOnCheckedCallback { isChecked ->
            currentFilter.productType.isJumboPack = isChecked
            updateControlStates()
        }
        // The layout taps flip both radios only when the tapped option is not already checked, so
        // a repeated tap changes nothing.
        allDateLayout.setOnClickListener(::onTypeOneClicked)
        chooseDateLayout.setOnClickListener(::onTypeTwoClicked)

        // Only chooseDateRadio's listener writes isAllDate. Toggling through the layouts flips
        // this radio as well, so both paths reach onDateRangeToggled.
        chooseDateRadio.setOnCheckedChangeListener(::onDateRangeToggled)
        selectedTransactionDateText.setOnClickListener(::onDateRangeApplied)
        applyButton.setOnClickListener(::onFilterApplied)
    }

    private fun onResetClicked(v: View) {
        // Resets to a fresh default rather than to initialFilter. After the redraw,
        // updateControlStates disables the reset text because the filter equals the default.
        currentFilter = ShipmentFilter()
        bindFilter(currentFilter)
    }

    private fun handleTransactionType() {
        // Reads the LiveData's value once when the adapter is built, using an empty list if it is
        // null, so later emissions appear only after bindFilter or setupListeners rebuilds the
        // adapter.
        binding.transactionTypeList.adapter = ItemAdapter(
            items = transactionTypeFiltersLiveData?.value.orEmpty().toMutableList(),
            layoutRes = R.layout.filter_item_row,
            viewConfigurator = { model, view ->
                val bind = FilterItemBinding.bind(view)
                val isItemSelected = currentFilter.serviceType.any { it.type == model.type }
                bind.fivItem.setItemChecked(isItemSelected)
                bind.fivItem.setText(model.display)
                bind.fivItem.setOnCheckedCallback { isAdded ->
                    // Service types can't be chosen while a platform filter is selected
                    if (currentFilter.hasPlatformSelected()) {
                        bind.fivItem.setItemChecked(false)
                    } else {
                        // Checking a row appends its type, and unchecking removes every entry with
                        // that type. After this, service types lock the marketplace, partnership
                        // and corporate filters.
                        currentFilter.serviceType = if (isAdded) {
                            currentFilter.serviceType + ShipmentFilter.ServiceType(model.type)
                        } else {
                            currentFilter.serviceType.filter { it.type != model.type }
                        }
                        updateControlStates()
                    }
                }
            }
        )
    }

    /**
     * Visibility depends only on the flags from newInstance. For example, isShipmentToMe = true
     * shows appFilter and hides shipmentTypeLayout.
     */
    private fun bindFilter(filter: ShipmentFilter) = with(binding) {
        showFilterSummary(filter)
        selectedTransactionDateText.isEnabled = filter.isAllDate.not()
        allDateRadio.isChecked = filter.isAllDate
        chooseDateRadio.isChecked = filter.isAllDate.not()
        appFilter.visibility = if (isShipmentToMe) View.VISIBLE else View.GONE
        shipmentTypeLayout.visibility = if (isShipmentToMe.not()) View.VISIBLE else View.GONE
        bosspackFilter.visibility = if (isBossPackActive) View.VISIBLE else View.GONE
        sameDayFilter.visibility = if (showSameDay) View.VISIBLE else View.GONE

        marketplaceFilter.setItemChecked(filter.platform.isMarketPlace)
        partnershipFilter.setItemChecked(filter.platform.isPartnership)
        appFilter.setItemChecked(filter.platform.isApp)
        corporateFilter.setItemChecked(filter.platform.isCorporate)
        sameDayFilter.setItemChecked(filter.productType.isSameDay)
        onepackFilter.setItemChecked(filter.productType.isOnePack)
        bosspackFilter.setItemChecked(filter.productType.isBossPack)
        regpackFilter.setItemChecked(filter.productType.isRegPack)
        jagopackFilter.setItemChecked(filter.productType.isJagoPack)
        bigpackFilter.setItemChecked(filter.productType.isBigPack)
        interpackFilter.setItemChecked(filter.productType.isInterPack)
        jumbopackFilter.setItemChecked(filter.productType.isJumboPack)

        handleTransactionType()
        updateControlStates()
    }

    private fun updateControlStates() = with(binding) {
        // The reset text is enabled only when currentFilter is not equal to a freshly built
        // default ShipmentFilter.
        resetFilterText.isEnabled = currentFilter != ShipmentFilter()
        // Dimmed groups stay tappable; their callbacks reject the change instead. An alpha of 0.3
        // only signals that they are locked.
        marketplaceFilter.alpha = if (currentFilter.serviceType.isEmpty()) 1.0f else 0.3f
        corporateFilter.alpha = if (currentFilter.serviceType.isEmpty()) 1.0f else 0.3f
        partnershipFilter.alpha = if (currentFilter.serviceType.isEmpty()) 1.0f else 0.3f
        transactionTypeList.alpha = if (currentFilter.hasPlatformSelected()) 0.3f else 1.0f
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer stops when the sheet's view is destroyed
        // and is added again if the view is recreated.
        filterDateLiveData?.observe(viewLifecycleOwner, ::onDateRangeSelected)
    }

    private fun onTypeOneClicked(v: View) = with(binding) {
        if (!allDateRadio.isChecked) {
            // Applies only when the all-dates option is not already checked; a second tap on it
            // leaves both radios as they are.
            toggleTypeCheckboxes()
        }
        updateControlStates()
    }

    private fun onTypeTwoClicked(v: View) = with(binding) {
        if (!chooseDateRadio.isChecked) {
            toggleTypeCheckboxes()
        }
        updateControlStates()
    }

    private fun onDateRangeToggled(button: CompoundButton, isChecked: Boolean) {
        binding.selectedTransactionDateText.isEnabled = isChecked
        // A checked chooseDateRadio means a custom range, so isAllDate becomes false; unchecking
        // it sets isAllDate back to true.
        currentFilter.isAllDate = if (isChecked) false else true
        updateControlStates()
    }

    private fun onDateRangeApplied(v: View) {
        // Passes the current dates so the caller can start its picker from them. The new range
        // returns through filterDateLiveData, not from this call.
        onDateClicked?.invoke(currentFilter.startDate, currentFilter.endDate)
    }

    private fun onFilterApplied(v: View) {
        // Hands over the live currentFilter instance itself, so any later taps in this sheet keep
        // changing the same object.
        onFilterSubmitted?.invoke(currentFilter)
    }

    /**
     * Called for each emission of filterDateLiveData. It stores the range in currentFilter and
     * refreshes only the date summary text, not the rest of the controls.
     */
    private fun onDateRangeSelected(range: Pair<Date, Date>) {
        currentFilter.apply {
            startDate = range.first
            endDate = range.second
        }
        showFilterSummary(currentFilter)
    }

    private fun toggleTypeCheckboxes() = with(binding) {
        // Flipping both radios keeps them opposite, given that bindFilter always sets them to
        // opposite values.
        allDateRadio.isChecked = !allDateRadio.isChecked
        chooseDateRadio.isChecked = !chooseDateRadio.isChecked
    }

    private fun showFilterSummary(filter: ShipmentFilter) = binding.run {
        // When the fragment has no context, the let returns null and the summary text is set to
        // null.
        selectedTransactionDateText.text = context?.let(filter::getDateRangeText)
    }
}
