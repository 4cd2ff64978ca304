/*
 * Renders one claimable package row in two states: a shimmer placeholder while loading and a
 * content card once loaded. bind picks the state from the wrapped resource's status. In the loaded
 * state it calls bindClaimablePackage to fill the card with the package number, the recipient and
 * address, and a tinted status label. The choose button forwards the row's package to the
 * adapter's callback.
 */
package app.claim4

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.shipment.ShipmentStatusColorMapper
import app.ui.binding.ShipmentHeaderShimmerBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.view.claim.selectstt.damagedorlost.ClaimablePackageResource
import com.quavivik.services.consumer.view.common.Status

class ClaimablePackageViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    private val binding = ShipmentHeaderShimmerBinding.bind(containerView)

    companion object {
        fun create(parent: ViewGroup) = ClaimablePackageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.select_stt_claim_damaged_missing_row, parent, false)
        )
    }

    /**
     * Visibility follows resource: LOADING shows only the shimmer header, SUCCESS shows only
     * the content card, and any other status hides both.
     */
    fun bind(
        item: ClaimablePackageResource,
        onItemClicked: (ClaimablePackage) -> Unit
    ) {
        with(binding) {
            when (item.resource) {
                Status.LOADING -> {
                    sflHeader.startShimmer()
                }
                Status.SUCCESS -> {
                    // A null package skips filling, so the card's text views keep whatever an
                    // earlier bind set.
                    item.claimablePackage?.let { bindClaimablePackage(it, this) }
                    // The shimmer is stopped here because a recycled row may still be animating
                    // from an earlier LOADING bind.
                    sflHeader.stopShimmer()
                }
                else -> Unit
            }
            mcvContent.isVisible = item.resource == Status.SUCCESS
            llShimmerHeader.isVisible = item.resource == Status.LOADING

            // The listener is replaced on every bind so that a recycled row never reports an
            // earlier item. With no package, a click does nothing.
            btnChoose.setOnClickListener {
                item.claimablePackage?.run {
                    onItemClicked.invoke(this)
                }
            }
        }
    }

    fun bindClaimablePackage(item: ClaimablePackage, binding: ShipmentHeaderShimmerBinding) {
        with(binding) {
            // The holder's itemView supplies the context for formatting packageId into the label
            // string.
            txtSttNumber.text = getContainerView().context.getString(
                R.string.claim_list_stt_number_label,
                item.packageId
            )

            // destination is used when it is set and recipientAddress otherwise. For example, with
            // a null destination and an address "A" the text reads "name, A".
            val destination = item.destination ?: item.recipientAddress
            txtAddress.text = "${item.recipientName}, $destination"

            val status = txtStatus
            status.text = item.packageStatus
            // packageStatusId is matched against TalvoTixStatus values; an unknown id
            // passes null to the color mapper.
            status.backgroundTintList =
                ColorStateList.valueOf(
                    ShipmentStatusColorMapper.getStatusColor(
                        status,
                        TalvoTixStatus.values().find { historyStatus -> item.packageStatusId == historyStatus.value }
                    )
                )
        }
    }

    fun getContainerView(): View = itemView
}
