/*
 * Shows a list of OnBoardingContent pages in a RecyclerView, with one holder per page.
 * onCreateViewHolder inflates a fresh page binding through inflateBinding, which also stores it in
 * the shared binding field. onBindViewHolder then fills that holder's own binding from the entry
 * in contents at the given position.
 */
package app.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlideHelper
import app.ui.binding.OnboardingPageItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import app.ui4.ViewBindingProvider

class OnBoardingAdapter(private val context: Context, var contents: List<OnBoardingContent>) :
  RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>(),
  ViewBindingProvider<OnboardingPageItemBinding> {

  /**
   * Overwritten on every inflation, so it refers only to the most recently created page; bindItem
   * uses each holder's itemBinding instead.
   */
  override lateinit var binding: OnboardingPageItemBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = inflateBinding(layoutInflater, parent)
    return OnBoardingViewHolder(view)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
      : OnboardingPageItemBinding {
    binding = OnboardingPageItemBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
    bindItem(contents[position], holder)
  }

  override fun getItemCount(): Int {
    return contents.size
  }

  private fun bindItem(item: OnBoardingContent, holder: OnBoardingViewHolder) {
    val viewBinding = holder.itemBinding
    // A non-empty imageUrl takes precedence over imageDrawable; when the URL is empty and
    // imageDrawable is null, the image view is left untouched.
    if (item.imageUrl.isNotEmpty()) {
      GlideHelper.with(context)
        .load(item.imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(viewBinding.image)
    } else {
        item.imageDrawable?.let { viewBinding.image.setImageResource(it) }
    }
    viewBinding.title.text = item.title
    viewBinding.message.text = item.subtitle
  }

  inner class OnBoardingViewHolder(val itemBinding: OnboardingPageItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root)
}
