/*
 * Backs a ViewPager with one ImageView per banner, created in instantiateItem and removed in
 * destroyItem. The returned ImageView is itself the page key, which is why isViewFromObject
 * compares by identity.
 */
package shopview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import shopentity.ShopBanner

/**
 * One page per banner, showing its image. A tap on a page passes its banner to onBannerClick.
 */
class ShopBannerAdapter(
    private val context: Context,
    private val banners: List<ShopBanner>,
    private val onBannerClick: (ShopBanner) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = banners.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each page gets its own view and a click listener bound to this position's banner.
        val banner = banners[position]
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { onBannerClick(banner) }
        }
        // Glide loads the image asynchronously into the view once the request completes.
        Glide.with(context).load(banner.imageUrl).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
