/*
 * Runs one step of an on-screen guided tour. A full-screen RelativeLayout overlay, optionally
 * dimmed, is placed over the root view of an activity or dialog. The overlay holds either a
 * rounded snapshot of a target view with a message bubble placed around it, or a vertically
 * centered message. refresh drives show(), which builds the overlay and fills it, after a 500 ms
 * delay when a target is set. All positions are in overlay coordinates, which are screen locations
 * minus the overlay's own screen location. sequencePosition decides whether advance and dismiss
 * remove the whole overlay or only empty it, so that the next step can reuse it.
 */
package com.quavivik.services.consumer.view.common.widget.walkthrough

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.ui.walkthrough.StepListener
import app.ui.walkthrough.WalkThroughBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.quavivik.services.consumer.R
import util.DimensionUtils
import app.format.AnimationHelper
import app.format.ScreenUtils
import java.lang.ref.WeakReference

/**
 * Holds one step built from a WalkThroughBuilder. Call refresh() to display the step. The message
 * view's StepListener later calls advance, dismiss or clearOverlay to leave the step.
 */
@Suppress("TooManyFunctions", "UnusedParameter", "EmptyFunctionBlock")
open class WalkThrough(builder: WalkThroughBuilder) {

    /**
     * Weakly held, so the activity can still be collected while a step is pending. Every use
     * checks get() first, except createMessageView.
     */
    val activityRef: WeakReference<Activity> = builder.activityRef
    private val dialogFragmentRef = builder.fragmentRef
    /**
     * Set by show() just before the views are added. Reading it later through checkNotNull relies
     * on that order.
     */
    private var messageBuilder: WalkThroughMessageView.Builder? = null
    /**
     * The overlay currently in use. show() assigns it, and clearOverlay resets it to null, which
     * also makes overlayWidth and overlayHeight read 0.
     */
    private var dimLayout: RelativeLayout? = null
    private val offsetPosition = builder.padding
    private val title = builder.title
    private val message = builder.subtitle
    private val spannableMessage = builder.styledText
    private val arrowPositions = builder.arrowPositions
    private val targetViewRef = builder.targetView
    private val targetArrowRef = builder.targetArrowView
    private val finishButtonRes = builder.finishButtonRes
    private val nextButtonRes = builder.nextButtonRes
    private val cancelable = builder.optionalFlag
    private val outsideTouchable = builder.interactive
    private val nextEnabled = builder.fullScreen
    private val cornerRadius = builder.roundedCorner
    private val sequenceListener = builder.listener
    private val sequenceCallback = builder.sequenceListener
    private val skipListener = builder.skipListener
    private val dismissListener = builder.finishListener
    private val sequencePosition = builder.sequencePosition
    /**
     * Pair of (current index, total count), passed to the message view's setProgress.
     */
    private val progress = builder.currentIndex to builder.totalCount
    private val showIndex = builder.showIndex
    private val arrowPaddingStart = builder.buttonBackgroundRes
    private val arrowPaddingEnd = builder.buttonTextColorRes
    private val centeredMessage = builder.arrowVisible
    private val hideMessageBeforeTargetAnimation = builder.dismissible
    private val dimBackground = builder.overlayEnabled

    /**
     * Resolved once and cached, including a null result. When a fragment reference exists but its
     * fragment is gone, the result is null; there is no fallback to the activity.
     */
    private val rootView: ViewGroup? by lazy {
        val dialogFragment = dialogFragmentRef
        if (dialogFragment != null) {
            dialogFragment.get()?.let {
                return@lazy findDialogRoot(it)
            }
        } else {
            activityRef.get()?.let {
                return@lazy findActivityRoot(it)
            }
        }
        return@lazy null
    }

    /**
     * Evaluated on first access only. It starts a 500 ms fade-in on whatever dimLayout is at that
     * moment and caches the returned view for every later refresh and dismiss.
     */
    private val animationView: View? by lazy {
        dimLayout?.let {
            return@lazy AnimationHelper.startAnimation(
                it,
                AnimationHelper.fadeIn(
                    animDelay = 0,
                    animDuration = 500
                )
            )
        }
        return@lazy null
    }

    private fun findActivityRoot(activity: Activity): ViewGroup {
        // Climbs two parents above the android.R.id.content view and casts the result to a
        // ViewGroup.
        return (activity.findViewById<ViewGroup>(android.R.id.content).parent.parent) as ViewGroup
    }

    private fun findDialogRoot(dialogFragment: DialogFragment): ViewGroup {
        // Requires the dialog to already exist with a window. A null decor view makes the cast
        // fail.
        return (dialogFragment.dialog?.window?.decorView) as ViewGroup
    }

    private fun createMessageView(): WalkThroughMessageView.Builder {
        // The !! requires the activity to still be alive when a step is shown.
        return WalkThroughMessageView.Builder().setContext(activityRef.get()!!)
            .setArrowPositions(arrowPositions)
            .setTitle(title)
            .setFinishButtonRes(finishButtonRes)
            .setNextButtonRes(nextButtonRes)
            .setOutsideTouchable(outsideTouchable)
            .setCancelable(cancelable)
            .setShowIndex(showIndex)
            .setProgress(progress.first, progress.second)
            .setMessage(message)
            .setSpannableMessage(spannableMessage)
            .setSequencePosition(sequencePosition)
            .setListener(object : StepListener {
                // Each callback below forwards to a builder listener and then to this class's own
                // teardown. onShow and onNext remove the overlay, onPrevious goes through advance,
                // and onSkip goes through dismiss.
                override fun onShow() {
                    skipListener?.onShow()
                    clearOverlay()
                }

                override fun onNext() {
                    dismissListener?.onFinish()
                    clearOverlay()
                }

                override fun onPrevious() {
                    sequenceListener?.onPrevious()
                    advance()
                }

                override fun onSkip() {
                    sequenceListener?.onSkip()
                    dismiss()
                }
            })
    }

    private fun getTargetLeft(targetView: View): Int {
        // Converts the target's screen X to overlay coordinates, floored at 0. For example, a
        // target at x 300 over an overlay at x 0 gives 300.
        return (ScreenUtils.getLocationX(targetView) - overlayWidth).coerceAtLeast(0)
    }

    private fun getTargetTop(targetView: View): Int {
        // Same conversion for Y. For example, an overlay at y 63 and a target at y 40 give 0, not
        // -23.
        return (ScreenUtils.getLocationY(targetView) - overlayHeight).coerceAtLeast(0)
    }

    fun dismiss() {
        // First and single steps own the overlay, so they remove it entirely. Later steps only
        // clear its children.
        when (sequencePosition) {
            SequencePosition.FIRST, SequencePosition.SINGLE -> {
                clearOverlay()
            }
            else -> {
                // With a one-step sequence, the faded-in view that refresh attached is detached
                // from the root here.
                if (sequenceCallback?.getStepCount() == 1) {
                    rootView?.removeView(animationView)
                }
                dimLayout?.removeAllViews()
            }
        }
        // The sequence callback is notified after the views are gone.
        sequenceCallback?.onSkip()
    }

    fun advance() {
        // The last or single step removes the overlay. Earlier steps empty it, so the next step's
        // getOverlayLayout finds it by id and reuses it.
        when (sequencePosition) {
            SequencePosition.LAST, SequencePosition.SINGLE -> {
                clearOverlay()
            }
            else -> {
                dimLayout?.removeAllViews()
            }
        }
        sequenceCallback?.onNext()
    }

    private fun removeFromParent(view: View?) {
        view?.let {
            // ViewGroup.addView throws if the child already has a parent, so refresh detaches
            // animationView before re-adding it.
            val parent = it.parent
            if (parent != null) {
                val viewGroup = parent as ViewGroup
                viewGroup.removeView(it)
            }
        }
    }

    private fun removeHighlight() {
        // Removes the overlay still attached from an earlier run, so show() creates a new one
        // instead of reusing it.
        rootView?.removeView(findOverlay())
    }

    // The overlay is a direct child of the root. A view deeper down can carry the same id, since
    // View.generateViewId() hands out 731 too.
    private fun findOverlay(): View? =
        rootView?.children?.firstOrNull { it.id == BACKGROUND_LAYOUT_ID }

    fun refresh() {
        when (sequencePosition) {
            // Only a first or single step attaches the overlay to the root, through animationView.
            // Later steps rely on finding the overlay that is already attached.
            SequencePosition.FIRST, SequencePosition.SINGLE -> {
                removeHighlight()
                show()
                removeFromParent(animationView)
                rootView?.addView(animationView)
            }
            else -> {
                show()
            }
        }
    }

    private fun getTargetBitmap(targetView: View, offsetPosition: IntArray): Bitmap? {
        return captureTargetBitmap(targetView = targetView, offsetPosition = offsetPosition)
    }

    // Crops the target's area out of the root view's drawing cache.
    private fun captureTargetBitmap(targetView: View, offsetPosition: IntArray): Bitmap? {
        return if (targetView.width != 0 && targetView.height != 0) {
            // Takes the snapshot from the root's first child rather than from the target itself,
            // so whatever is drawn over the target is captured too.
            val target = rootView?.getChildAt(0)
            target?.isDrawingCacheEnabled = true
            target?.buildDrawingCache()
            val maxWidth = DimensionUtils.orZero(target?.drawingCache?.width)
            val maxHeight = DimensionUtils.orZero(target?.drawingCache?.height)

            // Left and top are in overlay coordinates. The crop is capped at the cache's size, and
            // if it runs past the cache's right or bottom edge, the origin is pulled back to fit:
            // maxWidth 1080, width 200, left 950 gives left 880.
            var left = getTargetLeft(targetView)
            var top = getTargetTop(targetView)
            // Index 2 and index 3 are added on both sides, so a 200-wide target with offset[2] of
            // 16 gives a crop width of 232, capped at the cache width.
            val cropWidth = (targetView.width + offsetPosition[2] * 2).coerceAtMost(maxWidth)
            val cropHeight = (targetView.height + offsetPosition[3] * 2).coerceAtMost(maxHeight)

            if (left + offsetPosition[0] + cropWidth > maxWidth) {
                left = maxWidth - cropWidth - offsetPosition[0]
            }
            if (top + offsetPosition[1] + cropHeight > maxHeight) {
                top = maxHeight - cropHeight - offsetPosition[1]
            }
            val bitmap =
                target?.drawingCache?.let {
                    val cropped = Bitmap.createBitmap(
                        it,
                        left + offsetPosition[0],
                        top + offsetPosition[1],
                        cropWidth,
                        cropHeight
                    )
                    // The drawing cache is turned off and released only after the crop, and only
                    // when a cache existed.
                    target?.isDrawingCacheEnabled = false
                    target?.destroyDrawingCache()
                    cropped
                }
            return bitmap
        } else {
            // A zero width or height means the target is not laid out yet, so no snapshot is
            // taken.
            null
        }
    }

    private fun addHighlightView(
        targetView: View?,
        backgroundDimLayout: RelativeLayout?,
        targetViewOffsetPosition: IntArray
    ): Int? {
        val targetImageView: Int
        // Returns the id of the added image view, which addMessageView uses for its BELOW and
        // ALIGN_BOTTOM rules. Returns null when there is no target or no activity.
        if (targetView == null) {
            return null
        }
        val activity = activityRef.get()
        if (activity == null) {
            return null
        } else {
            // Writes into the passed array itself, so later reads of the same array see the zeroed
            // entries.
            clampOffset(targetView, targetViewOffsetPosition)

            val bitmap = getTargetBitmap(targetView, targetViewOffsetPosition)
            val roundCornerBitmap = createRoundedBitmap(bitmap)
            val imageView = ImageView(activity)
            imageView.setImageBitmap(roundCornerBitmap)
            targetImageView = generateId()
            imageView.id = targetImageView
            val imageParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

            // The image is placed at the target's overlay position shifted by the offset origin,
            // so the snapshot covers the live target.
            val left = getTargetLeft(targetView) + targetViewOffsetPosition[0]
            val top = getTargetTop(targetView) + targetViewOffsetPosition[1]
            imageParams.setMargins(left, top, 0, 0)
            if (backgroundDimLayout != null) {
                val view = AnimationHelper.pulse(
                    target = imageView,
                    animDelay = 0,
                    animDuration = 500
                )
                // Compares against false explicitly, so only an explicit false hides the pulsing
                // image; null leaves it visible.
                if (hideMessageBeforeTargetAnimation == false) {
                    view.visibility = View.INVISIBLE
                }
                backgroundDimLayout.addView(view, imageParams)
            }
            // Called even when no overlay exists. Width and height are 0 when no bitmap was made.
            onLayoutChanged(
                backgroundDimLayout,
                left,
                top,
                DimensionUtils.orZero(roundCornerBitmap?.width),
                DimensionUtils.orZero(roundCornerBitmap?.height)
            )
            return targetImageView
        }
    }

    private fun addMessageView(
        targetView: View,
        targetArrow: View?,
        targetImageViewId: Int?,
        walkThroughMessageViewBuilder: WalkThroughMessageView.Builder,
        backgroundDimLayout: RelativeLayout?
    ) {
        val activity = activityRef.get()
        if (activity == null) {
            return
        } else {
            val rlParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the first arrow position is used. It must exist, and show() always fills it in
            // the delayed path.
            val arrowPosition = walkThroughMessageViewBuilder.getArrowPositions()[0]

            when (arrowPosition) {
                ArrowPosition.LEFT -> {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    // Places the bubble just right of the target's right edge. Its top is level
                    // with the target's top when the target is in the upper half. Otherwise its
                    // bottom is level with the target's bottom.
                    if (ScreenUtils.isInUpperHalf(activity, targetView)) {
                        rlParams.setMargins(
                            getTargetLeft(targetView) + targetView.width,
                            getTargetTop(targetView),
                            0,
                            0
                        )
                        rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    } else {
                        // For example, a screen height of 2000, an overlay at y 0, a target top of
                        // 1500 and a height of 100 give a bottom margin of 400, so the bubble ends
                        // at the target's bottom.
                        rlParams.setMargins(
                            getTargetLeft(targetView) + targetView.width,
                            0,
                            0,
                            getBottomSpace(activity) -
                                    getTargetTop(targetView) - targetView.height
                        )
                        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }
                ArrowPosition.RIGHT -> {
                    rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    if (ScreenUtils.isInUpperHalf(activity, targetView)) {
                        // The right margin is the distance from the target's left edge to the
                        // screen's right edge, so the bubble ends at the target's left. For
                        // example, a width of 1080 and a left of 700 give 380.
                        rlParams.setMargins(
                            0,
                            getTargetTop(targetView),
                            getRightSpace(activity) -
                                    getTargetLeft(targetView),
                            0
                        )
                        rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    } else {
                        rlParams.setMargins(
                            0,
                            0,
                            getRightSpace(activity) - getTargetLeft(targetView),
                            getBottomSpace(activity) - getTargetTop(targetView) -
                                targetView.height
                        )
                        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }
                ArrowPosition.TOP -> {
                    // Without an image id the BELOW rule is skipped, and the bubble falls back to
                    // the top of the overlay.
                    if (targetImageViewId != null) {
                        rlParams.addRule(RelativeLayout.BELOW, targetImageViewId)
                    }
                    if (ScreenUtils.isNearTop(activity, targetView)) {
                        rlParams.setMargins(0, 0, 0, 0)
                    } else {
                        rlParams.setMargins(0, 0, 0, 0)
                    }
                }
                ArrowPosition.BOTTOM -> {
                    if (targetImageViewId != null) {
                        // Aligns the bubble's bottom with the image's bottom, then lifts it by the
                        // target's height.
                        rlParams.addRule(RelativeLayout.ALIGN_BOTTOM, targetImageViewId)
                    }
                    if (ScreenUtils.isNearTop(activity, targetView)) {
                        rlParams.setMargins(0, 0, 0, targetView.height)
                    } else {
                        rlParams.setMargins(0, 0, 0, targetView.height)
                    }
                }
            }

            // The target rect, and the optional arrow rect, are passed in overlay coordinates.
            val messageViewBuilder = walkThroughMessageViewBuilder.setTargetRect(
                RectF(
                    getTargetLeft(targetView).toFloat(),
                    getTargetTop(targetView).toFloat(),
                    getTargetLeft(targetView).toFloat() + targetView.width,
                    getTargetTop(targetView).toFloat() + targetView.height
                )
            )
            if (targetArrow != null) {
                messageViewBuilder.setArrowTargetRect(
                    RectF(
                        getTargetLeft(targetArrow).toFloat(),
                        getTargetTop(targetArrow).toFloat(),
                        getTargetLeft(targetArrow).toFloat() + targetArrow.width,
                        getTargetTop(targetArrow).toFloat() + targetArrow.height
                    )
                )
            }
            // build() may return null, in which case no message is added.
            messageViewBuilder.build()?.let {
                it.id = generateId()
                val scaleIn = AnimationHelper.scaleIn(
                    animDelay = 0,
                    animDuration = 200
                )
                backgroundDimLayout?.addView(
                    AnimationHelper.startAnimation(it, scaleIn),
                    rlParams
                )
            }
        }
    }

    private fun addCenteredMessageView(
        walkThroughMessageViewBuilder: WalkThroughMessageView.Builder,
        backgroundDimLayout: RelativeLayout?
    ) {
        val rlParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Used when no target is set or when two or more arrow positions were supplied.
        rlParams.addRule(RelativeLayout.CENTER_VERTICAL)
        val messageView = walkThroughMessageViewBuilder.build()
        messageView?.let {
            it.id = generateId()
        }
        messageView?.let {
            val scaleIn = AnimationHelper.scaleIn(
                animDelay = 0,
                animDuration = 200
            )
            backgroundDimLayout?.addView(
                AnimationHelper.startAnimation(it, scaleIn),
                rlParams
            )
        }
    }

    private fun createRoundedBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val roundBitmap: Bitmap?
        roundBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
        }
        val bitmapRect = Rect(0, 0, bitmap.width, bitmap.height)
        val bitmapRectF = RectF(bitmapRect)
        val pixel = cornerRadius
        // Clears the canvas to fully transparent, so the corners outside the mask stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0)
        // Only the mask's alpha matters under SRC_IN, so the red color never shows in the result.
        paint.color = Color.RED
        // A corner radius of 0 yields a plain rectangular copy.
        canvas.drawRoundRect(
            bitmapRectF,
            pixel.toFloat(),
            pixel.toFloat(),
            paint
        )
        // keep Bitmap in the area of the rounded rect
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, bitmapRect, bitmapRect, paint)
        return roundBitmap
    }

    private fun getBottomSpace(context: Context): Int {
        // The screen height below the overlay's top edge, used to turn a top position into a
        // bottom margin.
        return ScreenUtils.getScreenHeight(context) - overlayHeight
    }

    /**
     * Holds the overlay's screen X, not a width. It is 0 when no overlay exists.
     */
    private val overlayWidth: Int
        get() = if (dimLayout != null) {
            dimLayout?.let { ScreenUtils.getLocationX(it) } ?: 0
        } else {
            0
        }

    /**
     * Holds the overlay's screen Y. It is 0 when no overlay exists.
     */
    private val overlayHeight: Int
        get() = if (dimLayout != null) {
            dimLayout?.let { ScreenUtils.getLocationY(it) } ?: 0
        } else {
            0
        }

    private fun getRightSpace(context: Context): Int {
        // The screen width right of the overlay's left edge, used to turn a left position into a
        // right margin.
        return ScreenUtils.getScreenWidth(context) - overlayWidth
    }

    /**
     * Hook for subclasses, receiving the highlight's overlay position and size. The default does
     * nothing.
     */
    open fun onLayoutChanged(
        backgroundDimLayout: RelativeLayout?,
        leftMargin: Int,
        topMargin: Int,
        width: Int,
        height: Int
    ) {
    }

    private fun show() {
        dimLayout = getOverlayLayout()
        // Takes the target path only when at most one arrow position was supplied. Two or more
        // lead to a centered message with no highlight.
        if (targetViewRef != null && arrowPositions.size <= 1) {
            // Views are read after a 500 ms delay. The overlay is assigned at the start of this
            // method, so the posted block sees the new overlay.
            Handler(Looper.getMainLooper()).postDelayed({
                // The weak references are checked again because the activity or the target may be
                // gone after the delay. In that case the step silently shows nothing.
                val activity = activityRef.get() ?: return@postDelayed
                val targetView = targetViewRef?.get() ?: return@postDelayed
                val targetArrowView = targetArrowRef?.get()
                // Any supplied arrow position is replaced. The arrow points BOTTOM when there is
                // no room below the target, otherwise TOP.
                arrowPositions.clear()
                val statusBarHeight = ScreenUtils.getStatusBarHeight(activity)
                if (!ScreenUtils.hasSpaceBelow(activity, targetView, statusBarHeight)) {
                    arrowPositions.add(ArrowPosition.BOTTOM)
                } else {
                    arrowPositions.add(ArrowPosition.TOP)
                }
                messageBuilder = createMessageView()
                // The highlight must be added before the message, so its id exists for the
                // message's layout rules.
                val targetImageViewId = addHighlightView(
                    targetView = targetView,
                    backgroundDimLayout = dimLayout,
                    targetViewOffsetPosition = offsetPosition
                )
                addMessageView(
                    targetView = targetView,
                    targetArrow = targetArrowView,
                    targetImageViewId = targetImageViewId,
                    walkThroughMessageViewBuilder = checkNotNull(messageBuilder),
                    backgroundDimLayout = dimLayout
                )
                // onShow fires only after both views have been added.
                sequenceListener?.onShow()
            }, 500)
        } else {
            messageBuilder = createMessageView()
            addCenteredMessageView(checkNotNull(messageBuilder), dimLayout)
            sequenceListener?.onShow()
        }
    }

    open fun getOverlayLayout(): RelativeLayout? {
        val activity = activityRef.get()
        if (activity == null) {
            return null
        } else {
            val dimLayout: RelativeLayout
            val overlay = findOverlay()
            // Reuses an overlay already attached to the root. Otherwise it creates one that is not
            // yet attached; refresh attaches it for first and single steps.
            if (overlay is RelativeLayout) {
                dimLayout = overlay
            } else {
                dimLayout = RelativeLayout(activity)
                dimLayout.id = BACKGROUND_LAYOUT_ID
                dimLayout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // A clickable overlay consumes touches, so taps do not reach the views beneath it.
                dimLayout.isClickable = true
            }
            if (dimBackground) {
                // The background is reapplied on every call, including when an existing overlay is
                // reused.
                dimLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.black50))
            }
            return dimLayout
        }
    }

    fun clearOverlay() {
        rootView?.removeView(dimLayout)
        dimLayout = null
    }

    private fun clampOffset(targetView: View, targetViewOffsetPosition: IntArray) {
        // If widening left by offset[0] would start the crop before the overlay's left edge, both
        // horizontal offsets are dropped. For example, a left of 5 with offset[0] of -10 gives -5,
        // so both become 0.
        if (getTargetLeft(targetView) + targetViewOffsetPosition[0] < 0) {
            targetViewOffsetPosition[0] = 0
            targetViewOffsetPosition[2] = 0
        }
        // The same rule applies to the vertical offsets at indices 1 and 3.
        if (getTargetTop(targetView) + targetViewOffsetPosition[1] < 0) {
            targetViewOffsetPosition[1] = 0
            targetViewOffsetPosition[3] = 0
        }
    }

    private fun generateId(): Int {
        // Gives each highlight and message a fresh id, so the RelativeLayout rules that reference
        // them resolve.
        return View.generateViewId()
    }

    /**
     * Only the first entry of arrowPositions is read. It selects the layout branch in
     * addMessageView.
     */
    enum class ArrowPosition {
        TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * FIRST and SINGLE attach the overlay and remove it on dismiss. LAST and SINGLE remove it on
     * advance. MIDDLE only empties it.
     */
    enum class SequencePosition {
        FIRST, MIDDLE, LAST, SINGLE
    }

    companion object {
        // Id of the dimmed overlay layout
        private const val BACKGROUND_LAYOUT_ID = 731
    }

}
