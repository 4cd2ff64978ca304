/*
 * Shows one step of a guided walkthrough as an overlay laid over an activity's or dialog's window.
 * The overlay is a full-size RelativeLayout, optionally dimmed, that holds a rounded snapshot of
 * the target view and a message placed next to it, or a vertically centered message when there is
 * no target. refreshRootView starts a step: it builds or reuses the overlay, which carries a fixed
 * id so consecutive steps share it, and with a target it waits 500 ms before taking the snapshot
 * and placing the message. Positions are worked out in overlay coordinates by subtracting the
 * overlay's screen location from the target's. Message actions go through the listener set in
 * buildMessageView to nextWalkThrough, finishWalkThrough or removeMessage, which either clear the
 * overlay's children for the next step or detach it, and then notify the sequence listener.
 */
package com.quavivik.commonandroid.walkthrough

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
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.ui.walkthrough.FinishListener
import walkthrough.NavigationListener
import walkthrough.OnActionListener
import app.ui.walkthrough.SkipListener
import walkthrough.WalkThroughBuilder
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import com.quavivik.services.consumer.R.color as ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import view.animation.AnimationFactory
import app.format.ScreenUtils as ViewUtils

/**
 * Holds one step's settings, copied from WalkThroughBuilder at construction. The only reassigned
 * state is messageBuilder and backgroundDimLayout, while showMessage and clampOffsetPosition
 * change the arrowPositions list and the offsetPosition array in place.
 */
open class WalkThrough(
    builder: WalkThroughBuilder
) {

    private val activityRef: WeakReference<Activity> = builder.activityRef
    private val dialogFragmentRef: WeakReference<DialogFragment>? = builder.dialogFragmentRef
    /**
     * Four values read by index: 0 and 1 shift the snapshot's origin in x and y, and 2 and 3 are
     * padding added on each side of the target's width and height. clampOffsetPosition may set
     * them to 0 in place, and the change stays for later calls on this instance.
     */
    private val offsetPosition: IntArray = builder.offsetPosition
    private val title: String? = builder.title
    private val description: String? = builder.description
    private val messageText: SpannableStringBuilder? = builder.messageText
    /**
     * With a target and at most one entry, showMessage replaces the contents with a single TOP or
     * BOTTOM entry; two or more entries lead to the centered message instead.
     */
    private val arrowPositions: ArrayList<ArrowPosition> = builder.arrowPositions
    /**
     * Null means there is no target, which makes showMessage use the centered message.
     */
    private val targetViewRef: WeakReference<View>? = builder.targetViewRef
    private val targetArrowRef: WeakReference<View>? = builder.targetArrowRef
    private val horizontalPadding: Int = builder.horizontalPadding
    private val verticalPadding: Int = builder.verticalPadding
    private val cancelable: Boolean? = builder.cancelable
    private val closeOnOutsideTouch: Boolean = builder.closeOnOutsideTouch
    private val cornerRadius: Int = builder.cornerRadius
    private val actionListener: OnActionListener? = builder.actionListener
    private val sequenceListener: NavigationListener? = builder.sequenceListener
    private val skipListener: SkipListener? = builder.skipListener
    private val finishListener: FinishListener? = builder.finishListener
    /**
     * Null counts as neither first, last nor single, so navigation only clears the overlay's
     * children and refreshRootView does not attach animationView.
     */
    private val sequencePosition: SequencePosition? = builder.sequencePosition
    private val imageWidth: Int = builder.imageWidth
    private val imageHeight: Int = builder.imageHeight
    private val showArrow: Boolean = builder.showArrow
    private val animateTarget: Boolean = builder.animateTarget
    private val dimBackground: Boolean = builder.dimBackground
    private val stepPosition: Int = builder.stepPosition
    private val stepCount: Int = builder.stepCount
    /**
     * Rebuilt by showMessage on every show.
     */
    private var messageBuilder: WalkThroughMessageView.Builder? = null
    /**
     * The overlay used by the current step, set by showMessage and cleared by dismiss and
     * removeMessage. While it is null, getOffsetX and getOffsetY return 0 and the add methods add
     * nothing to it.
     */
    private var backgroundDimLayout: RelativeLayout? = null

    companion object {
        /**
         * Passed to AnimationFactory as the offset of every animation, so each one starts without
         * delay.
         */
        private const val ANIMATION_START_DELAY = 0
        private const val MESSAGE_VIEW_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val MESSAGE_VIEW_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT
        /**
         * Set on every overlay this class creates; findOverlay matches it among the root's direct
         * children.
         */
        private const val BACKGROUND_LAYOUT_ID = 731
        private const val PULSE_ANIMATION_DURATION = 500
        private const val SCALE_IN_ANIMATION_DURATION = 200
        private const val FADE_IN_ANIMATION_DURATION = 500
    }

    /**
     * Resolved once, on first access. It is the dialog window's decor view when a DialogFragment
     * was given, otherwise the ViewGroup two levels above the activity's content view. If the
     * chosen reference is already cleared at that moment, null is cached, and every later call
     * that needs the root does nothing.
     */
    private val rootView: ViewGroup? by lazy {
        if (dialogFragmentRef != null) {
            val dialogFragment = dialogFragmentRef.get()
            if (dialogFragment != null) {
                findRootViewFromDialog(dialogFragment)
            } else {
                null
            }
        } else {
            val activity = activityRef.get()
            if (activity != null) {
                findRootViewFromActivity(activity)
            } else {
                null
            }
        }
    }

    /**
     * Evaluated once, on first access: it starts the fade-in on the overlay current at that moment
     * and keeps what AnimationFactory.startAnimation returns, or null when backgroundDimLayout is
     * null then. refreshRootView reads it right after showMessage, so for first and single steps
     * it is built from the freshly created overlay.
     */
    private val animationView: View? by lazy {
        backgroundDimLayout?.let {
            val animation = AnimationFactory.createFadeIn(
                offset = ANIMATION_START_DELAY,
                duration = FADE_IN_ANIMATION_DURATION
            )
            AnimationFactory.startAnimation(it, animation)
        }
    }

    private fun findRootViewFromActivity(activity: Activity): ViewGroup {
        // Climbs two parents from android.R.id.content and casts the result to ViewGroup.
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content).parent.parent
        return rootView as ViewGroup
    }

    private fun findRootViewFromDialog(dialogFragment: DialogFragment): ViewGroup {
        val dialog = dialogFragment.dialog
        val decorView = dialog?.window?.decorView
        return decorView as ViewGroup
    }

    /**
     * Requires the activity to still be reachable, since its context is read with !!. The
     * installed listener notifies the external listeners before it removes or clears the overlay.
     */
    private fun buildMessageView(): WalkThroughMessageView.Builder {
        return WalkThroughMessageView.Builder()
            .setContext(activityRef.get()!!)
            .setArrowPositions(arrowPositions)
            .setTitle(title)
            .setHorizontalPadding(horizontalPadding)
            .setVerticalPadding(verticalPadding)
            .setCloseOnOutsideTouch(closeOnOutsideTouch)
            .setCancelable(cancelable)
            .setShowArrow(showArrow)
            .setImageSize(imageWidth, imageHeight)
            .setDescription(description)
            .setMessageText(messageText)
            .setSequencePosition(sequencePosition)
            .setStep(stepPosition, stepCount)
            .setActionListener(object : OnActionListener {
                // Skip ends the whole walkthrough: the overlay is removed whatever the sequence
                // position, and sequenceListener is not told.
                override fun onSkip() {
                    skipListener?.onSkip()
                    removeMessage()
                }

                // actionListener and then finishListener hear about the finish, then the overlay
                // is removed; sequenceListener is not notified.
                override fun onFinish() {
                    actionListener?.onFinish()
                    finishListener?.onFinish()
                    removeMessage()
                }

                // Next hands control to nextWalkThrough, which decides from sequencePosition
                // whether the overlay stays.
                override fun onNext() {
                    actionListener?.onNext()
                    nextWalkThrough()
                }

                // The previous action ends this step through finishWalkThrough, which goes back
                // to the step before.
                override fun onPrevious() {
                    actionListener?.onPrevious()
                    finishWalkThrough()
                }
            })
    }

    /**
     * Does nothing here. addTargetImage calls it once per snapshot with the overlay, the
     * snapshot's margins inside it and the bitmap's size, or 0 by 0 when no bitmap was captured,
     * and subclasses may override it.
     */
    internal open fun onLayoutChanged(
        backgroundDimLayout: RelativeLayout?,
        leftMargin: Int,
        topMargin: Int,
        width: Int,
        height: Int
    ) {
    }

    /**
     * The target's x inside the overlay: its ViewUtils x location minus the overlay's, floored at
     * 0. Example: a target at 300 and an overlay at 40 give 260; a target at 20 and an overlay at
     * 40 give 0.
     */
    private fun getTargetOffsetX(targetView: View): Int {
        return max(ViewUtils.getLocationX(targetView) - getOffsetX(), 0)
    }

    /**
     * The same as getTargetOffsetX, for the y axis.
     */
    private fun getTargetOffsetY(targetView: View): Int {
        return max(ViewUtils.getLocationY(targetView) - getOffsetY(), 0)
    }

    private fun newViewId(): Int {
        return View.generateViewId()
    }

    fun finishWalkThrough() {
        // Going back from the first or single step removes the overlay. From other steps the
        // overlay stays attached and only its children are cleared. onPrevious runs in every case.
        if (sequencePosition == SequencePosition.FIRST || sequencePosition == SequencePosition.SINGLE) {
            removeMessage()
        } else {
            // Only when sequenceListener.getType() returns 1 is animationView also taken off the
            // root. Reading it evaluates the lazy value if it has not been read yet, which first
            // starts a fade-in on the current overlay.
            val isAnimateFlow = sequenceListener?.getType() == 1

            if (isAnimateFlow) {
                rootView?.let { animationView?.let { anim -> it.removeView(anim) } }
            }

            // Clearing the children keeps the overlay attached with its fixed id, so a later
            // createBackgroundDimLayout finds and reuses it.
            backgroundDimLayout?.removeAllViews()
        }

        sequenceListener?.onPrevious()
    }

    fun nextWalkThrough() {
        // The last or single step removes the overlay; other steps only clear its children so the
        // next step can reuse it by id. sequenceListener.onNext runs in both cases, after the
        // overlay work.
        if (sequencePosition == SequencePosition.LAST || sequencePosition == SequencePosition.SINGLE) {
            removeMessage()
        } else {
            backgroundDimLayout?.removeAllViews()
        }

        sequenceListener?.onNext()
    }

    private fun removeViewFromParent(view: View?) {
        // Does nothing for a null view or for a view without a parent; the parent is cast to
        // ViewGroup. refreshRootView relies on this because a view that still has a parent cannot
        // be added to another.
        view?.parent?.let { (it as ViewGroup).removeView(view) }
    }

    // The overlay is a direct child of the root. A view deeper down can carry the same id, since
    // View.generateViewId() hands out 731 too.
    private fun findOverlay(): View? =
        rootView?.children?.firstOrNull { it.id == BACKGROUND_LAYOUT_ID }

    /**
     * Removes whichever overlay with the fixed id is attached to the root, even one created by
     * another WalkThrough instance, and does so only while the activity is still reachable. Unlike
     * removeMessage, it does not need backgroundDimLayout to be set.
     */
    private fun removeRootView() {
        rootView?.let { rv ->
            activityRef.get()?.let { activity ->
                findOverlay()?.let { rv.removeView(it) }
            }
        }
    }

    /**
     * Entry point for showing this step. First and single steps remove any overlay left on the
     * root, build a fresh one in showMessage, then detach animationView from any parent and attach
     * it to the root. Other steps only call showMessage, which reuses the overlay already
     * attached.
     */
    fun refreshRootView() {
        if (this.sequencePosition == SequencePosition.FIRST || this.sequencePosition == SequencePosition.SINGLE) {
            removeRootView()
            showMessage()
            removeViewFromParent(animationView)
            rootView?.addView(animationView)
        } else {
            showMessage()
        }
    }

    private fun getTargetBitmap(targetView: View, offsetPosition: IntArray): Bitmap? {
        return captureTargetBitmap(targetView, offsetPosition)
    }

    /**
     * Crops the target out of the drawing cache of the root's first child. Returns null when the
     * target has zero width or height, or when that child or its cache is missing.
     */
    private fun captureTargetBitmap(targetView: View, offsetPosition: IntArray): Bitmap? {
        var bitmap: Bitmap? = null
        if (targetView.width != 0 && targetView.height != 0) {
            val activityView = rootView?.getChildAt(0)
            activityView?.isDrawingCacheEnabled = true
            activityView?.buildDrawingCache()
            val captureWidth = activityView?.drawingCache?.width ?: 0
            val captureHeight = activityView?.drawingCache?.height ?: 0
            // The crop is capped at the captured size.
            val cropWidth = min(targetView.width + offsetPosition[2] * 2, captureWidth)
            val cropHeight = min(targetView.height + offsetPosition[3] * 2, captureHeight)
            var locationX = getTargetOffsetX(targetView)
            // If the crop would run past the right edge, it is moved left so it ends exactly at
            // the capture's edge. Example: locationX 900, offsetPosition[0] -8, crop 216 and
            // capture 1080 give 1108, so locationX becomes 872 and the crop spans 864 to 1080.
            if (locationX + offsetPosition[0] + cropWidth > captureWidth) {
                locationX = captureWidth - cropWidth - offsetPosition[0]
            }
            var locationY = getTargetOffsetY(targetView)
            // The same shift, for the bottom edge.
            if (locationY + offsetPosition[1] + cropHeight > captureHeight) {
                locationY = captureHeight - cropHeight - offsetPosition[1]
            }

            if (activityView != null && activityView.drawingCache != null) {
                bitmap = Bitmap.createBitmap(
                    activityView.drawingCache,
                    locationX + offsetPosition[0],
                    locationY + offsetPosition[1],
                    cropWidth,
                    cropHeight
                )
                activityView.isDrawingCacheEnabled = false
                activityView.destroyDrawingCache()
            }
        }
        return bitmap
    }

    /**
     * Returns null without adding anything when there is no target or the activity is gone.
     * Otherwise it returns the new image view's id, which addMessageLayout uses to place the
     * message below the snapshot or against it.
     */
    private fun addTargetImage(
        targetView: View?,
        backgroundDimLayout: RelativeLayout?,
        targetViewOffsetPosition: IntArray
    ): Int? {
        if (targetView == null) return null
        val activity = activityRef.get() ?: return null

        // Clamping first changes the shared offsetPosition array, so the capture, the margins
        // below and later calls all use the clamped values.
        clampOffsetPosition(targetView, targetViewOffsetPosition)
        var targetBitmap = getTargetBitmap(targetView, targetViewOffsetPosition)

        // A null crop stays null, and the ImageView then gets no image.
        targetBitmap = roundBitmap(targetBitmap)

        val targetImageView = ImageView(activity)
        targetImageView.setImageBitmap(targetBitmap)

        val targetImageViewId = newViewId()
        targetImageView.id = targetImageViewId

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // The margins place the image at the target's position inside the overlay plus
        // offsetPosition[0] and [1]. This is the same origin the crop starts from, unless
        // captureTargetBitmap had to shift it.
        val leftMargin = getTargetOffsetX(targetView) + targetViewOffsetPosition[0]
        val topMargin = getTargetOffsetY(targetView) + targetViewOffsetPosition[1]

        layoutParams.setMargins(leftMargin, topMargin, 0, 0)

        backgroundDimLayout?.let {
            // The view returned by pulse is the one that is added. With animateTarget off it is
            // still added but hidden.
            val target = AnimationFactory.pulse(
                view = targetImageView,
                offset = ANIMATION_START_DELAY,
                duration = PULSE_ANIMATION_DURATION
            )
            if (!animateTarget) {
                target.visibility = View.INVISIBLE
            }

            backgroundDimLayout.addView(
                target,
                layoutParams
            )
        }

        // Called even when the overlay is null, so subclasses always get the snapshot's position.
        onLayoutChanged(
            backgroundDimLayout,
            leftMargin,
            topMargin,
            targetBitmap?.width ?: 0,
            targetBitmap?.height ?: 0
        )

        return targetImageViewId
    }

    /**
     * Lays the message over the overlay with RelativeLayout rules chosen by the builder's first
     * arrow position. It then gives the builder the bounds of the target and of the arrow view, in
     * overlay coordinates, before building.
     */
    private fun addMessageLayout(
        targetView: View,
        targetArrow: View?,
        targetImageViewId: Int?,
        walkThroughMessageViewBuilder: WalkThroughMessageView.Builder,
        backgroundDimLayout: RelativeLayout?
    ) {
        val activity = activityRef.get() ?: return

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // When reached from showMessage, the list passed to the builder holds one TOP or BOTTOM
        // entry, chosen by which half of the screen the target is in.
        when (walkThroughMessageViewBuilder.arrowPositions[0]) {
            // LEFT puts the message to the right of the target: its left margin is the target's
            // right edge inside the overlay.
            ArrowPosition.LEFT -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                if (ViewUtils.isNearTop(activity, targetView)) {
                    params.setMargins(getTargetOffsetX(targetView) + targetView.width, getTargetOffsetY(targetView), 0, 0)
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                } else {
                    // The bottom margin is the distance from the target's bottom to the screen
                    // bottom, measured from the overlay's top. Example: screen height 2000,
                    // overlay at 0, and a target at 1500 that is 100 tall give 400, so the
                    // message's bottom lines up with the target's.
                    params.setMargins(
                        getTargetOffsetX(targetView) + targetView.width,
                        0,
                        0,
                        computeBottomMargin(activity) - getTargetOffsetY(targetView) - targetView.height
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            ArrowPosition.RIGHT -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                if (ViewUtils.isNearTop(activity, targetView)) {
                    // The right margin is the distance from the target's left edge to the screen's
                    // right edge, so the message ends where the target starts. Example: screen
                    // width 1080, overlay at 0 and a target at 700 give 380.
                    params.setMargins(
                        0,
                        getTargetOffsetY(targetView),
                        computeRightMargin(activity) - getTargetOffsetX(targetView),
                        0
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                } else {
                    params.setMargins(
                        0,
                        0,
                        computeRightMargin(activity) - getTargetOffsetX(targetView),
                        computeBottomMargin(activity) - getTargetOffsetY(targetView) - targetView.height
                    )
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            ArrowPosition.TOP -> {
                // TOP places the message directly below the snapshot image; with no image id it
                // gets no placement rule, only zero margins.
                targetImageViewId?.let { params.addRule(RelativeLayout.BELOW, targetImageViewId) }
                if (ViewUtils.isNearLeft(activity, targetView)) {
                    params.setMargins(0, 0, 0, 0)
                } else {
                    params.setMargins(0, 0, 0, 0)
                }
            }
            ArrowPosition.BOTTOM -> {
                // BOTTOM aligns the message's bottom with the snapshot's bottom, and a bottom
                // margin equal to the target's height lifts it by that much.
                targetImageViewId?.let { params.addRule(RelativeLayout.ALIGN_BOTTOM, targetImageViewId) }
                if (ViewUtils.isNearLeft(activity, targetView)) {
                    params.setMargins(0, 0, 0, targetView.height)
                } else {
                    params.setMargins(0, 0, 0, targetView.height)
                }
            }
        }

        // The bounds use the same overlay-relative offsets as the layout margins.
        val builder = walkThroughMessageViewBuilder.setTargetBounds(
            RectF(
                getTargetOffsetX(targetView).toFloat(),
                getTargetOffsetY(targetView).toFloat(),
                getTargetOffsetX(targetView).toFloat() + targetView.width,
                getTargetOffsetY(targetView).toFloat() + targetView.height
            )
        )

        targetArrow?.let {
            builder.setArrowBounds(
                RectF(
                    getTargetOffsetX(it).toFloat(),
                    getTargetOffsetY(it).toFloat(),
                    getTargetOffsetX(it).toFloat() + it.width,
                    getTargetOffsetY(it).toFloat() + it.height
                )
            )
        }

        // build may return null, in which case nothing is added.
        val messageView = builder.build()

        messageView?.let {
            it.id = newViewId()
            val animation = AnimationFactory.createScaleIn(
                offset = ANIMATION_START_DELAY,
                duration = SCALE_IN_ANIMATION_DURATION
            )
            backgroundDimLayout?.addView(AnimationFactory.startAnimation(it, animation), params)
        }
    }

    /**
     * Used when there is no target view or there is more than one arrow position. The message is
     * full width, wraps its height and is centered vertically in the overlay, with no snapshot and
     * no onLayoutChanged call.
     */
    private fun addCenteredMessageLayout(
        walkThroughMessageViewBuilder: WalkThroughMessageView.Builder,
        backgroundDimLayout: RelativeLayout?
    ) {
        val layoutParams = RelativeLayout.LayoutParams(MESSAGE_VIEW_WIDTH, MESSAGE_VIEW_HEIGHT)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        val messageView = walkThroughMessageViewBuilder.build()
        messageView?.id = newViewId()
        messageView?.let {
            val animation = AnimationFactory.createScaleIn(
                offset = ANIMATION_START_DELAY,
                duration = SCALE_IN_ANIMATION_DURATION
            )
            backgroundDimLayout?.addView(
                AnimationFactory.startAnimation(it, animation),
                layoutParams
            )
        }
    }

    /**
     * Called by refreshRootView. It never attaches the overlay itself; it only fills it.
     */
    private fun showMessage() {
        // With a target and at most one arrow position, the work waits 500 ms on the main thread.
        // The posted block reads backgroundDimLayout, which is assigned at the start of this
        // method before the block runs.
        backgroundDimLayout = createBackgroundDimLayout()
        if (targetViewRef != null && arrowPositions.size <= 1) {
            // the target view is captured after a short delay
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The step may be gone by the time the delay ends; a cleared activity or
                    // target reference drops the whole block.
                    val activity = activityRef.get() ?: return@postDelayed
                    val targetView = targetViewRef.get() ?: return@postDelayed
                    val targetArrow = targetArrowRef?.get()

                    // The arrow side is recomputed at show time from where the target sits,
                    // replacing whatever the builder supplied.
                    arrowPositions.clear()
                    if (ViewUtils.isInUpperHalf(activity, targetView)) {
                        arrowPositions.add(ArrowPosition.TOP)
                    } else {
                        arrowPositions.add(ArrowPosition.BOTTOM)
                    }

                    // The message builder is made after the arrow list is set, so it gets the
                    // chosen side.
                    messageBuilder = buildMessageView()

                    val targetImageViewId =
                        addTargetImage(targetView, backgroundDimLayout, offsetPosition)
                    addMessageLayout(targetView, targetArrow, targetImageViewId, messageBuilder!!, backgroundDimLayout)
                },
                500
            )
        } else {
            messageBuilder = buildMessageView()
            addCenteredMessageLayout(messageBuilder!!, backgroundDimLayout)
        }
    }

    /**
     * Only negative results are corrected. When a shift would put the crop before the overlay's
     * left or top edge, both the shift and the padding on that axis drop to 0, so the crop starts
     * at the target's edge. Example: target x 4 and offsetPosition[0] -8 give -4, so [0] and [2]
     * become 0.
     */
    private fun clampOffsetPosition(
        targetView: View,
        targetViewOffsetPosition: IntArray
    ) {
        // if the target view is near the edge of the screen
        if (getTargetOffsetX(targetView) + targetViewOffsetPosition[0] < 0) {
            // sets target offset x to 0
            targetViewOffsetPosition[0] = 0

            // sets image width to target view width
            targetViewOffsetPosition[2] = 0
        }

        if (getTargetOffsetY(targetView) + targetViewOffsetPosition[1] < 0) {
            // sets target offset y to 0
            targetViewOffsetPosition[1] = 0

            // sets image height to target view height
            targetViewOffsetPosition[3] = 0
        }
    }

    /**
     * Nothing here attaches the overlay to the root; for first and single steps, refreshRootView
     * adds animationView, which is built from it. isClickable makes the overlay consume the
     * touches that land on it.
     */
    open fun createBackgroundDimLayout(): RelativeLayout? {
        val activity = activityRef.get() ?: return null
        // The overlay has a fixed id, so a later step finds and reuses the overlay already
        // attached instead of adding a second one. The lookup goes through the root view, which
        // is the dialog window's when the root comes from a dialog.
        val backgroundDimLayout = findOverlay() as? RelativeLayout
            ?: RelativeLayout(activity).apply {
                id = BACKGROUND_LAYOUT_ID
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                this.layoutParams = layoutParams
                isClickable = true
            }
        // The dim colour is applied on every call, so a reused overlay is recoloured. With
        // dimBackground off, a reused overlay keeps whatever background it already had.
        if (dimBackground) {
            backgroundDimLayout.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    ColorRes.DIM_BACKGROUND
                )
            )
        }

        return backgroundDimLayout
    }

    /**
     * Takes the shared overlay off the screen, whichever step it shows.
     */
    fun dismiss() {
        removeRootView()
        backgroundDimLayout = null
    }

    /**
     * Removes the overlay this instance holds rather than looking it up by id. With
     * backgroundDimLayout already null or rootView unresolved, it only clears the field.
     */
    fun removeMessage() {
        rootView?.let { view -> backgroundDimLayout?.let { view.removeView(it) } }
        backgroundDimLayout = null
    }

    /**
     * Draws an opaque rounded rectangle with radius cornerRadius into a transparent bitmap of the
     * same size. It then draws the source with SRC_IN, so only pixels inside the rectangle keep
     * the source and the corners stay transparent. The red colour serves only as the mask and
     * never shows; a cornerRadius of 0 yields a plain copy.
     */
    private fun roundBitmap(bitmap: Bitmap?): Bitmap? {
        return if (bitmap != null) {
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectf = RectF(rect)

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = Color.RED
            canvas.drawRoundRect(
                rectf,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                paint
            )

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            output
        } else {
            null
        }
    }

    /**
     * The overlay's screen location, which getTargetOffsetX subtracts from the target's; 0 when
     * there is no overlay.
     */
    private fun getOffsetX(): Int {
        return backgroundDimLayout?.let { ViewUtils.getLocationX(it) } ?: 0
    }

    private fun getOffsetY(): Int {
        return backgroundDimLayout?.let { ViewUtils.getLocationY(it) } ?: 0
    }

    /**
     * The screen height as seen from the overlay's top; addMessageLayout subtracts the target's
     * bottom from it.
     */
    private fun computeBottomMargin(context: Context): Int {
        return ViewUtils.getScreenHeight(context) - getOffsetY()
    }

    private fun computeRightMargin(context: Context): Int {
        return ViewUtils.getScreenWidth(context) - getOffsetX()
    }

    /**
     * The side of the message's arrow. addMessageLayout puts the message to the right of the
     * target for LEFT, to the left of it for RIGHT, below it for TOP and above it for BOTTOM.
     */
    enum class ArrowPosition {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    /**
     * FIRST and SINGLE steps start with a fresh overlay and remove it when going back. LAST and
     * SINGLE steps remove it when going forward. In other cases the overlay's children are cleared
     * and the overlay stays for the next step.
     */
    enum class SequencePosition{
        FIRST,
        MIDDLE,
        LAST,
        SINGLE
    }
}
