package nearagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.domain.voucher.PackageToMe
import app.ui.binding.BottomNearAgentDialogBinding
import app.ui4.ViewBindingProvider
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.Agent
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import utils.addTimeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Sheet for a package to be picked up at a nearby agent: the shipment, the agent with call and
 * route buttons, and the last pickup date. It shows either one of the sender's shipments (agent)
 * or a package sent to the user (data).
 */
class NearAgentDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<BottomNearAgentDialogBinding> {

    private var ixnoTo: IxnoTo? = null

    private var packageToMe: PackageToMe? = null

    private var maxPickUp: Int = 0

    private var shareWhatsApp: ((IxnoTo?, String) -> Unit)? = null

    private var callPhone: ((PhoneNumber?) -> Unit)? = null

    private var showRoute: ((LatLng?) -> Unit)? = null

    override lateinit var binding: BottomNearAgentDialogBinding

    override fun getLayoutResId(): Int = -1

    override fun setupViews() {
        super.setupViews()
        val agent: Agent? = ixnoTo?.agent ?: packageToMe?.agent
        val createdAt: Date? = ixnoTo?.createdAt ?: packageToMe?.createdAt
        // The last pickup day is the creation date plus the configured number of days.
        val limitDate = createdAt?.addTimeBy(Calendar.DAY_OF_MONTH, maxPickUp)
            ?.let { SimpleDateFormat(LIMIT_DATE_FORMAT, Locale.getDefault()).format(it) }
            .orEmpty()

        with(binding) {
            txtTitle.text = getString(R.string.jumbo_pack_pickup_near_agent_title)
            txtSubTitle.text = getString(R.string.jumbo_pack_pickup_near_agent_subtitle, limitDate)

            txtShipmentId.text = ixnoTo?.shipmentId ?: packageToMe?.shipmentId
            txtResiNumber.text = ixnoTo?.id ?: packageToMe?.packageId

            llAgentDetail.isVisible = agent != null
            txtAgentName.text = agent?.nameLabel
            txtAgentAddress.text = agent?.address
            imgPhone.setOnClickListener { callPhone?.invoke(agent?.phone) }
            imgLocation.setOnClickListener { showRoute?.invoke(agent?.toLatLng()) }

            // Only the sender's own shipment can be shared, and only when a share action is given.
            val canShare = ixnoTo != null && shareWhatsApp != null
            btnWhatsapp.isVisible = canShare
            txtWhatsappLabelMessage.isVisible = canShare
            btnWhatsapp.setOnClickListener { shareWhatsApp?.invoke(ixnoTo, limitDate) }

            imgClose.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomNearAgentDialogBinding {
        binding = BottomNearAgentDialogBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        private const val LIMIT_DATE_FORMAT = "dd MMMM yyyy"

        /**
         * The values are set directly rather than through arguments.
         */
        fun newInstance(
            agent: IxnoTo?,
            data: PackageToMe?,
            maxPickUp: Int,
            shareWhatsApp: ((IxnoTo?, String) -> Unit)? = null,
            callPhone: (PhoneNumber?) -> Unit,
            showRoute: (LatLng?) -> Unit
        ): NearAgentDialogFragment = NearAgentDialogFragment().apply {
            this.ixnoTo = agent
            this.packageToMe = data
            this.maxPickUp = maxPickUp
            this.shareWhatsApp = shareWhatsApp
            this.callPhone = callPhone
            this.showRoute = showRoute
        }
    }
}
