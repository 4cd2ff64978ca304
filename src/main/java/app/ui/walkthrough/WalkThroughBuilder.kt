/*
 * Collects one walkthrough step's settings in internal fields and passes itself to the WalkThrough
 * constructor in build. Each setter returns the builder so calls can chain. The activity and views
 * are held through weak references, so the builder does not keep them alive. showWalkThrough
 * defaults the sequence position and builds the WalkThrough. It calls refresh at once, or after
 * the next global layout pass when the target view has no size yet.
 */
package app.ui.walkthrough

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import util.DimensionUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough
import java.lang.ref.WeakReference

@Suppress("TooManyFunctions")
open class WalkThroughBuilder(activity: Activity) {
    /**
     * Held weakly so a builder that outlives its screen does not retain the activity; get()
     * returns null once it is collected.
     */
    internal var activityRef = WeakReference(activity)
    internal var fragmentRef: WeakReference<androidx.fragment.app.DialogFragment>? = null
    /**
     * If this is null or the view has been collected, showWalkThrough refreshes immediately
     * instead of waiting for layout.
     */
    internal var targetView: WeakReference<View>? = null
    internal var targetArrowView: WeakReference<View>? = null
    internal var fullScreen: Boolean = false
    internal var title: String? = null
    internal var padding = intArrayOf(0, 0, 0, 0)
    internal var finishButtonRes = R.string.general_button_finish
    internal var nextButtonRes = R.string.general_button_next
    internal val arrowPositions = arrayListOf<WalkThrough.ArrowPosition>()
    internal var styledText: SpannableStringBuilder? = null
    internal var arrowVisible = false
    internal var showIndex: Boolean = true
    internal var optionalFlag: Boolean? = null
    /**
     * Progress is shown as currentIndex of totalCount, both defaulting to 1. setProgress stores
     * both values as given, with no bounds check, so setProgress(3, 2) is kept unchanged.
     */
    internal var currentIndex: Int = 1
    internal var totalCount: Int = 1
    internal var autoNext: Boolean = false
    internal var buttonBackgroundRes: Int = R.drawable.bg_button_interpack7_rounded
    internal var buttonTextColorRes: Int = R.color.selector_button_red_solid_text
    internal var dismissible: Boolean = true
    internal var index: Int? = null
    internal var overlayEnabled: Boolean = true
    internal var skipListener: SkipListener? = null
    internal var subtitle: String? = null
    internal var listener: StepListener? = null
    internal var finishListener: FinishListener? = null
    /**
     * The default is 4 dp, converted to pixels once when the builder is constructed.
     * setRoundedCorner stores its argument unconverted, so callers pass pixels.
     */
    internal var roundedCorner: Int = DimensionUtils.dpToPx(4)
    internal var sequenceListener: SequenceListener? = null
    /**
     * No setter here assigns this. showWalkThrough sets it to FIRST only while it is still null,
     * so a value assigned beforehand is kept.
     */
    internal var sequencePosition: WalkThrough.SequencePosition? = null
    internal var interactive: Boolean = false
    /**
     * Kept in a field so that the layout callback can pass itself to removeOnGlobalLayoutListener.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Open so subclasses can return their own WalkThrough. showWalkThrough calls it once per call,
     * so every show creates a new instance.
     */
    open fun build(): WalkThrough {
        return WalkThrough(this)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int): WalkThroughBuilder {
        this.padding = intArrayOf(left, top, right, bottom)
        return this
    }

    fun setNextButtonRes(@StringRes nextRes: Int): WalkThroughBuilder {
        this.nextButtonRes = nextRes
        return this
    }

    fun setTargetView(targetView: View): WalkThroughBuilder {
        this.targetView = WeakReference(targetView)
        return this
    }

    fun setTargetArrowView(targetArrowView: View): WalkThroughBuilder {
        this.targetArrowView = WeakReference(targetArrowView)
        return this
    }

    fun setFullScreen(isFullScreen: Boolean): WalkThroughBuilder {
        this.fullScreen = isFullScreen
        return this
    }

    fun setTitle(tittle: String): WalkThroughBuilder {
        this.title = tittle
        return this
    }

    fun setShowIndex(showIndex: Boolean): WalkThroughBuilder {
        this.showIndex = showIndex
        return this
    }

    fun setProgress(index: Int, total: Int): WalkThroughBuilder {
        this.currentIndex = index
        this.totalCount = total
        return this
    }

    fun setAutoNext(autoNext: Boolean): WalkThroughBuilder {
        this.autoNext = autoNext
        return this
    }

    fun setListener(listener: StepListener): WalkThroughBuilder {
        this.listener = listener
        return this
    }

    fun setIndex(index: Int): WalkThroughBuilder {
        this.index = index
        return this
    }

    fun setRoundedCorner(customRoundedCorner: Int): WalkThroughBuilder {
        this.roundedCorner = customRoundedCorner
        return this
    }

    fun setSkipListener(skipListener: SkipListener?): WalkThroughBuilder {
        this.skipListener = skipListener
        return this
    }

    fun setSubtitle(subtitle: String?): WalkThroughBuilder {
        this.subtitle = subtitle
        return this
    }

    fun setFinishListener(finishListener: FinishListener?): WalkThroughBuilder {
        this.finishListener = finishListener
        return this
    }

    fun setSequenceListener(listener: SequenceListener): WalkThroughBuilder {
        this.sequenceListener = listener
        return this
    }

    /**
     * The target decides when to refresh. With no target, a collected target or an already
     * measured target, refresh happens now; a target with zero width or height waits for layout.
     */
    fun showWalkThrough(): WalkThrough {
        if (this.sequencePosition == null) this.sequencePosition = WalkThrough.SequencePosition.FIRST
        return build().also { walkThrough ->
            targetView?.get()
                ?.let { targetView ->
                    if (targetView.height != 0 && targetView.width != 0) {
                        // Both dimensions must be non-zero: a view 100 px wide but 0 px tall still
                        // takes the listener path.
                        walkThrough.refresh()
                    } else {
                        // Target not laid out yet: show once layout happens, then stop listening
                        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                            walkThrough.refresh()
                            // The field is read when the callback runs, and by then the assignment
                            // after also has completed, so it refers to this same listener.
                            targetView.viewTreeObserver
                                ?.removeOnGlobalLayoutListener(globalLayoutListener)
                        }.also { listener ->
                            targetView.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                        }
                    }
                } ?: walkThrough.refresh()
        }
    }
}
