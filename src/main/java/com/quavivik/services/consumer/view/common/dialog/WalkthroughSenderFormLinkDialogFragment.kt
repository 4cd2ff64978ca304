/*
 * Shows a full-screen, non-cancelable three-step walkthrough dialog, where each step has a
 * progress bar that fills from 0 to 100 over three seconds. The currentStep index selects the
 * texts, image and colours shown by renderStep. The end listeners on the three animators advance
 * the step, or dismiss the dialog after the last bar. Taps on the left side, right side and next
 * button stop the running bars and jump between steps. The isAnimating flag keeps these
 * programmatic stops from also counting as a finished bar, and onPause and onResume stop and
 * restart the current step.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.ui.binding.WalkthroughSenderFormBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R

class WalkthroughSenderFormLinkDialogFragment :
    BaseDialogFragment(),
    ViewBindingProvider<WalkthroughSenderFormBinding> {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WalkthroughSenderFormBinding {
        // Besides returning the binding, this stores it in the binding field, which the animators
        // and every view access below rely on.
        return WalkthroughSenderFormBinding.inflate(inflater, container, false).also { binding = it }
    }

    companion object Factory {
        /**
         * These fields are filled only here, so a fragment built any other way has all three
         * listeners null and their invoke calls are skipped.
         */
        fun create(
            onClickTryNowListener: (() -> Unit)?,
            onIconCloseListener: (() -> Unit)?,
            onDismissListener: (() -> Unit)?
        ) = WalkthroughSenderFormLinkDialogFragment().also {
            it.tryNowListener = onClickTryNowListener
            it.iconCloseListener = onIconCloseListener
            it.dismissListener = onDismissListener
        }
    }

    private var tryNowListener: (() -> Unit)? = null
    private var iconCloseListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override lateinit var binding: WalkthroughSenderFormBinding
    /**
     * With a single value, each animator runs from the bar's progress at start time up to 100,
     * which is why bars are zeroed before a restart; first access needs binding to be set.
     */
    private val progressBarAnimator1 by lazy {
        ObjectAnimator.ofInt(binding.pbSenderForm1, "progress", 100)
    }
    private val progressBarAnimator2 by lazy {
        ObjectAnimator.ofInt(binding.pbSenderForm2, "progress", 100)
    }
    private val progressBarAnimator3 by lazy {
        ObjectAnimator.ofInt(binding.pbSenderForm3, "progress", 100)
    }

    /**
     * Ranges over 0 to 2 and indexes the lists in renderStep, so any other value would throw
     * there.
     */
    private var currentStep = 0
    /**
     * Is true only while bars run on their own; cleared before every end() or cancel() so the end
     * listeners below ignore those calls.
     */
    private var isAnimating = false

    /**
     * Marks that onPause stopped the bars, so onResume restarts them only after a real pause.
     */
    private var resumePending = false

    /**
     * Must run once: a second call would add duplicate listeners and advance two steps per
     * finished bar.
     */
    private fun setupAnimatorListeners() {
        progressBarAnimator1.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                // The first bar finishing moves to step 1; on the timed path the second bar,
                // started with a delay, is already queued to fill next.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAnimating) return
                    currentStep++
                    renderStep(binding)
                }
            }
        )

        progressBarAnimator2.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAnimating) return
                    currentStep++
                    renderStep(binding)
                }
            }
        )

        progressBarAnimator3.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                // The last bar finishing closes the dialog and reports it like a tap on the close
                // icon.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAnimating) return
                    resetProgressBars()
                    dismiss()
                    iconCloseListener?.invoke()
                }
            }
        )
    }

    /**
     * Stops all bars, then zeroes those the target step will run again. For example, from step 2
     * bars 2 and 3 are cleared and bar 1 stays full for step 1; from steps 0 and 1 all bars are
     * cleared for step 0.
     */
    private fun resetAnimations() {
        val binding = binding
        progressBarAnimator1.end()
        progressBarAnimator2.end()
        progressBarAnimator3.end()
        when (currentStep) {
            0 -> {
                binding.pbSenderForm1.progress = 0
                binding.pbSenderForm2.progress = 0
                binding.pbSenderForm3.progress = 0
            }
            1 -> {
                binding.pbSenderForm1.progress = 0
                binding.pbSenderForm2.progress = 0
                binding.pbSenderForm3.progress = 0
            }
            2 -> {
                binding.pbSenderForm2.progress = 0
                binding.pbSenderForm3.progress = 0
            }
        }
    }

    private fun resetProgressBars() {
        val binding = binding
        binding.pbSenderForm1.progress = 0
        binding.pbSenderForm2.progress = 0
        binding.pbSenderForm3.progress = 0
    }

    /**
     * Chains the three bars by start delay: bar 1 runs from 0 to 3 s, bar 2 from 3 to 6 s and bar
     * 3 from 6 to 9 s, so the whole walkthrough plays in nine seconds untouched.
     */
    private fun startFirstStep() {
        progressBarAnimator1.apply {
            duration = 3_000L
            interpolator = LinearInterpolator()
        }
        progressBarAnimator1.start()
        progressBarAnimator2.apply {
            duration = 3_000L
            interpolator = LinearInterpolator()
            startDelay = 3_000L
        }
        progressBarAnimator2.start()
        progressBarAnimator3.apply {
            duration = 3_000L
            interpolator = LinearInterpolator()
            startDelay = 6_000L
        }
        progressBarAnimator3.start()
    }

    /**
     * Delays stay on an animator between starts, so they are reset here to drop the 3 s and 6 s
     * set by startFirstStep.
     */
    private fun startSecondStep() {
        progressBarAnimator2.apply {
            duration = 3_000L
            interpolator = LinearInterpolator()
            startDelay = 0L
        }
        progressBarAnimator2.start()
        progressBarAnimator3.apply {
            duration = 3_000L
            interpolator = LinearInterpolator()
            startDelay = 3_000L
        }
        progressBarAnimator3.start()
    }

    private fun startThirdStep() {
        progressBarAnimator3.apply {
            duration = 3_000L
            interpolator = LinearInterpolator()
            startDelay = 0L
        }
        progressBarAnimator3.start()
    }

    /**
     * Builds the lists each call and picks entry currentStep from each, so steps 0, 1 and 2 show
     * the first, second and third texts, image and colour.
     */
    private fun renderStep(binding: WalkthroughSenderFormBinding) {
        val subTitles = listOf(
            getString(R.string.sender_form_link_walkthrough_subtitle_1),
            getString(R.string.sender_form_link_walkthrough_subtitle_2),
            getString(R.string.sender_form_link_walkthrough_subtitle_3)
        )
        val descriptions = listOf(
            getString(R.string.sender_form_link_walkthrough_description_1),
            getString(R.string.sender_form_link_walkthrough_description_2),
            getString(R.string.sender_form_link_walkthrough_description_3)
        )
        val illustrations = listOf(
            R.drawable.ill_spot_email_verifikasi_expired,
            R.drawable.ill_spot_form_link_2,
            R.drawable.ill_spot_voucher_berhasil_klaim
        )
        val backgroundColors = listOf(
            R.color.blue3,
            R.color.green5,
            R.color.orange5
        )

        binding.txtSubTitle.text = subTitles[currentStep]
        binding.txtDescription.text = descriptions[currentStep]
        binding.ivIllustration.setImageResource(illustrations[currentStep])
        this.binding.root.setBackgroundResource(backgroundColors[currentStep])
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), backgroundColors[currentStep]))
        // The button text matches the root background colour; on the last step it reads as try-now
        // instead of next.
        binding.btnNext.text = getString(if (currentStep >= 2) R.string.sender_form_link_walkthrough_button_try_now else R.string.sender_form_link_walkthrough_button_next)
        binding.ivClose.visibility = if (currentStep >= 2) View.VISIBLE else View.GONE
        // The right-side skip area is disabled on the last step, and the close icon appears only
        // there.
        binding.vRight.isEnabled = currentStep < 2
    }

    /**
     * Sets isAnimating before starting so the new run's end events move the walkthrough forward.
     */
    private fun startCurrentStep() {
        isAnimating = true
        when (currentStep) {
            0 -> startFirstStep()
            1 -> startSecondStep()
            2 -> startThirdStep()
        }
    }

    /**
     * end() fills the current bar to show it done; cancel() stops later bars where they are, still
     * empty if only delayed.
     */
    private fun cancelAnimations() {
        when (currentStep) {
            0 -> {
                progressBarAnimator1.end()
                progressBarAnimator2.cancel()
                progressBarAnimator3.cancel()
            }
            1 -> {
                progressBarAnimator2.end()
                progressBarAnimator3.cancel()
            }
            2 -> {
                progressBarAnimator3.end()
                binding.pbSenderForm3.progress = 100
            }
        }
    }

    /**
     * Clears isAnimating first so the reset cannot trigger an end listener.
     */
    private fun onIconCloseClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        isAnimating = false
        resetProgressBars()
        iconCloseListener?.invoke()
        dismiss()
    }

    private fun onNextClicked(binding: WalkthroughSenderFormBinding, @Suppress("UNUSED_PARAMETER") it: View) {
        // On the last step the button finishes the walkthrough through tryNowListener; earlier it
        // behaves like a skip.
        if (currentStep >= 2) {
            isAnimating = false
            resetProgressBars()
            tryNowListener?.invoke()
            dismiss()
        } else {
            isAnimating = false
            cancelAnimations()
            currentStep++
            renderStep(binding)
            startCurrentStep()
        }
    }

    private fun onSkipClicked(binding: WalkthroughSenderFormBinding, @Suppress("UNUSED_PARAMETER") it: View) {
        // On the last step this only stops and fills bar 3, without advancing or dismissing.
        if (currentStep >= 2) {
            isAnimating = false
            cancelAnimations()
        } else {
            isAnimating = false
            cancelAnimations()
            currentStep++
            renderStep(binding)
            startCurrentStep()
        }
    }

    private fun onPreviousClicked(binding: WalkthroughSenderFormBinding, @Suppress("UNUSED_PARAMETER") it: View) {
        // On step 0 there is no earlier step, so the same step is replayed from empty bars.
        if (currentStep <= 0) {
            isAnimating = false
            resetAnimations()
            startCurrentStep()
        } else {
            isAnimating = false
            resetAnimations()
            currentStep--
            renderStep(binding)
            startCurrentStep()
        }
    }

    override fun initViews() {
        super.initViews()
        // With cancel and outside touches blocked, only the close icon, the next button or the
        // last bar ending close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        renderStep(binding)
        startCurrentStep()
        // Listeners are added just after the bars start; the first end event comes three seconds
        // later, so none is missed.
        setupAnimatorListeners()

        binding.ivClose.setOnClickListener(::onIconCloseClicked)
        binding.btnNext.setOnClickListener { onNextClicked(binding, it) }
        binding.vRight.setOnClickListener { onSkipClicked(binding, it) }
        binding.vLeft.setOnClickListener { onPreviousClicked(binding, it) }
    }

    /**
     * Returns -1 because the view comes from the binding in onCreateView.
     */
    override fun getLayoutResId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, after whichever of the try-now or close callbacks came first.
        dismissListener?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // Stops the bars without advancing, so the current step is kept for onResume.
        resumePending = true
        isAnimating = false
        // The last step ends up unchanged
        if (currentStep == 2) {
            currentStep--
            currentStep = 2
        }
        cancelAnimations()
    }

    override fun onResume() {
        super.onResume()
        // Zeroes the bars from the current step on, then restarts them. For example, a pause on
        // step 1 clears bars 2 and 3 and replays 3 s of bar 2 then bar 3.
        if (resumePending) {
            resumePending = false
            when (currentStep) {
                0 -> resetProgressBars()
                1 -> {
                    binding.pbSenderForm2.progress = 0
                    binding.pbSenderForm3.progress = 0
                }
                2 -> binding.pbSenderForm3.progress = 0
            }
            startCurrentStep()
        }
    }

    override fun getTheme(): Int {
        // Selects the full-screen dialog style for this fragment.
        return R.style.FullScreenDialogTheme
    }
}
