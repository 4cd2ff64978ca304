/*
 * Shows a bottom sheet listing shipment services, where the user picks one and confirms it to open
 * a pickup or drop-off screen. The adapter's selectedItem holds the single selection and also
 * decides whether the choose button is enabled. A row tap goes through selectService, and
 * confirmSelection reads the selection, starts the matching activity and dismisses the sheet. The
 * lateinit binding is assigned in inflateBinding, so onCreateView must run before setupViews or
 * selectService touch it.
 */
package com.quavivik.services.consumer.view.balance

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import app.ui.binding.BalanceShipmentServiceDialogFragmentBinding
import app.ui4.ViewBindingProvider

class BalanceShipmentServiceDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<BalanceShipmentServiceDialogFragmentBinding> {
    /**
     * This is set only through newInstance; left empty, the list shows no rows.
     */
    private var shipmentServices: List<ShipmentService> = emptyList()
    override fun getLayoutResId(): Int = -1
    override lateinit var binding: BalanceShipmentServiceDialogFragmentBinding

    /**
     * The adapter is created lazily on first use, and each row tap is forwarded to selectService.
     */
    private val shipmentServiceAdapter: ShipmentServiceAdapter by lazy {
        ShipmentServiceAdapter(
            onItemSelected = {
                selectService(it)
            }
        )
    }

    companion object {
        fun newInstance(
            shipmentServices: List<ShipmentService>
        ): BalanceShipmentServiceDialogFragment {
            val fragment = BalanceShipmentServiceDialogFragment()
            fragment.shipmentServices = shipmentServices
            return fragment
        }

        /**
         * Builds an explicit intent from the fragment's context and adds extras only when they are
         * non-null.
         */
        private fun Fragment.openActivity(
            intentClass: Class<*>,
            extras: Bundle? = null
        ) {
            val intent = Intent(context, intentClass)
            extras?.let { intent.putExtras(it) }
            startActivity(intent)
        }

        /**
         * The three PICKUP variants open PickupImprovementActivity and the three DROPOFF variants
         * open BraviNiaImprovementActivity; any other type opens nothing.
         */
        fun openShipmentActivity(fragment: Fragment, shipmentType: ShipmentType) {
            when (shipmentType) {
                ShipmentType.PICKUP, ShipmentType.PICKUP_FAVORITE,
                ShipmentType.PICKUP_COD -> fragment.openActivity(PickupImprovementActivity::class.java)
                ShipmentType.DROPOFF, ShipmentType.DROPOFF_FAVORITE,
                ShipmentType.DROPOFF_COD -> fragment.openActivity(BraviNiaImprovementActivity::class.java)
                else -> {}
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // This uses the whole device screen height, so 2000 px gives a peek height of 1980 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekHeight = (screenHeight * 0.99F).toInt()

        bottomSheetBehavior.peekHeight = peekHeight
        // The button stays disabled until a selection exists.
        binding.btnChoose.isEnabled = shipmentServiceAdapter.selectedItem != null

        binding.rvShipmentServices.apply {
            adapter = shipmentServiceAdapter
            layoutManager = LinearLayoutManager(context)
        }

        shipmentServiceAdapter.setItems(shipmentServices)
        binding.btnChoose.setOnClickListener {
            confirmSelection()
        }
    }

    private fun selectService(shipmentService: ShipmentService) {
        shipmentServiceAdapter.selectedItem = shipmentService
        // Rebinding every row updates both the old and the new selection.
        shipmentServiceAdapter.notifyDataSetChanged()

        binding.btnChoose.isEnabled = shipmentServiceAdapter.selectedItem != null
    }

    private fun confirmSelection() {
        // With no selection, the sheet is only dismissed.
        shipmentServiceAdapter.selectedItem?.let { openShipmentActivity(this, it.shipmentType) }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = BalanceShipmentServiceDialogFragmentBinding.inflate(inflater, container, false).also {
        // The lateinit binding is set here as a side effect of inflation.
        binding = it
    }
}
