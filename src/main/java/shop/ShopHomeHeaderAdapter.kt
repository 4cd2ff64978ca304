package shop

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.view.shop.home.HomeHeaderViewHolder
import databinding.ShopHomeHeaderBinding
import shopentity.ProductCategory
import shopentity.ShopBanner

/**
 * The single header row of the shop home (banners, categories, merchants). The latest data of each
 * part is kept here and applied to the row when it is bound; while the row is on screen, updates
 * go to it directly.
 */
class ShopHomeHeaderAdapter(
    private val onCategoryClick: (Long) -> Unit,
    private val onMerchantClick: (Long) -> Unit,
    private val onSeeAllMerchants: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBannerClick: (String?, String) -> Unit
) : RecyclerView.Adapter<HomeHeaderViewHolder>() {

    private var banners: List<ShopBanner>? = null
    private var categories: List<ProductCategory>? = null
    private var merchants: List<ShopMerchant>? = null
    private var holder: HomeHeaderViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHeaderViewHolder =
        HomeHeaderViewHolder.create(
            parent,
            onProductCategoryClicked = onCategoryClick,
            onMerchantDetailClicked = onMerchantClick,
            onAllMerchantClicked = onSeeAllMerchants,
            onRemoveScrollingBehavior = onRetry,
            onTrackShopBannerClicked = { title, url -> url?.let { onBannerClick(title, it) } }
        )

    override fun onBindViewHolder(holder: HomeHeaderViewHolder, position: Int) {
        this.holder = holder
        holder.bindContent(banners, categories, merchants)
    }

    override fun getItemCount(): Int = 1

    fun submitBanners(items: List<ShopBanner>) {
        banners = items
        holder?.setBanners(items)
    }

    fun showBannersLoading() {
        holder?.showBannerLoading()
    }

    fun submitCategories(items: List<ProductCategory>) {
        categories = items
        holder?.setProductCategories(items)
    }

    fun showCategoriesLoading() {
        holder?.showProductCategoryLoading()
    }

    fun submitMerchants(items: List<ShopMerchant>) {
        merchants = items
        holder?.setMerchants(items)
    }

    fun showMerchantsLoading() {
        holder?.showLoading()
    }

    fun hideMerchantsLoading() {
        holder?.let { header ->
            ShopHomeHeaderBinding.bind(header.itemView).shimmerMerchant.apply {
                stopShimmer()
                visibility = View.GONE
            }
        }
    }

    /**
     * Empty or incomplete merchant data shows the row's empty warning; any other error is passed
     * to genericError with the row's error view.
     */
    fun showMerchantsError(throwable: Throwable, genericError: (View) -> Unit) {
        holder?.showError(throwable, genericError)
    }

    fun stopAutoScroll() {
        holder?.stopAutoScroll()
    }
}
