/*
 * Shows a tabbed pager of past shipments for reordering, with tabs chosen by the shipment type
 * read from the host activity's intent. The binding is inflated in onCreateView and stored, so the
 * tab layout and view pager getters that override the base pager fragment's hooks can reach their
 * views. The view model is scoped to the activity, so this fragment shares its package id, parcel
 * detail, shipment data and interval values with any other holder of that scope. The edit button
 * opens an editor activity for the selected shipment type, and an OK result writes the edited data
 * back into the view model, whose observers then refresh the floating panel.
 */
package com.quavivik.services.consumer.view.reorder

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import app.ui.binding.ReorderBinding
import util.DimensionUtils
import app.util.observeLiveData as observeValue
import reorder.ReorderPagerAdapter
import reorder.ReorderPagerFragmentArgs
import reorder.ReorderViewModel
import reorder.ReorderViewModelFactory
import com.quavivik.services.consumer.R.id as ViewIds
import app.ui4.BasePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.ui4.ViewBindingProvider as ViewBindingHost

/**
 * ReorderPagerFragment responsible to handle tab filter logic by shipment type
 */
class ReorderPagerFragment :
    BasePagerFragment<ReorderViewModel>(),
    ViewBindingHost<ReorderBinding> {

    /**
     * Read from the host activity's intent extras, not the fragment's own arguments; falls back to
     * PICKUP when the intent has no type.
     */
    private val shipmentType by lazy {
        activity?.intent?.extras?.takeIf { it.containsKey("type") }?.let { ReorderPagerFragmentArgs.fromBundle(it).type }
            ?: ShipmentType.PICKUP
    }

    override fun getTabLayout(): TabLayout = binding.tlReorder

    override fun getMenuResId() = -1

    override fun getViewPager(): ViewPager = binding.vpReorder

    override lateinit var binding: ReorderBinding

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(
            inflateBinding(inflater, container).root
        )
        return rootView
    }

    private fun updateFloatingVisibility() {
        // The floating panel shows as soon as either edited parcel detail or shipment data exists.
        // Both observers below call this, so a change to either value re-checks the pair.
        val hasContent = viewModel.alleTor.value != null || viewModel.shipmentData.value != null
        binding.clFloating.apply {
            visibility = if (hasContent) View.VISIBLE else View.GONE
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the activity result API requires.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onEditResult(result)
    }

    private fun launchEditor() {
        // Without a package id, or without a selected shipment type, nothing launches. The chained
        // putExtra calls also skip launching when getIntent returns null for a type.
        if (viewModel.packageId.value == null) return

        viewModel.selectedShipmentType.value?.let { type ->
            val intent = type.getIntent(requireContext())
                ?.putExtra("PACKAGE_ID", viewModel.packageId.value)
                ?.putExtra("EDITED_PARCEL_DETAIL", viewModel.alleTor.value)
                ?.putExtra("EDITED_SHIPMENT_DATA", viewModel.shipmentData.value)

            if (intent != null) {
                editLauncher.launch(intent)
            }
        }
    }

    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // On RESULT_OK both values are replaced, even when an extra is absent; a missing extra
            // becomes null and can hide the floating panel. Any other result code leaves the
            // current state untouched.
            viewModel.mutableShipmentData.value =
                result.data?.getParcelableExtra("EDITED_SHIPMENT_DATA")

            viewModel.mutableAlleTor.value =
                result.data?.getParcelableExtra("EDITED_PARCEL_DETAIL")
        }
    }

    override fun setupViews() {
        super.setupViews()
        requireActivity().findViewById<TextView>(ViewIds.txtToolbarTitle).apply {
            visibility = View.VISIBLE
            // Only DROPOFF gets the drop-off title. Every other type, including the PICKUP
            // fallback, is titled as pick-up history.
            text = when (shipmentType) {
                ShipmentType.DROPOFF -> getString(R.string.general_drop_off_history)
                else -> getString(R.string.general_pick_up_history)
            }
        }

        binding.btnEdit.setOnClickListener {
            launchEditor()
        }
    }

    /**
     * A DROPOFF screen gets four tabs (PACKAGE, DROPOFF, INDOPAKET, DROPOFF_COD); any other type
     * gets three (PACKAGE, PICKUP, PICKUP_COD). The order here is the tab order passed to the
     * adapter.
     */
    private fun tabShipmentTypes() =
        if (shipmentType == ShipmentType.DROPOFF) {
            listOf(ShipmentType.PACKAGE, ShipmentType.DROPOFF, ShipmentType.INDOPAKET, ShipmentType.DROPOFF_COD)
        } else {
            listOf(ShipmentType.PACKAGE, ShipmentType.PICKUP, ShipmentType.PICKUP_COD)
        }

    private fun setIntervalDay(day: Int) {
        // A day count of 0 or below hides the label, but the text is still formatted. For example,
        // 7 shows the template filled with 7.
        binding.tvInterval.visibility = if (day > 0) View.VISIBLE else View.GONE
        binding.tvInterval.text = getString(R.string.reorder_interval_day_template, day)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.intervalDay.observeValue(viewLifecycleOwner) {
            setIntervalDay(it)
        }

        viewModel.alleTor.observeValue(viewLifecycleOwner) {
            updateFloatingVisibility()
        }

        viewModel.shipmentData.observeValue(viewLifecycleOwner) {
            updateFloatingVisibility()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReorderBinding {
        return ReorderBinding.inflate(inflater, container, false).apply {
            // Assigned here so getTabLayout and getViewPager work once onCreateView has run.
            binding = this
        }
    }

    override fun createViewPagerAdapter(): BasePagerAdapter =
        ReorderPagerAdapter(childFragmentManager, requireContext(), tabShipmentTypes())

    override fun styleTabs() {
        // Each tab gets the adapter's custom view. The tab view's LinearLayout parent is given a
        // left margin of 16dp for the first tab and 12dp for the rest, converted to pixels for the
        // current context.
        for (i in 0 until getViewPagerAdapter().count) {
            val tab = getTabLayout().getTabAt(i)
            tab?.customView = getViewPagerAdapter().createView(i, getTabLayout())

            (tab?.customView?.parent as? LinearLayout)?.apply {
                val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = DimensionUtils.dpToPx(if (i == 0) 16f else 12f, context)
                this.layoutParams = layoutParams
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun updateTabAppearance(selectedIndex: Int) {
        for (i in 0 until getTabLayout().tabCount) {
            val tab = getTabLayout().getTabAt(i)
            val tabView = tab?.customView

            // The selected tab's title is colored blue3 and all others shades5. Every tab shares
            // the same text style, so only the color marks the selection.
            val colorRes = if (i == selectedIndex) R.color.blue3 else R.color.shades5
            val textAppearanceRes = R.style.Subtitle3Semibold

            // API 23 and later use the single-argument setTextAppearance. Older versions need the
            // deprecated context overload, which is why the method suppresses deprecation.
            val tvTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tabView?.findViewById<TextView?>(ViewIds.tvTabTitle)?.apply {
                    setTextAppearance(textAppearanceRes)
                }
            } else {
                tabView?.findViewById<TextView?>(ViewIds.tvTabTitle)?.apply {
                    setTextAppearance(requireContext(), textAppearanceRes)
                }
            }

            tvTitle?.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        }
    }

    /**
     * Keyed to the activity rather than the fragment, so the same ReorderViewModel instance
     * survives this fragment's view being recreated.
     */
    override fun createViewModel(): ReorderViewModel =
        ViewModelProvider(
            requireActivity(),
            ReorderViewModelFactory()
        )[ReorderViewModel::class.java]
}
