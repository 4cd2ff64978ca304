package shopview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ShopProductSectionLoadingBinding

/**
 * The shimmer row shown in place of the product sections until the first page arrives.
 */
class LoadingViewHolder(val binding: ShopProductSectionLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder = LoadingViewHolder(
            ShopProductSectionLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
