/*
 * Shows a list of agents in a RecyclerView, each row with a name and an address, and reports taps
 * on the row, the location icon and the phone icon through the three constructor callbacks.
 * Callers fill the list with updateAgents and mark one row with setSelectedPosition. Both calls
 * rebind every row, so the outlined highlight moves and each row's click index stays current.
 * getSelectedAgent reads the marked agent back and needs a selection inside the current list.
 */
package agentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NearestAgentRowBinding
import app.ui4.ViewBindingProvider
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.Agent

class AgentListAdapter(
    private val onItemClicked: (indexItem: Int) -> Unit,
    private val onMapClicked: (latLng: LatLng) -> Unit,
    private val onPhoneClicked: (phone: PhoneNumber) -> Unit
) : RecyclerView.Adapter<AgentListAdapter.AgentViewHolder>(),
    ViewBindingProvider<NearestAgentRowBinding> {

    /**
     * The adapter keeps its own list: updateAgents copies the caller's entries into it instead of
     * holding the caller's list.
     */
    private val agents = arrayListOf<Agent>()
    /**
     * -1 means no row is marked, and updateAgents does not reset it.
     */
    var selectedPosition = -1
        private set
    /**
     * Every inflateBinding call overwrites this, so it holds the row inflated most recently, not
     * the row of any particular holder.
     */
    override lateinit var binding: NearestAgentRowBinding

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): NearestAgentRowBinding {
        binding = NearestAgentRowBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AgentViewHolder {
        return AgentViewHolder(inflateBinding(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) =
        holder.bind(agents[position], position)

    override fun getItemCount(): Int = agents.size

    /**
     * ArrayList.get throws IndexOutOfBoundsException while selectedPosition is -1 or not below the
     * list size.
     */
    fun getSelectedAgent(): Agent = agents[selectedPosition]

    fun updateAgents(agentData: List<Agent>) {
        agents.clear()
        agents.addAll(agentData)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    inner class AgentViewHolder(
        private val binding: NearestAgentRowBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Agent,
            indexItem: Int,
        ) {
            // The context comes from the adapter-level binding, which is the row inflated most
            // recently, and is used only to load the drawables.
            val context = this@AgentListAdapter.binding.root.context
            binding.run {
                txtAgentName.text = item.nameLabel
                txtAddress.text = item.address

                mcvContent.setOnClickListener { onItemClicked(indexItem) }
                ivLocation.setOnClickListener {
                    onMapClicked(item.toLatLng())
                }
                ivPhone.setOnClickListener {
                    onPhoneClicked(item.phone)
                }

                // Both branches set a background, so a recycled row does not keep the previous
                // row's highlight.
                if (selectedPosition != -1 && indexItem == selectedPosition) {
                    mcvContent.background =
                        androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_rounded_interpack1_outlined_interpack7_8
                        )
                } else {
                    mcvContent.background =
                        androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_white_outline_pensive3_rounded_8
                        )
                }
            }
        }
    }
}
