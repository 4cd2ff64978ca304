/*
 * RecyclerView list adapter that shows PaymentPickupDetail rows. Each row holder is built with the
 * same callbacks, flags, COD-value LiveData and lifecycle owner that were passed to this adapter.
 * ListAdapter's differ compares lists submitted later: rows are matched by shipmentId and rebound
 * when their contents are no longer equal.
 */
package app.payment.view

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.content.CodValue
import app.content.InfoPotentialDfodFree
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentShopDetail
import com.quavivik.services.consumer.view.payment.ShipmentPaymentDetailViewHolderImprovement

/**
 * codValueLiveData may be null and is handed to every holder as-is. activity and lifecycleOwner
 * are held for as long as the adapter lives.
 */
class ShipmentPaymentDetailAdapter(
    private val onPaymentFoodDetailClick: (PaymentShopDetail) -> Unit,
    private val codValueLiveData: LiveData<CodValue>?,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val showInsuranceDetailDialog: () -> Unit,
    private val showDateInfoDialog: () -> Unit,
    private val isNewCOD: Boolean,
    private val isUseNewDesign: Boolean,
    private val showServiceCODFeeDialog: () -> Unit,
    private val isDfod: Boolean,
    private val infoPotentialDfodFree: Pair<InfoPotentialDfodFree?, Boolean>,
    private val onLinkClicked: (String) -> Unit
) :
    ListAdapter<PaymentPickupDetail, ShipmentPaymentDetailViewHolderImprovement>(
        DIFF_CALLBACK
    ) {

    override fun onBindViewHolder(holder: ShipmentPaymentDetailViewHolderImprovement, position: Int) {
        // Each holder renders the item at the bound position in the list most recently submitted.
        getItem(position)?.let { holder.render(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentPaymentDetailViewHolderImprovement {
        // The holder takes isNewCOD, isUseNewDesign and isDfod before the three dialog callbacks,
        // which differs from this constructor's order.
        return ShipmentPaymentDetailViewHolderImprovement.newInstance(
            parent, onPaymentFoodDetailClick, codValueLiveData, lifecycleOwner, activity,
            isNewCOD, isUseNewDesign, isDfod, showInsuranceDetailDialog, showDateInfoDialog,
            showServiceCODFeeDialog, infoPotentialDfodFree, onLinkClicked
        )
    }

    class PaymentPickupDiffCallback : DiffUtil.ItemCallback<PaymentPickupDetail>() {

        /**
         * Contents compare with ==, so a row is rebound whenever equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: PaymentPickupDetail, newItem: PaymentPickupDetail) = oldItem == newItem

        /**
         * A matching shipmentId keeps a row in place. For example, an item whose other fields
         * change keeps its shipmentId and is rebound instead of removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: PaymentPickupDetail, newItem: PaymentPickupDetail) = oldItem.shipmentId == newItem.shipmentId
    }

    companion object {
        /**
         * A single callback instance is shared by all adapters, since it holds no state.
         */
        private val DIFF_CALLBACK = PaymentPickupDiffCallback()
    }
}
