/*
 * Binds a list of ShipmentData to package rows. Each PackageDetailViewHolder is built with the
 * constructor's callbacks, the shared suggestion lists, the shipment type, the error message and
 * the read-only flag. It is then bound with its position, its data and two flags. The three
 * setters each replace one list in place and redraw every row. The companion send pushes data into
 * an adapter only when that adapter is this type.
 */
package shipment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.pickup.newdetail.PackageDetailViewHolder

/**
 * Package list of the shipment forms: one PackageDetailViewHolder row per ShipmentData. Every row
 * event goes to the matching callback with the row position.
 */
class ShipmentEventSender(
    private val onPackageDeleted: (packageIndex: Int) -> Unit,
    private val onFieldReceiverClicked: (packageIndex: Int) -> Unit,
    private val onReceiverDataReset: (packageIndex: Int) -> Unit,
    private val onFieldPackageClicked: (packageIndex: Int) -> Unit,
    private val onPackageDataReset: (packageIndex: Int) -> Unit,
    private val onInsuranceChecked: (isChecked: Boolean, packageIndex: Int) -> Unit,
    private val hideKeyboard: () -> Unit,
    private val showPriceDetailDialog: (packageIndex: Int) -> Unit,
    private val onSuggestionSelected: ((Int, Int, String) -> Unit)?,
    private val onSuggestionAction: ((Int, String) -> Unit)?,
    private val onReceiverCheckChanged: ((Int, Boolean) -> Unit)?,
    private val onPackageCheckChanged: ((Int, Boolean) -> Unit)?,
    private val onPackageInput: ((Int, String) -> Unit)?,
    private val shipmentType: ShipmentType,
    private val onExpandToggled: ((Boolean, Int) -> Unit)?,
    private val onInsuranceInfoClick: (() -> Unit)?,
    private val onPriceClicked: ((Int) -> Unit)?,
    private val onAddPackage: (() -> Unit)?,
    private val errorMessage: String?,
    private val readOnly: Boolean = false
) : RecyclerView.Adapter<PackageDetailViewHolder>() {

    /**
     * Holds a copy of the list given to setShipmentList. getItemCount and onBindViewHolder index
     * into it, and send compares against it.
     */
    private val shipments = mutableListOf<ShipmentData>()

    /**
     * The rows keep these lists, so a change shows on their next bind.
     */
    private val receiverSuggestions = mutableListOf<ReceiverData>()
    private val packageSuggestions = mutableListOf<PackageData>()

    /**
     * The row being edited; null highlights every row.
     */
    private var highlightedIndex: Int? = null

    /**
     * Replaces the rows and the highlight together. With highlightedIndex 2, only the row at
     * position 2 is highlighted.
     */
    fun setShipmentList(shipmentList: List<ShipmentData>, highlightedIndex: Int?) {
        shipments.clear()
        shipments.addAll(shipmentList)
        this.highlightedIndex = highlightedIndex
        // notifyDataSetChanged rebinds every row, so the highlight and last-row flags are
        // recomputed for all positions.
        notifyDataSetChanged()
    }

    fun setReceiverSuggestions(receiverList: List<ReceiverData>) {
        // Refills the same list object instead of assigning a new one, because rows created
        // earlier hold a reference to it.
        receiverSuggestions.clear()
        receiverSuggestions.addAll(receiverList)
        notifyDataSetChanged()
    }

    fun setPackageSuggestions(packageList: List<PackageData>) {
        // Same in-place refill as the receiver suggestions, for the package suggestions each row
        // was given.
        packageSuggestions.clear()
        packageSuggestions.addAll(packageList)
        notifyDataSetChanged()
    }

    /**
     * One row per shipment and no extra rows, so an empty list shows nothing.
     */
    override fun getItemCount(): Int = shipments.size

    /**
     * Every row gets the same callbacks and the same two suggestion lists. viewType is ignored
     * because all rows are one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageDetailViewHolder {
        return PackageDetailViewHolder.create(
            parent,
            onPackageDeleted,
            onFieldReceiverClicked,
            onReceiverDataReset,
            onFieldPackageClicked,
            onPackageDataReset,
            onInsuranceChecked,
            hideKeyboard,
            showPriceDetailDialog,
            onSuggestionSelected,
            onSuggestionAction,
            receiverSuggestions,
            packageSuggestions,
            onReceiverCheckChanged,
            onPackageCheckChanged,
            onPackageInput,
            shipmentType,
            onExpandToggled,
            onInsuranceInfoClick,
            onPriceClicked,
            onAddPackage,
            errorMessage,
            readOnly
        )
    }

    /**
     * The third argument is true when no index is set or the index matches this row. The fourth is
     * true only for the final row, for example position 2 of 3.
     */
    override fun onBindViewHolder(holder: PackageDetailViewHolder, position: Int) {
        // Packages are added below the last row only.
        holder.bind(
            position,
            shipments[position],
            highlightedIndex == null || highlightedIndex == position,
            position == shipments.lastIndex
        )
    }

    companion object {
        /**
         * Puts the shipments into the adapter when it is a ShipmentEventSender. With preventDuplicate
         * an unchanged list is not sent again.
         */
        @JvmStatic
        fun send(
            adapter: RecyclerView.Adapter<*>?,
            shipments: List<ShipmentData>,
            highlightedIndex: Int? = null,
            receiverSuggestions: List<ReceiverData>? = null,
            preventDuplicate: Boolean = false
        ) {
            // Returns without doing anything for a null adapter or any other adapter type.
            val sender = adapter as? ShipmentEventSender ?: return
            // List equality compares the sizes and each pair of elements with equals, in order.
            // When the call is skipped here, receiverSuggestions passed in the same call are not
            // applied either.
            if (preventDuplicate && sender.shipments == shipments &&
                sender.highlightedIndex == highlightedIndex
            ) return
            // Null leaves the current receiver suggestions as they are; an empty list clears them.
            receiverSuggestions?.let { sender.setReceiverSuggestions(it) }
            sender.setShipmentList(shipments, highlightedIndex)
        }
    }
}
