/*
 * Lists pickup points in a RecyclerView, and each row's colours, status text and Choose button
 * depend on whether the courier is active and whether the distance is within maxPosRadius.
 * updatePosData replaces the whole list and redraws every row. Tapping the map always forwards the
 * item, while Choose forwards the item and a one-based position only for selectable rows. The
 * adapter also keeps the most recently inflated row binding in binding, and it reads its Context
 * from there when binding rows.
 */
package app.pickup.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PickupAgentPosRowBinding
import app.util.formatDecimal
import app.util.orZero
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider

class PickupPosAdapter(
    private val maxPosRadius: Double,
    private val onMapClicked: (PickupPosData) -> Unit,
    private val onItemClicked: (PickupPosData, Int) -> Unit
) : RecyclerView.Adapter<PickupPosAdapter.PickupViewHolder>(), ViewBindingProvider<PickupAgentPosRowBinding> {

    // Variables
    override lateinit var binding: PickupAgentPosRowBinding
    private val posData = mutableListOf<PickupPosData>()

    override fun getItemCount(): Int {
        return posData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = inflateBinding(inflater, parent)
        return PickupViewHolder(itemBinding)
    }

    /**
     * A null distance counts as zero, so it is never too far. With maxPosRadius 5.0 and a distance
     * of 7.2, isTooFar is true: the row is grey, Choose is disabled, and the status reads "too
     * far" even for an active courier, because isTooFar is checked first.
     */
    override fun onBindViewHolder(holder: PickupViewHolder, position: Int) {
        val data = posData[position]
        // This reads the adapter's lateinit binding rather than the holder's, so
        // onCreateViewHolder must have run before any bind.
        val localContext = binding.root.context
        val isTooFar = data.distance.orZero() > maxPosRadius

        with(holder.binding) {
            mcvContent.background = ContextCompat.getDrawable(
                localContext,
                if (!data.courierStatus || isTooFar) R.drawable.bg_rounded_shades1_12 else R.drawable.bg_rounded_white_12
            )
            txtCourierStatus.background = ContextCompat.getDrawable(
                localContext,
                if (!data.courierStatus || isTooFar) R.drawable.bg_shades2_rounded_16 else R.drawable.bg_green1_rounded_16
            )
            txtCourierStatus.setTextColor(
                ContextCompat.getColor(
                    localContext,
                    if (!data.courierStatus || isTooFar) R.color.shades6 else R.color.green6
                )
            )
            btnChoose.isEnabled = data.courierStatus && !isTooFar
            txtCourierStatus.text = when {
                isTooFar -> localContext.getString(R.string.pickup_agent_location_too_far)
                data.courierStatus -> localContext.getString(R.string.pickup_agent_courier_is_active)
                else -> localContext.getString(R.string.pickup_agent_courier_is_not_active)
            }
            txtMitraPosName.text = data.posName
            // Here a null distance is passed to the template as null rather than as the zero used
            // for isTooFar.
            txtDistance.text = localContext.getString(R.string.pickup_agent_distance_template, data.distance?.formatDecimal(2))
            txtAddress.text = data.address
            llMap.setOnClickListener { view: View ->
                notifyMapClicked(this@PickupPosAdapter, data, view)
            }
            // position is captured at bind time and is not re-read when the button is tapped.
            btnChoose.setOnClickListener { view: View ->
                notifyItemClicked(data, isTooFar, this@PickupPosAdapter, position, view)
            }
        }
    }

    /**
     * Every new row overwrites this field, so it always refers to the latest inflated row.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupAgentPosRowBinding {
        binding = PickupAgentPosRowBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until this is called again.
     */
    fun updatePosData(posData: List<PickupPosData>) {
        this.posData.clear()
        this.posData.addAll(posData)
        notifyDataSetChanged()
    }

    inner class PickupViewHolder(val binding: PickupAgentPosRowBinding) : RecyclerView.ViewHolder(binding.root)

    private fun notifyMapClicked(adapter: PickupPosAdapter, item: PickupPosData, view: View) = adapter.onMapClicked(item)

    /**
     * The same active-and-in-range test that enables the button is applied again here. The
     * reported position is one-based, so the first row sends 1.
     */
    private fun notifyItemClicked(item: PickupPosData, isTooFar: Boolean, adapter: PickupPosAdapter, position: Int, view: View) {
        if (item.courierStatus && !isTooFar) {
            adapter.onItemClicked(item, position + 1)
        }
    }
}
