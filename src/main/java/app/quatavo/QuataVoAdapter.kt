/*
 * Lists PosData entries as nearby-point rows. Every bind gets the shared price format, the
 * selected index and the fixed viewType given at construction.
 */
package app.quatavo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import java.text.DecimalFormat

class QuataVoAdapter(
    private val viewType: Int,
    var items: List<PosData>,
    private val onItemClicked: (indexItem: Int) -> Unit,
) : RecyclerView.Adapter<QuataVoViewHolder>() {

    companion object {
        val priceFormat = DecimalFormat("#0.00")
    }

    /**
     * -1 means nothing is selected. Setting this or items does not notify the adapter, so callers
     * must trigger a rebind themselves.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): QuataVoViewHolder {
        return QuataVoViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: QuataVoViewHolder, position: Int) =
        holder.bind(viewType, items[position], onItemClicked, priceFormat, selectedPosition, position)

    override fun getItemCount(): Int = items.size
}
