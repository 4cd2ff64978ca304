/*
 * Shows a full-screen dialog that plays a list of referral highlight images as timed stories, with
 * one horizontal progress bar per highlight. initViews builds the bars, starts the first image
 * load and attaches one end listener per animator. Each successful Glide load starts the chained
 * 4-second animators from currentIndex, and each finished animator advances to the next image or
 * dismisses after the last. Tap zones, the close button, the share dialog and the lifecycle pause
 * and restart the chain. They share currentIndex and the playing flag, which must be false before
 * animators are ended so that ending them does not trigger an advance.
 */
package com.quavivik.services.consumer.view.referral

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import app.di2.GlideHelper
import app.dialog.BottomShareDialog
import app.ui.binding.ReferralHighlightBinding
import app.content.ReferralProgramHighlight
import app.analytics4.MixpanelTracker
import referral.analytics.ReferralStoryClose
import referral.analytics.ReferralStoryShare
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import androidx.core.content.ContextCompat

class ReferralProgramHighlightDialogFragment : BaseDialogFragment(), ViewBindingProvider<ReferralHighlightBinding> {

    /**
     * Index into highlights of the story on screen; it is also the index of its progress bar and
     * animator, and page analytics report it plus one.
     */
    private var currentIndex = 0
    /**
     * Gate for the animator end listener: only while true does a finished animator advance or
     * dismiss, so every manual stop clears it before ending animators.
     */
    private var playing = false
    /**
     * Set by onPause so that onResume restarts the animators only after a pause, not on the first
     * resume when the image load starts them instead.
     */
    private var resumeRequested = false
    private var referralDetail: ReferralDetail? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Lets an image that arrives after dismissal be ignored, so no animation restarts on a closed
     * dialog.
     */
    private var dismissed = false

    private var mixpanelTracker: MixpanelTracker? = null
    private var highlights: List<ReferralProgramHighlight.Highlight> = listOf()

    override lateinit var binding: ReferralHighlightBinding

    /**
     * Built on first access with one bar per highlight, so highlights and a context must already
     * be set by then; the count is fixed from that point on.
     */
    private val progressBars: List<ProgressBar> by lazy {
        highlights
            .indices
            .map {
                ProgressBar(
                    context,
                    null,
                    android.R.attr.progressBarStyleHorizontal
                )
            }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    /**
     * Only the end value is given, so each animator runs from the bar's current progress up to
     * 100, which is ProgressBar's default max.
     */
    private val progressAnimators: List<ObjectAnimator> by lazy {
        highlights.indices.map { index ->
            ObjectAnimator.ofInt(progressBars[index], "progress", 100)
        }
    }

    override fun getLayoutResId(): Int {
        return -1
    }

    private fun resetProgressBars() {
        progressBars.forEach { it.progress = 0 }
        binding.llPageIndicator.removeAllViews()
    }

    /**
     * end() jumps every animator to 100, started or not, so earlier bars show as filled; the loop
     * then empties the current and later bars. Example: at index 1 of 3, bar 0 stays full and bars
     * 1 and 2 go to 0.
     */
    private fun endAnimatorsAndResetProgress() {
        progressAnimators.forEach { it.end() }
        for ((index, progressBar) in progressBars.withIndex()) {
            if (index >= currentIndex) {
                progressBar.progress = 0
            }
        }
    }

    private fun attachAnimatorListeners() {
        progressAnimators.forEachIndexed { index, anim ->
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // With playing false, for example while animators are ended during a load or a
                // tap, this does nothing, which keeps manual navigation from double-advancing.
                override fun onAnimationEnd(animation: Animator) {
                    if (playing) {
                        if (index == highlights.lastIndex) {
                            resetProgressBars()
                            // Dismissing after the state has been saved would throw, so the dialog
                            // is only closed while it is still added and its state is not yet
                            // saved.
                            if (isAdded && !isStateSaved) {
                                dismiss()
                            }
                        } else {
                            currentIndex++
                            loadHighlightImage(binding)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun loadHighlightImage(binding: ReferralHighlightBinding) {
        // Returns with nothing loaded when the index is out of range, which includes an empty
        // highlights list.
        val highlight = highlights.getOrNull(currentIndex) ?: return

        context?.let {
            GlideHelper.with(it)
                .load(highlight.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(HighlightImageLoadListener(highlight))
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        // playing is cleared first so that ending the animators on the next line
                        // does not fire an advance.
                        playing = false
                        endAnimatorsAndResetProgress()
                        binding.appLoad.visibility = View.VISIBLE
                        binding.llShareSection.visibility = View.GONE
                        binding.clReferralInfo.visibility = View.GONE
                        binding.ivImageShared.setImageResource(R.color.black)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        if (dismissed) return
                        binding.appLoad.visibility = View.GONE
                        binding.ivImageShared.setImageDrawable(resource)
                        binding.llShareSection.visibility = View.VISIBLE
                        // The referral info block is revealed only for highlights flagged to show
                        // the referral code; for the others it stays hidden after loading.
                        binding.clReferralInfo.visibility =
                            if (highlight.showReferralCode) View.VISIBLE else View.GONE

                        startAnimations()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // A failed image ends the whole sequence rather than skipping to the next
                    // highlight.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.appLoad.visibility = View.GONE
                        playing = false
                        resetProgressBars()
                        if (isAdded && !isStateSaved) {
                            dismiss()
                        }
                    }
                })

            GlideHelper.with(it).clear(binding.ivImageShared)
        }
    }

    private fun addProgressBarsToLayout(binding: ReferralHighlightBinding) {
        progressBars.forEachIndexed { index, progressBar ->
            val params = LinearLayout.LayoutParams(0, 8, 1f)
            // Only bars before the last get a right margin, so three bars have two gaps and no
            // trailing space.
            if (index < highlights.lastIndex) {
                params.setMargins(0, 0, 8, 0)
            }

            progressBar.layoutParams = params
            progressBar.isIndeterminate = false
            progressBar.progressDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_horizontal_progress_bar_rounded
            )
            binding.llPageIndicator.addView(progressBar)
        }
    }

    private fun showShareImageDialog() {
        // Freezes the timers and sets resumeRequested, so the share dialog's dismiss callback can
        // restart them through onResume.
        onPause()

        val constraintLayout = binding.clHighlightShare

        super.showDialog(
            "REFERRAL_HIGHLIGHT_IMAGE_SHARE_DIALOG",
            BottomShareDialog.newInstance(
                sharedView = constraintLayout,
                dismissCallback = {
                    onResume()
                    super.dismissDialog("REFERRAL_HIGHLIGHT_IMAGE_SHARE_DIALOG")
                },
                onSharedViaWhatsapp = {
                    trackShare(getString(R.string.whatsapp_app_name).lowercase())
                },
                onSharedViaInstagram = {
                    trackShare(getString(R.string.instagram_app_name).lowercase())
                },
                onSharedViaTikTok = {
                    trackShare(getString(R.string.tiktok_app_name).lowercase())
                },
                onSave = {
                    trackShare("save")
                },
                txtDescription = getString(R.string.referral_program_highlight_share_image_description)
            )
        )
    }

    private fun startAnimations() {
        playing = true
        progressAnimators.forEachIndexed { index, animator ->
            if (index >= currentIndex) {
                animator.duration = 4000
                animator.interpolator = LinearInterpolator()
                // Each later animator is delayed by the durations before it, so the bars fill one
                // after another. Example: at index 1 of 3, bar 1 starts at once and bar 2 after
                // 4000 ms.
                animator.startDelay = 4000L * (index - currentIndex)
                animator.start()
            }
        }
    }

    private fun syncAnimationsToIndex() {
        // The current animator is ended, which fills its bar, and later ones are cancelled before
        // they start; callers clear playing first so the end does not advance.
        progressAnimators.forEachIndexed { index, animator ->
            when {
                index == currentIndex -> animator.end()
                index > currentIndex -> {
                    animator.cancel()
                    if (currentIndex == highlights.lastIndex) {
                        progressBars.last().progress = 100
                    }
                }
            }
        }
    }

    private fun trackClose() {
        // page is 1-based, so the first story is reported as 1.
        mixpanelTracker?.trackAnalyticsEvent(
            ReferralStoryClose(
                page = currentIndex + 1
            )
        )
    }

    /**
     * app is the lowercased localized app name from the share dialog, or "save" for the save
     * action.
     */
    private fun trackShare(app: String) {
        mixpanelTracker?.trackAnalyticsEvent(
            ReferralStoryShare(
                page = currentIndex + 1,
                app = app
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralHighlightBinding {
        return ReferralHighlightBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    private fun onCloseClicked(view: View) {
        trackClose()
        playing = false
        resetProgressBars()
        dismiss()
    }

    /**
     * In both branches playing is cleared and the current bar is filled before the index changes.
     * Example: with 3 highlights at index 0, bar 0 fills and index 1 loads; at index 2 the dialog
     * closes.
     */
    private fun onNextClicked(binding: ReferralHighlightBinding, view: View) {
        if (currentIndex >= highlights.lastIndex) {
            playing = false
            syncAnimationsToIndex()
            resetProgressBars()
            dismiss()
            return
        } else {
            playing = false
            syncAnimationsToIndex()
            currentIndex++
        }
        loadHighlightImage(binding)
    }

    /**
     * At index 0 the same highlight reloads. endAnimatorsAndResetProgress then empties the bar of
     * the highlight being returned to and every later bar.
     */
    private fun onPreviousClicked(binding: ReferralHighlightBinding, view: View) {
        if (currentIndex > 0) {
            currentIndex--
        }
        playing = false
        endAnimatorsAndResetProgress()
        loadHighlightImage(binding)
    }

    private fun onShareClicked(view: View) {
        showShareImageDialog()
    }

    override fun initViews() {
        super.initViews()
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // close button, the end of the sequence or a failed load.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Clears the indicator's children before the bars are added, so the bars are not added
        // twice.
        resetProgressBars()
        addProgressBarsToLayout(binding)
        loadHighlightImage(binding)
        attachAnimatorListeners()
        binding.txtReferralCode.text = referralDetail?.referralCode.orEmpty()
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.vRight.setOnClickListener {
            onNextClicked(binding, it)
        }
        binding.vLeft.setOnClickListener {
            onPreviousClicked(binding, it)
        }
        // Share opens the bottom share dialog, which captures the highlight layout as its shared
        // view.
        binding.llShareSection.setOnClickListener { view -> onShareClicked(view) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Marks the dialog as dismissed before the caller's listener runs, so any image load still
        // in flight is ignored.
        dismissed = true
        onDismissListener?.invoke()
    }

    override fun onPause() {
        super.onPause()
        resumeRequested = true
        playing = false
        if (currentIndex == highlights.lastIndex) {
            currentIndex = currentIndex--
        }
        syncAnimationsToIndex()
    }

    override fun onResume() {
        super.onResume()
        if (resumeRequested) {
            resumeRequested = false
            startAnimations()
        }
    }

    class HighlightImageLoadListener(private val highlight: ReferralProgramHighlight.Highlight) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            //no need to handle for this
            return false
        }

        /**
         * Returning true stops Glide from handing the drawable to the target, so onResourceReady
         * of the target runs only when the model string equals this highlight's url.
         */
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Only let the target receive the image that belongs to this highlight
            return "$model" != highlight.url
        }

    }

    companion object {
        fun newInstance(
            referralDetail: ReferralDetail?,
            highlights: List<ReferralProgramHighlight.Highlight>,
            mixpanelTracker: MixpanelTracker,
            onDismissListener: () -> Unit
        ): ReferralProgramHighlightDialogFragment {

            // The arguments are stored directly in the new instance's fields rather than in an
            // arguments Bundle.
            return ReferralProgramHighlightDialogFragment().apply {
                this.referralDetail = referralDetail
                this.highlights = highlights
                this.onDismissListener = onDismissListener
                this.mixpanelTracker = mixpanelTracker
            }
        }
    }
}
