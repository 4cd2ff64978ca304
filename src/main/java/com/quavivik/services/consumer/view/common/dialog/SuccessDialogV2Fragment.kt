/*
 * Shows a success dialog with a title, a message and either a fixed image or a looping Lottie
 * animation, with an optional close button and optional automatic closing. Each factory sets
 * private fields on a new instance, and initViews reads them once the view exists, so the fields
 * must be set before the dialog is shown. The close button and the auto-dismiss timer both go
 * through onDialogDismiss, which calls the listener and then dismisses. A cancel goes through
 * onCancel instead, which also calls the listener, so each way of closing notifies the caller
 * once.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.view.isVisible
import app.ui.binding.SuccessDialogBinding
import com.airbnb.lottie.LottieDrawable
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import java.util.concurrent.TimeUnit
import app.ui4.BaseDialogFragment

class SuccessDialogV2Fragment : BaseDialogFragment() {

    /**
     * Bound lazily to requireView, so it must not be read before the view exists; initViews is the
     * first place that reads it.
     */
    private val binding: SuccessDialogBinding by lazy {
        SuccessDialogBinding.bind(requireView())
    }

    /**
     * Set only by createWithImage; when it is null the icon is left as the layout defines it.
     */
    private var imageRes: Int? = null
    /**
     * Set only by createWithLottie; when it is null the animation view is left as the layout
     * defines it.
     */
    private var lottieRes: Int? = null
    private var title: String? = null
    private var message: String? = null
    private var onDismissListener: ((SuccessDialogV2Fragment) -> Unit)? = null
    private var autoDismiss: Boolean = false
    private var dialogWidthPercentage: Int? = null
    /**
     * Measured in seconds because the timer uses TimeUnit.SECONDS, so the default of 3 closes the
     * dialog three seconds after initViews runs.
     */
    private var autoDismissDuration: Long = 3L
    /**
     * When false, the close button is hidden, so the dialog closes only through the timer or a
     * cancel.
     */
    private var usingButtonClose = true

    companion object {
        fun createWithImage(
            imageRes: Int?,
            title: String,
            message: String,
            isUsingButtonClose: Boolean = true,
            autoDismiss: Boolean = false,
            autoDismissDuration: Long = 3L,
            dialogWidthPercentage: Int? = null,
            onDismissListener: ((SuccessDialogV2Fragment) -> Unit)?
        ) = SuccessDialogV2Fragment().apply {
            this.imageRes = imageRes
            this.title = title
            this.message = message
            this.autoDismiss = autoDismiss
            this.onDismissListener = onDismissListener
            this.autoDismissDuration = autoDismissDuration
            this.dialogWidthPercentage = dialogWidthPercentage
            this.usingButtonClose = isUsingButtonClose
        }

        fun createWithLottie(
            lottieRes: Int?,
            title: String,
            message: String,
            isUsingButtonClose: Boolean = true,
            autoDismiss: Boolean = false,
            autoDismissDuration: Long = 3L,
            dialogWidthPercentage: Int? = null,
            onDismissListener: ((SuccessDialogV2Fragment) -> Unit)?
        ) = SuccessDialogV2Fragment().apply {
            this.lottieRes = lottieRes
            this.title = title
            this.message = message
            this.autoDismiss = autoDismiss
            this.onDismissListener = onDismissListener
            this.autoDismissDuration = autoDismissDuration
            this.dialogWidthPercentage = dialogWidthPercentage
            this.usingButtonClose = isUsingButtonClose
        }
    }

    /**
     * The framework rebuilds a shown dialog without the factory when the activity is recreated.
     * The texts, image and listener given to the factory are gone then, so the rebuilt one closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            // When no percentage is given, the call is skipped and the base class keeps its own
            // width.
            dialogWidthPercentage?.let { setWidthPercentage(it) }

            imageRes?.let { imageRes ->
                icon.isVisible = true
                icon.setImageResource(imageRes)
            }

            lottieRes?.let { lottieRes ->
                successAnimation.isVisible = true
                successAnimation.repeatMode = LottieDrawable.RESTART
                // With RESTART and INFINITE together, the animation plays from the start again
                // after each run and never stops on its own.
                successAnimation.repeatCount = LottieDrawable.INFINITE
                successAnimation.setAnimation(lottieRes)
                successAnimation.playAnimation()
            }

            titleText.text = title
            messageText.text = message
            closeImage.apply {
                setOnClickListener { onDialogDismiss() }
                isVisible = usingButtonClose
            }
            // Touches outside do not cancel the dialog, so onCancel runs only for other cancels,
            // such as the back button.
            dialog?.setCanceledOnTouchOutside(false)

            if (autoDismiss) {
                // Dismiss automatically once the timer fires, delivered on the main thread
                io.reactivex.Completable.timer(autoDismissDuration, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .safeSubscribe { onDialogDismiss() }.addToDisposables()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.success_dialog_v2_fragment
    }

    /**
     * The listener runs before the dismiss, while the fragment is still attached. Allowing state
     * loss avoids a failure if the timer fires after the activity has saved its state.
     */
    private fun onDialogDismiss() {
        onDismissListener?.invoke(this)
        dismissAllowingStateLoss()
    }

    /**
     * A plain dismiss does not lead here, so the listener is not called twice for one close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissListener?.invoke(this)
    }
}
