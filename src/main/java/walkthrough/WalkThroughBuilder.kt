package walkthrough

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import app.ui.walkthrough.FinishListener
import app.ui.walkthrough.SkipListener
import com.quavivik.commonandroid.walkthrough.WalkThrough
import util.DimensionUtils
import java.lang.ref.WeakReference

/**
 * One step of a walk-through: the view it highlights, the view its message points at and the
 * message itself. Fluent: every setter returns this. The activity and views are held weakly.
 */
@Suppress("TooManyFunctions")
open class WalkThroughBuilder(activity: Activity) {
    internal val activityRef: WeakReference<Activity> = WeakReference(activity)
    internal var dialogFragmentRef: WeakReference<DialogFragment>? = null
    /**
     * Extra space around the captured target: left and top shifts, then the width and height
     * added on each side.
     */
    internal val offsetPosition: IntArray = intArrayOf(0, 0, 0, 0)
    internal var title: String? = null
    internal var description: String? = null
    internal var messageText: SpannableStringBuilder? = null
    internal val arrowPositions = arrayListOf<WalkThrough.ArrowPosition>()
    internal var targetViewRef: WeakReference<View>? = null
    internal var targetArrowRef: WeakReference<View>? = null
    internal var horizontalPadding: Int = DimensionUtils.dpToPx(16)
    internal var verticalPadding: Int = 0
    internal var cancelable: Boolean? = null
    internal var closeOnOutsideTouch: Boolean = false
    internal var cornerRadius: Int = DimensionUtils.dpToPx(4)
    internal var actionListener: OnActionListener? = null
    internal var sequenceListener: NavigationListener? = null
    internal var skipListener: SkipListener? = null
    internal var finishListener: FinishListener? = null
    internal var sequencePosition: WalkThrough.SequencePosition? = null
    internal var imageWidth: Int = 0
    internal var imageHeight: Int = 0
    internal var showArrow: Boolean = true
    internal var animateTarget: Boolean = true
    internal var dimBackground: Boolean = true
    internal var stepPosition: Int = 0
    internal var stepCount: Int = 1
    private var placeholder: Boolean = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun setTitle(title: String?): WalkThroughBuilder {
        this.title = title
        return this
    }

    fun setDescription(description: String?): WalkThroughBuilder {
        this.description = description
        return this
    }

    /**
     * The view that is highlighted; the message points at it unless a target arrow is set.
     */
    fun setTarget(targetView: View): WalkThroughBuilder {
        this.targetViewRef = WeakReference(targetView)
        return this
    }

    fun setTargetArrow(targetArrow: View): WalkThroughBuilder {
        this.targetArrowRef = WeakReference(targetArrow)
        return this
    }

    fun setHorizontalPadding(horizontalPadding: Int): WalkThroughBuilder {
        this.horizontalPadding = horizontalPadding
        return this
    }

    fun setActionListener(actionListener: OnActionListener?): WalkThroughBuilder {
        this.actionListener = actionListener
        return this
    }

    fun setNavigationListener(navigationListener: NavigationListener?): WalkThroughBuilder {
        this.sequenceListener = navigationListener
        return this
    }

    fun setSkipListener(skipListener: SkipListener?): WalkThroughBuilder {
        this.skipListener = skipListener
        return this
    }

    fun setFinishListener(finishListener: FinishListener?): WalkThroughBuilder {
        this.finishListener = finishListener
        return this
    }

    fun setSequencePosition(sequencePosition: WalkThrough.SequencePosition): WalkThroughBuilder {
        this.sequencePosition = sequencePosition
        return this
    }

    /**
     * Position is 0-based; count is the number of steps in the sequence.
     */
    fun setStep(position: Int, count: Int): WalkThroughBuilder {
        this.stepPosition = position
        this.stepCount = count
        return this
    }

    fun setDimBackground(dimBackground: Boolean): WalkThroughBuilder {
        this.dimBackground = dimBackground
        return this
    }

    /**
     * A placeholder step only counts towards the step total; a sequence passes over it.
     */
    fun setPlaceholder(placeholder: Boolean): WalkThroughBuilder {
        this.placeholder = placeholder
        return this
    }

    fun isSkipped(): Boolean = placeholder

    open fun build(): WalkThrough {
        return WalkThrough(this)
    }

    /**
     * Shows the step at once when the target is laid out, otherwise after its next layout. A
     * builder shown outside a sequence is a single step.
     */
    fun show(): WalkThrough {
        if (sequencePosition == null) sequencePosition = WalkThrough.SequencePosition.SINGLE
        return build().also { walkThrough ->
            targetViewRef?.get()
                ?.let { targetView ->
                    if (targetView.height != 0 && targetView.width != 0) {
                        walkThrough.refreshRootView()
                    } else {
                        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                            targetView.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
                            walkThrough.refreshRootView()
                        }.also { listener ->
                            targetView.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                        }
                    }
                } ?: walkThrough.refreshRootView()
        }
    }
}
