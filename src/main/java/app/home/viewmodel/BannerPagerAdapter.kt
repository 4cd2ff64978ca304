/*
 * Pages through banners in a ViewPager. instantiateItem inflates one view per page, loads its
 * image with full disk caching, shows its title and adds the view to the container. That view
 * serves as the page key, so isViewFromObject compares by identity and destroyItem removes the
 * same view.
 */
package app.home.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.domain.banner.entity.Banner
import app.di2.GlideHelper
import app.ui.binding.HomeBannerItemBinding

class BannerPagerAdapter(private val context: Context, private val banners: List<Banner>, val onItemClicked: (Banner, Int) -> Unit) : PagerAdapter() {

    override fun getCount(): Int = banners.size
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        val binding = HomeBannerItemBinding.inflate(layoutInflater, container, false)
        GlideHelper.with(context)
            .load(banners[position].imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.bannerItem)
        // This list is not padded, so the position passed to onItemClicked matches the caller's
        // index.
        binding.root.setOnClickListener { onItemClicked.invoke(banners[position], position) }
        binding.bannerTitle.visibility = View.VISIBLE
        binding.bannerTitle.text = banners[position].description
        // Adding at index 0 places each new page first in the container's child order.
        container.addView(binding.root, 0)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View?)
    }
}
