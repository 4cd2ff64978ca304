/*
 * Implements a collapsible accordion view. Four integer attributes read from XML set the style,
 * the inset size, a show/hide state and a content mode. The init block then applies them in order:
 * applyVisibility, then applyStyle, then refreshState. A click wired through
 * setAccordionOnClickListener flips expanded, runs the caller's listener, and then refreshState
 * redraws the icon, margins and content visibility. The integer fields are plain public vars, so
 * changing one has no visible effect until the matching apply or refresh method is called.
 */
package com.quavivik.commonandroid.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AccordionBinding
import com.quavivik.services.consumer.R.drawable as DrawableRes
import com.quavivik.services.consumer.R.styleable as Styleables

class LPAccordion @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToRoot true, so the inflated views become children of this layout. The
     * binding is ready before init runs, because property initializers run in declaration order.
     */
    val binding: AccordionBinding = AccordionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts collapsed. handleClick flips it, and refreshState reads it to choose the icon, the
     * margins and the content visibility.
     */
    var expanded: Boolean = false

    // 0 = large, 1 = medium, 2 = small
    var style: Int = 0

    // Horizontal inset: 0 = 16dp, 1 = 20dp, 2 = 24dp
    var size: Int = 0

    // 0 = show, 1 = hide
    var state: Int = 0

    // 0 = hide content, 1 = show content
    var mode: Int = 0

    init {
        // Every attribute defaults to 0. The constructor's defStyleAttr is not forwarded here; 0
        // is passed instead.
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.LPAccordion, 0, 0)
        try {
            style = typedArray.getInt(Styleables.LPAccordion_accordionStyle, 0)
            size = typedArray.getInt(Styleables.LPAccordion_contentPadding, 0)
            state = typedArray.getInt(Styleables.LPAccordion_accordionVisibilityState, 0)
            mode = typedArray.getInt(Styleables.LPAccordion_contentVisibilityStatus, 0)

        } finally {
            // Calling recycle in finally releases the TypedArray even if a read throws. It must
            // not be used after this point.
            typedArray.recycle()
        }

        // This order matters. refreshState runs last and sees expanded as false, so it zeroes k's
        // margins and hides b and l no matter what mode says.
        applyVisibility()
        applyStyle()
        refreshState()
    }

    fun refreshState() {
        // Maps size to an inset in dp, and any unknown size keeps 16. For example, size 1 at
        // density 2.0 gives 20 × 2 = 40 px per side.
        var horizontalMargin = 16
        when (size) {
            0 -> horizontalMargin = 16
            1 -> horizontalMargin = 20
            2 -> horizontalMargin = 24
        }
        val scale = resources.displayMetrics.density
        if (expanded) {
            binding.d.setImageResource(DrawableRes.accordion_expanded_icon)
            // The cast assumes k's parent is a RelativeLayout; any other parent throws
            // ClassCastException.
            val params = binding.k.layoutParams as RelativeLayout.LayoutParams
            params.marginStart = (horizontalMargin * scale).toInt()
            params.marginEnd = (horizontalMargin * scale).toInt()
            binding.k.layoutParams = params

            // When expanded, mode 0 keeps b and l hidden. Mode 1 shows b, and shows l only while
            // state is 0.
            when (mode) {
                0 -> {
                    binding.b.visibility = GONE
                    binding.l.visibility = GONE
                }
                1 -> {
                    binding.b.visibility = VISIBLE
                    when (state) {
                        0 -> binding.l.visibility = VISIBLE
                        1 -> binding.l.visibility = GONE
                    }
                }
            }
        }else {
            binding.d.setImageResource(DrawableRes.accordion_collapsed_icon)
            val params = binding.k.layoutParams as RelativeLayout.LayoutParams
            // When collapsed, k's margins are reset to zero and b and l are hidden, regardless of
            // mode or state.
            params.marginStart =
                (0 * scale).toInt()
            params.marginEnd =
                (0 * scale).toInt()
            binding.k.layoutParams = params
            binding.b.visibility = GONE
            binding.l.visibility = GONE
        }
    }

    /**
     * The flag is flipped before the listener runs, so a listener reading expanded already sees
     * the new value. Redrawing happens only after the listener returns.
     */
    private fun handleClick(accordion: LPAccordion, listener: (View) -> Unit, view: View) {
        accordion.expanded = !accordion.expanded
        listener.invoke(view)
        accordion.refreshState()
    }

    fun setTitle(title: String) {
        binding.f.text = title
    }

    fun setAccordionOnClickListener(listener: (View) -> Unit) {
        // This replaces any click listener set earlier on this view, wrapping the caller's lambda
        // in handleClick.
        setOnClickListener { handleClick(this, listener, it) }
    }

    fun setContent(title: String? = null, content: String? = null) {
        binding.h.text = title
        binding.g.text = content

        // A null or empty title hides h, and a null or empty content hides g.
        if (title.isNullOrEmpty()) {
            binding.h.visibility = GONE
        }

        if (content.isNullOrEmpty()) {
            binding.g.visibility = GONE
        }

        // i is shown only when both the title and the content are non-empty.
        if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
            binding.i.visibility = VISIBLE
        } else {
            binding.i.visibility = GONE
        }
    }

    fun applyStyle() {

        // Uses the same size-to-dp mapping as refreshState, here for the left and right padding.
        // The vertical padding comes from style.
        var padding = 16
        when (size) {
            0 -> padding = 16
            1 -> padding = 20
            2 -> padding = 24
        }

        val scale = resources.displayMetrics.density

        // Style 2 uses 8dp vertical padding, 12/12/10sp text and a 16dp square for d. Style 1 uses
        // 12dp, 14/14/12sp and 20dp. Style 0 uses 16dp, 16/14/12sp and 24dp. Any other value
        // changes nothing.
        when (style) {
            2 -> {
                binding.c.setPadding(
                    (padding * scale).toInt(),
                    (8 * scale).toInt(),
                    (padding * scale).toInt(),
                    (8 * scale).toInt()
                )
                binding.b.setPadding(
                    (padding * scale).toInt(),
                    (8 * scale).toInt(),
                    (padding * scale).toInt(),
                    (8 * scale).toInt()
                )

                // setTextSize(Float) works in sp, so the text follows the user's font scale, while
                // padding is converted to pixels by hand with density.
                binding.f.setTextSize(12f)
                binding.h.setTextSize(12f)
                binding.g.setTextSize(10f)

                // The cast assumes d's parent is a ConstraintLayout.
                val params = binding.d.layoutParams as ConstraintLayout.LayoutParams
                params.width = (16 * scale).toInt()
                params.height = (16 * scale).toInt()
                binding.d.layoutParams = params
            }
            1 -> {
                binding.c.setPadding(
                    (padding * scale).toInt(),
                    (12 * scale).toInt(),
                    (padding * scale).toInt(),
                    (12 * scale).toInt()
                )
                binding.b.setPadding(
                    (padding * scale).toInt(),
                    (12 * scale).toInt(),
                    (padding * scale).toInt(),
                    (12 * scale).toInt()
                )

                binding.f.setTextSize(14f)
                binding.h.setTextSize(14f)
                binding.g.setTextSize(12f)

                val params = binding.d.layoutParams as ConstraintLayout.LayoutParams
                params.width = (20 * scale).toInt()
                params.height = (20 * scale).toInt()
                binding.d.layoutParams = params
            }
            0 -> {
                binding.c.setPadding(
                    (padding * scale).toInt(),
                    (16 * scale).toInt(),
                    (padding * scale).toInt(),
                    (16 * scale).toInt()
                )
                binding.b.setPadding(
                    (padding * scale).toInt(),
                    (16 * scale).toInt(),
                    (padding * scale).toInt(),
                    (16 * scale).toInt()
                )

                binding.f.setTextSize(16f)
                binding.h.setTextSize(14f)
                binding.g.setTextSize(12f)

                val params = binding.d.layoutParams as ConstraintLayout.LayoutParams
                params.width = (24 * scale).toInt()
                params.height = (24 * scale).toInt()
                binding.d.layoutParams = params
            }
        }
    }

    fun applyVisibility() {
        // State 0 shows m and k, and state 1 hides both. Any other value leaves them as inflated.
        when (state) {
            0 -> {
                binding.root
                binding.m.visibility = VISIBLE
                binding.k.visibility = VISIBLE
            }
            1 -> {
                binding.root
                binding.m.visibility = GONE
                binding.k.visibility = GONE
            }
        }
    }
}
