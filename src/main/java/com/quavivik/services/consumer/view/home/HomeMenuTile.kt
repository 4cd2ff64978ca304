/*
 * A tile view that inflates its layout into itself, fills the title, icon and counter from XML
 * attributes, and offers setters to change them afterwards. The init block first assigns the
 * lateinit binding through inflateBinding, which the attribute reads and every setter depend on.
 * Visibility follows the rule for each part: the title shows only when the XML title is non-empty,
 * and the counter shows only when its value is non-zero or non-empty.
 */
package com.quavivik.services.consumer.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import app.ui.binding.HomeMenuTileBinding
import app.ui4.ViewBindingProvider

class HomeMenuTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<HomeMenuTileBinding> {

    override lateinit var binding: HomeMenuTileBinding

    init {
        val inflater = LayoutInflater.from(context)

        // Attaches the layout to this tile and assigns binding, so it must run before any
        // attribute below is applied.
        inflateBinding(inflater, this)

        // Styleable indices: 0 = counter, 1 = icon, 2 = title
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.HomeMenuTile, 0, 0)
        val title = array.getString(2)
        binding.txtTitle.isVisible = !title.isNullOrEmpty()
        binding.txtTitle.text = title
        // -1 means the icon attribute is absent, and then the layout's own drawable is kept.
        array.getResourceId(1, -1)
            .takeIf { it != -1 }
            ?.let {
                binding.imgIcon.setImageResource(it)
            }
        // The counter attribute's value is shown as the counter's text; the default 0 hides it.
        array.getInt(0, 0)
            .also {
                binding.txtCounter.text = it.toString()
                binding.txtCounter.isVisible = it != 0
            }
        // Returns the typed array to the theme once every attribute has been read.
        array.recycle()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeMenuTileBinding {
        binding = HomeMenuTileBinding.inflate(inflater, container, true)
        return binding
    }

    /**
     * Only the text changes here, so a title hidden in init because the XML title was empty stays
     * hidden.
     */
    fun setTitle(title: String?) {
        binding.txtTitle.text = title ?: ""
    }

    /**
     * A null resource id clears the text instead of looking up a string.
     */
    fun setTitle(@StringRes title: Int?) {
        binding.txtTitle.text = title?.let { resources.getString(it) } ?: ""
    }

    fun setIcon(@DrawableRes imageId: Int) {
        binding.imgIcon.setImageResource(imageId)
    }

    /**
     * The request is tied to this view, and image_empty is shown while loading and when the load
     * fails.
     */
    fun setIconFromUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.image_empty)
            .error(R.drawable.image_empty)
            .into(binding.imgIcon)
    }

    fun setCounter(counter: String) {
        // An empty string hides the counter and any other string shows it as the counter's text.
        binding.txtCounter.text = counter
        binding.txtCounter.isVisible = counter.isNotEmpty()
    }
}
