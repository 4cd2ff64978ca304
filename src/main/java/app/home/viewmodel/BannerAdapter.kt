/*
 * Shows banners in a RecyclerView whose list is padded at both ends when it holds two or more
 * banners. Each bound row loads the banner image through GlideHelper with full disk caching, shows
 * its description and reports clicks.
 */
package app.home.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlideHelper
import app.ui.binding.HomeBannerItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.banner.entity.Banner

class BannerAdapter(
    banners: List<Banner>,
    private val onItemClicked: (Banner, Int) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    // With more than one banner, the last one is put in front and the first one at the end
    private val banners: List<Banner> =
        if (banners.size > 1) listOf(banners.last()) + banners + listOf(banners.first()) else banners

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * Counts the padded list: three banners [A, B, C] become [C, A, B, C, A] and give 5, while a
     * single banner or an empty list stays as given.
     */
    override fun getItemCount(): Int = banners.size

    inner class BannerViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding: HomeBannerItemBinding = HomeBannerItemBinding.bind(containerView)
        internal fun bind(position: Int) = with(binding) {
            GlideHelper.with(binding.root.context)
                .load(banners[position].imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerItem)
            // The position sent to onItemClicked indexes the padded list rather than the caller's
            // list: with [A, B, C], position 1 is A, which is the caller's index 0.
            binding.root.setOnClickListener { onItemClicked.invoke(banners[position], position) }
            binding.bannerTitle.text = banners[position].description
        }
    }
}
