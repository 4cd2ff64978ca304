/*
 * Builder setters store values in the builder's own fields, and build hands the builder itself to
 * the private constructor, or returns null without a context. The constructor lays out an optional
 * arrow and the card from those values once. The view keeps the builder, so the outside-touch
 * setting is read on attach and the action listener on each button click, which calls its skip,
 * previous, next or finish method.
 */
package com.quavivik.commonandroid.walkthrough

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavivik.commonandroid.walkthrough.WalkThrough.ArrowPosition
import com.quavivik.commonandroid.walkthrough.WalkThrough.SequencePosition
import com.quavivik.commonandroid.walkthrough.widget.indicator.PositionIndicatorView
import util.DimensionUtils
import walkthrough.OnActionListener
import com.quavivik.services.consumer.R.color as ColorRes
import com.quavivik.services.consumer.R.string as StringRes

/**
 * The message of a walk-through step: an arrow towards the target, then a card with the title,
 * the description, the step dots and the buttons. Skip and next show on every step but the last,
 * back on every step but the first, finish on the last. Built through [Builder].
 */
@SuppressLint("ViewConstructor")
class WalkThroughMessageView private constructor(
    context: Context,
    private val builder: Builder
) : LinearLayout(context) {

    /**
     * 12 dp; the arrow view is twice this wide and this tall, and its tip sits one arrowSize from
     * its left edge.
     */
    private val arrowSize = DimensionUtils.dpToPx(12)

    init {
        orientation = VERTICAL
        setPadding(builder.horizontalPadding, builder.verticalPadding, builder.horizontalPadding, builder.verticalPadding)

        // The message sits below the target for TOP, above it for BOTTOM; the arrow is on the
        // side that faces the target.
        val arrowPosition = builder.arrowPositions.singleOrNull()
        // arrowPosition is null when the list is empty or has more than one entry, so then no
        // arrow is drawn whatever showArrow says.
        val arrowUp = arrowPosition == ArrowPosition.TOP
        if (builder.showArrow && arrowUp) addView(createArrow(pointsUp = true))
        addView(createCard())
        if (builder.showArrow && arrowPosition == ArrowPosition.BOTTOM) addView(createArrow(pointsUp = false))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set on attach because the parent is only known then; it replaces any click listener the
        // parent had and is skipped when the parent is not a View.
        if (builder.closeOnOutsideTouch) {
            (parent as? View)?.setOnClickListener { builder.actionListener?.onSkip() }
        }
    }

    private fun createCard(): View {
        val card = LinearLayout(context).apply {
            orientation = VERTICAL
            val padding = DimensionUtils.dpToPx(16)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, ColorRes.white))
                cornerRadius = DimensionUtils.dpToPx(8).toFloat()
            }
            // Consumes taps on the card so they do not reach the parent's outside-touch listener;
            // taps on the padding or arrow still do.
            isClickable = true
        }

        builder.title?.let {
            card.addView(TextView(context).apply {
                text = it
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        // Any non-null messageText wins over the description; with neither, no message line is
        // added.
        val message: CharSequence? = builder.messageText ?: builder.description
        message?.let { card.addView(TextView(context).apply { text = it }) }

        // stepPosition goes to the indicator as given, with no range check here.
        if (builder.stepCount > 1) {
            card.addView(PositionIndicatorView(context).apply {
                setQuantity(builder.stepCount)
                setActivePosition(builder.stepPosition)
            })
        }

        val position = builder.sequencePosition
        // A null position counts as both first and last, like SINGLE, so the footer shows only
        // finish.
        val isFirst = position == null || position == SequencePosition.FIRST || position == SequencePosition.SINGLE
        val isLast = position == null || position == SequencePosition.LAST || position == SequencePosition.SINGLE
        val footer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
        }
        // Only an explicit false hides skip; the null default and true keep it.
        if (!isLast && builder.cancelable != false) {
            footer.addView(createButton(StringRes.general_button_skip) { builder.actionListener?.onSkip() })
        }
        // Weighted spacer with no width: it pushes the buttons after it to the end and leaves skip
        // at the start.
        footer.addView(View(context), LayoutParams(0, 0, 1f))
        if (!isFirst) {
            footer.addView(createButton(StringRes.general_button_back) { builder.actionListener?.onPrevious() })
        }
        // Examples: FIRST gives skip (unless cancelable is false) and next; LAST gives back and
        // finish; SINGLE gives finish alone.
        if (isLast) {
            footer.addView(createButton(StringRes.general_button_finish) { builder.actionListener?.onFinish() })
        } else {
            footer.addView(createButton(StringRes.general_button_next) { builder.actionListener?.onNext() })
        }
        card.addView(footer)
        return card
    }

    /**
     * onClick runs on each tap; the lambdas passed in read builder.actionListener then, so a
     * listener set after build is still used.
     */
    private fun createButton(textRes: Int, onClick: () -> Unit): View {
        return TextView(context).apply {
            setText(textRes)
            val padding = DimensionUtils.dpToPx(8)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }
    }

    /**
     * A triangle whose tip lines up with the centre of the arrow target (or of the target when no
     * arrow target is set).
     */
    private fun createArrow(pointsUp: Boolean): View {
        // Points in a 1 by 1 box; PathShape with a standard size of 1 scales them to the view, so
        // the triangle fills the 24 by 12 dp arrow.
        val path = Path().apply {
            if (pointsUp) {
                moveTo(0f, 1f)
                lineTo(0.5f, 0f)
                lineTo(1f, 1f)
            } else {
                moveTo(0f, 0f)
                lineTo(0.5f, 1f)
                lineTo(1f, 0f)
            }
            close()
        }
        val arrow = View(context).apply {
            background = ShapeDrawable(PathShape(path, 1f, 1f)).apply {
                paint.color = ContextCompat.getColor(context, ColorRes.white)
            }
        }
        val params = LayoutParams(arrowSize * 2, arrowSize)
        // Example: bounds centred at x 200 px, horizontalPadding 16 and arrowSize 30 give a margin
        // of 200 - 16 - 30 = 154; the arrow then starts at 16 + 154 = 170 and its tip at 170 + 30
        // = 200, when this view starts at x 0. Negative results clamp to 0, and with no bounds the
        // arrow stays at the start.
        val bounds = builder.arrowBounds ?: builder.targetBounds
        bounds?.let {
            params.leftMargin = (it.centerX() - builder.horizontalPadding - arrowSize).toInt().coerceAtLeast(0)
        }
        arrow.layoutParams = params
        return arrow
    }

    /**
     * Every setter returns this builder for chaining; nothing is checked until build, which only
     * needs a context.
     */
    class Builder {
        private var context: Context? = null
        internal val arrowPositions = arrayListOf<ArrowPosition>()
        internal var title: String? = null
        internal var description: String? = null
        internal var messageText: SpannableStringBuilder? = null
        internal var horizontalPadding: Int = 0
        internal var verticalPadding: Int = 0
        internal var closeOnOutsideTouch: Boolean = false
        internal var cancelable: Boolean? = null
        internal var showArrow: Boolean = true
        internal var imageWidth: Int = 0
        internal var imageHeight: Int = 0
        internal var sequencePosition: SequencePosition? = null
        internal var stepPosition: Int = 0
        /**
         * The default of 1 leaves out the step dots.
         */
        internal var stepCount: Int = 1
        internal var actionListener: OnActionListener? = null
        internal var targetBounds: RectF? = null
        internal var arrowBounds: RectF? = null

        fun setContext(context: Context) = apply { this.context = context }

        /**
         * Replaces the whole list; only a single entry leads to an arrow.
         */
        fun setArrowPositions(positions: List<ArrowPosition>) = apply {
            arrowPositions.clear()
            arrowPositions.addAll(positions)
        }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setDescription(description: String?) = apply { this.description = description }

        /**
         * Shown in place of the description when set.
         */
        fun setMessageText(messageText: SpannableStringBuilder?) = apply { this.messageText = messageText }

        fun setHorizontalPadding(padding: Int) = apply { horizontalPadding = padding }

        fun setVerticalPadding(padding: Int) = apply { verticalPadding = padding }

        /**
         * With true, a tap on the overlay outside the card skips the walk-through.
         */
        fun setCloseOnOutsideTouch(closeOnOutsideTouch: Boolean) = apply { this.closeOnOutsideTouch = closeOnOutsideTouch }

        /**
         * With false, the skip button is left out.
         */
        fun setCancelable(cancelable: Boolean?) = apply { this.cancelable = cancelable }

        fun setShowArrow(showArrow: Boolean) = apply { this.showArrow = showArrow }

        fun setImageSize(width: Int, height: Int) = apply {
            imageWidth = width
            imageHeight = height
        }

        fun setSequencePosition(position: SequencePosition?) = apply { sequencePosition = position }

        /**
         * No check that position is below count.
         */
        fun setStep(position: Int, count: Int) = apply {
            stepPosition = position
            stepCount = count
        }

        fun setActionListener(listener: OnActionListener) = apply { actionListener = listener }

        fun setTargetBounds(bounds: RectF) = apply { targetBounds = bounds }

        fun setArrowBounds(bounds: RectF) = apply { arrowBounds = bounds }

        /**
         * Null when no context was set.
         */
        fun build(): WalkThroughMessageView? = context?.let { ctx -> WalkThroughMessageView(ctx, this) }
    }
}
