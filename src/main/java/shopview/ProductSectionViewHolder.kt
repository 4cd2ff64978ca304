/*
 * Fills one section row from a ShopProductSection: title, optional subtitle and banner, a see-all
 * link and a horizontal product list. create inflates the row without attaching it, leaving that
 * to the RecyclerView, and bind then runs for each section the row shows; because rows are reused,
 * bind sets visibility both ways rather than only showing views.
 */
package shopview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import databinding.ShopProductSectionItemBinding
import gv.ProductListAdapter

/**
 * One product section of the shop home: its banner and title, a horizontal list of its products
 * and a link to all of them.
 */
class ProductSectionViewHolder(private val binding: ShopProductSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * position is not read. Each call replaces the click listener, layout manager and adapter, so
     * a reused row lists only the new section's products.
     */
    fun bind(
        section: ShopProductSection,
        position: Int,
        onSeeAllProducts: (ShopProductSection) -> Unit,
        onSeeProductDetail: (ShopProduct) -> Unit
    ) {
        binding.txtSectionTitle.text = section.sectionName
        binding.txtSectionSubtitle.text = section.subtitle.orEmpty()
        // A null or empty subtitle hides the view, so a recycled row does not keep the previous
        // section's subtitle visible.
        binding.txtSectionSubtitle.isVisible = !section.subtitle.isNullOrEmpty()
        binding.imgSectionBanner.isVisible = !section.imageUrl.isNullOrEmpty()
        if (!section.imageUrl.isNullOrEmpty()) {
            Glide.with(binding.root).load(section.imageUrl).into(binding.imgSectionBanner)
        }
        binding.txtSeeAllProducts.setOnClickListener { onSeeAllProducts(section) }
        binding.rvSectionProducts.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvSectionProducts.adapter = ProductListAdapter(
            section.products,
            R.layout.shop_featured_product_item,
            onItemClicked = onSeeProductDetail
        )
    }

    companion object {
        fun create(parent: ViewGroup): ProductSectionViewHolder = ProductSectionViewHolder(
            ShopProductSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
