/*
 * Feeds a ViewPager with banner pages. Each page inflates an image view, loads the banner's image
 * URL through Glide with a logo placeholder, and reports taps through onItemClicked. setBanners
 * replaces the backing list and notifies the pager, which then rebuilds its pages.
 */
package app.sameday

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.SameDayBannerItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.banner.entity.Banner

class BannerPagerAdapter(
  private val context: Context,
  private val onItemClicked: (Banner) -> Unit
) : PagerAdapter() {

  private val banners = mutableListOf<Banner>()

  override fun getCount() = banners.size

  /**
   * Returning POSITION_NONE makes the pager discard and re-create every page after
   * notifyDataSetChanged, so pages never keep images from banners that were replaced.
   */
  override fun getItemPosition(any: Any): Int = PagerAdapter.POSITION_NONE

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val binding = SameDayBannerItemBinding.inflate(LayoutInflater.from(context), container, false)

    Glide.with(context)
      .load(banners[position].imageUrl)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .placeholder(R.drawable.ics_quavivik_logo)
      .into(binding.ivContent)

    // The lambda reads banners[position] at tap time, so it gets whichever banner holds that index
    // at that moment.
    binding.ivContent.setOnClickListener {
      onItemClicked(banners[position])
    }
    container.addView(binding.root)

    return binding.root
  }

  override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    container.removeView(any as View)
  }

  override fun isViewFromObject(view: View, any: Any): Boolean {
    return view == any
  }

  fun setBanners(data: List<Banner>) {
    banners.clear()
    banners.addAll(data)
    notifyDataSetChanged()
  }
}
