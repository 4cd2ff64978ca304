/*
 * Shows banner images in a RecyclerView and reports taps through a callback. Each row is inflated
 * from a layout and bound through its view binding. Its image is then loaded from the banner's URL
 * with Glide, with full disk caching.
 */
package app.shipment2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.BenefitSectionGuestShipment
import app.di2.GlideHelper
import app.ui.binding.BannerItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R

class PaidGuestShipmentBannerAdapter(
    private val context: Context,
    private val banners: List<BenefitSectionGuestShipment.Banner>,
    private val onItemClicked: (BenefitSectionGuestShipment.Banner) -> Unit
) : RecyclerView.Adapter<PaidGuestShipmentBannerAdapter.BannerViewHolder>() {

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The holder reads the banner directly from the adapter's list by position, so the list
        // and the item count must stay consistent.
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.paid_guest_shipment_banner_item, parent, false
            )
        )
    }

    /**
     * The count comes from the list passed in at construction, and the adapter never changes that
     * list.
     */
    override fun getItemCount(): Int = banners.size

    inner class BannerViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding: BannerItemBinding = BannerItemBinding.bind(containerView)

        fun bind(position: Int) {
            GlideHelper
                .with(context)
                .load(banners[position].imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerItem)

            // The click handler captures the position from the time of binding, and each rebind
            // replaces the handler with a new one.
            binding.root.setOnClickListener {
                onItemClicked.invoke(banners[position])
            }
        }
    }
}
