/*
 * Shows a result dialog with an illustration (a static drawable or a looping Lottie animation), a
 * title, a message and up to two buttons, all configured through create(). create() copies its
 * arguments into private fields, and initViews then applies those fields to the views. When a
 * state LiveData is given, setupObservers redraws the content on each emission. Loading hides the
 * content, an error swaps in fixed failure texts, and success restores the configured texts. An
 * optional RxJava timer calls the cancel listener and dismisses the dialog after a number of
 * seconds.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import app.ui4.BaseDialogFragment
import com.airbnb.lottie.LottieDrawable
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setLayoutSize
import app.ui.binding.ResultDialogBinding
import app.util.observeLiveData as observeData
import app.ui3.StatusResult as Resource
import java.util.concurrent.TimeUnit

class SuccessDialogFragment : BaseDialogFragment() {

    private var showCloseButton = false
    private var stateLiveData: LiveData<Resource<Unit>>? = null
    private var useMessageRegularFont = false
    private var usePositiveButtonSemiBold = false
    private var useTopSpacing = false
    private var autoDismiss = false
    /**
     * The value is in seconds, because the timer in initViews uses TimeUnit.SECONDS.
     */
    private var autoDismissDuration = 3L
    /**
     * On ERROR this replaces the default failure message string, but only for the message text.
     */
    private var messageError: String? = null
    /**
     * The height is applied only to imgIcon through setLayoutSize, not to the Lottie view.
     */
    private var illustrationHeight: Int? = null

    private var imageRes: Int? = null
    private var lottieRes: Int? = null
    private var title: String? = null
    private var message: String? = null
    private var spannableMessage: SpannableStringBuilder? = null
    private var buttonMessage2: String? = null
    private var buttonOnClick2: ((dialog: SuccessDialogFragment) -> Unit)? = null
    private var buttonMessage: String? = null
    private var buttonOnClick: ((dialog: SuccessDialogFragment) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private var onCancelDialogListener: ((dialog: SuccessDialogFragment) -> Unit)? = null

    /**
     * requireView() throws while the fragment has no view, so this binding is usable only from
     * initViews onward. Being lazy, it stays tied to the first view it bound.
     */
    val binding by lazy { ResultDialogBinding.bind(requireView()) }

    companion object {
        /**
         * Each argument is copied straight onto the matching field. isUseImageClose becomes
         * showCloseButton and stateViewLiveData becomes stateLiveData. title is the only parameter
         * without a default.
         */
        fun create(
            @DrawableRes imageRes: Int? = null,
            @RawRes lottieRes: Int? = null,
            title: String?,
            message: String? = null,
            spannableMessageString: SpannableStringBuilder? = null,
            buttonMessage2: String? = null,
            buttonOnClick2: ((dialog: SuccessDialogFragment) -> Unit)? = null,
            buttonMessage: String? = null,
            buttonOnClick: ((dialog: SuccessDialogFragment) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null,
            onCancelDialogListener: ((dialog: SuccessDialogFragment) -> Unit)? = null,
            isUseImageClose: Boolean = false,
            stateViewLiveData: LiveData<Resource<Unit>>? = null,
            useMessageRegularFont: Boolean = false,
            usePositiveButtonSemiBold: Boolean = false,
            useTopSpacing: Boolean = false,
            autoDismiss: Boolean = false,
            autoDismissDuration: Long = 3L,
            messageError: String? = null,
            illustrationHeight: Int? = null
        ): SuccessDialogFragment {
            val dialog = SuccessDialogFragment()
            dialog.imageRes = imageRes
            dialog.lottieRes = lottieRes
            dialog.title = title
            dialog.message = message
            dialog.spannableMessage = spannableMessageString
            dialog.buttonMessage2 = buttonMessage2
            dialog.buttonOnClick2 = buttonOnClick2
            dialog.buttonMessage = buttonMessage
            dialog.buttonOnClick = buttonOnClick
            dialog.onDismissListener = onDismissListener
            dialog.onCancelDialogListener = onCancelDialogListener
            dialog.showCloseButton = isUseImageClose
            dialog.stateLiveData = stateViewLiveData
            dialog.useMessageRegularFont = useMessageRegularFont
            dialog.usePositiveButtonSemiBold = usePositiveButtonSemiBold
            dialog.useTopSpacing = useTopSpacing
            dialog.autoDismiss = autoDismiss
            dialog.autoDismissDuration = autoDismissDuration
            dialog.messageError = messageError
            dialog.illustrationHeight = illustrationHeight
            return dialog
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.success_dialog_fragment
    }

    /**
     * This does not touch btnPositive2, lvSuccess or the illustration container. Passing VISIBLE
     * also shows imgClose whatever showCloseButton says.
     */
    private fun setContentVisibility(visibility: Int) {
        binding.imgIcon.visibility = visibility
        binding.txtTitle.visibility = visibility
        binding.txtMessage.visibility = visibility
        binding.btnPositive.visibility = visibility
        binding.imgClose.visibility = visibility
    }

    private fun handleStateViewLiveData(resource: Resource<Unit>) {
        // The spinner is shown only for LOADING. Every other status hides it.
        binding.loadingView.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
        // The animation is hidden on every emission. Only the SUCCESS branch can show it again,
        // through showLottieAnimation when imageRes is null.
        binding.lvSuccess.visibility = View.GONE
        when (resource.status) {
            Status.LOADING -> {
                // INVISIBLE rather than GONE keeps the content's space in the layout while the
                // spinner shows.
                setContentVisibility(View.INVISIBLE)
            }
            Status.ERROR -> {
                binding.imgIcon.setImageResource(R.drawable.ill_feedback_claim_failed)
                binding.txtTitle.text = getString(R.string.feedback_claim_failed_title)
                // If messageError is null, the default failure message string is used.
                binding.txtMessage.text = messageError ?: getString(R.string.feedback_claim_failed_message)
                binding.btnPositive.text = getString(R.string.feedback_claim_failed_button_message)
                setContentVisibility(View.VISIBLE)
            }
            Status.SUCCESS -> {
                binding.txtTitle.text = title
                binding.txtMessage.text = message
                binding.btnPositive.text = buttonMessage
                setContentVisibility(View.VISIBLE)
                // A non-null imageRes sets the icon. Otherwise the Lottie animation is tried, and
                // it does nothing if lottieRes is also null.
                imageRes?.let { binding.imgIcon.setImageResource(it) }
                    ?: run { showLottieAnimation() }
            }
            else -> {
                // Ignore
            }
        }
    }

    // Plays the looping Lottie animation in place of the static icon, if one was given
    private fun showLottieAnimation() {
        lottieRes?.let {
            binding.lvSuccess.apply {
                visibility = View.VISIBLE
                repeatMode = LottieDrawable.RESTART
                repeatCount = LottieDrawable.INFINITE
                setAnimation(it)
                playAnimation()
            }
            // The animation takes the icon's place, so the static icon is removed from the layout.
            binding.imgIcon.visibility = View.GONE
        }
    }

    /**
     * The auto-dismiss timer is the only caller. It notifies the cancel listener before
     * dismissing, and dismissAllowingStateLoss lets the dismissal go through even after the state
     * has been saved.
     */
    private fun onDialogDismiss() {
        onCancelDialogListener?.invoke(this)
        dismissAllowingStateLoss()
    }

    override fun setupObservers() {
        super.setupObservers()
        // The observation is tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed. Without a LiveData the dialog stays static.
        stateLiveData?.let { liveData ->
            liveData.observeData(viewLifecycleOwner, ::handleStateViewLiveData)
        }
    }

    override fun initViews() {
        super.initViews()
        if(stateLiveData != null) {
            // The 90% width is set only in state-driven mode. Otherwise the base class's sizing is
            // kept.
            setWidthPercentage(90)
        }
        binding.apply {
            imgClose.apply {
                visibility = if (showCloseButton) View.VISIBLE else View.GONE
                // The close button only calls the cancel listener and does not dismiss the dialog
                // itself. The listener gets the fragment so it can dismiss it.
                setOnClickListener { onCancelDialogListener?.invoke(this@SuccessDialogFragment) }
            }
            // imageRes takes precedence; the animation is only tried when imageRes is null.
            if (imageRes == null) showLottieAnimation()
            imageRes?.let {
                imgIcon.apply {
                    visibility = View.VISIBLE
                    setImageResource(it)
                }
            }
            txtTitle.text = title
            // The text is left unset when message is null. A spannableMessage applied further down
            // overrides it.
            message?.also {
                txtMessage.text = it
            }
            if (useMessageRegularFont) {
                txtMessage.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.montserrat_regular
                )
            }
            btnPositive.run {
                // With no buttonMessage the positive button is removed from the layout.
                visibility = if (buttonMessage != null) View.VISIBLE else View.GONE
                text = buttonMessage
                // A click does not dismiss the dialog. The callback decides, using the fragment it
                // is passed.
                setOnClickListener { buttonOnClick?.invoke(this@SuccessDialogFragment) }
            }
            if (usePositiveButtonSemiBold) {
                btnPositive.typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.montserrat_semi_bold
                )
            }
            // This runs after the plain message, so a spannable message wins when both are given.
            spannableMessage?.also {
                txtMessage.text = it
            }
            // The second button is touched only when it has text. Otherwise it keeps the layout's
            // own visibility.
            buttonMessage2?.also {
                btnPositive2.apply {
                    visibility = View.VISIBLE
                    text = it
                    setOnClickListener { buttonOnClick2?.invoke(this@SuccessDialogFragment) }
                }
            }
            vSpacing.apply {
                visibility = if (useTopSpacing) View.VISIBLE else View.GONE
            }
            // The dismiss callback runs for any dismissal, whether from a button, the timer or a
            // cancel. Touching outside the dialog no longer cancels it.
            dialog?.setOnDismissListener { onDismissListener?.invoke() }
            dialog?.setCanceledOnTouchOutside(false)
            // The container is removed only when neither a drawable nor an animation was given.
            illustration.visibility = if (imageRes == null && lottieRes == null) View.GONE else View.VISIBLE
            if (autoDismiss) {
                // For example, autoDismissDuration 3 waits three seconds on the io scheduler, then
                // calls onDialogDismiss on the main thread. The subscription is registered through
                // addToDisposables.
                io.reactivex.Completable.timer(autoDismissDuration, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .safeSubscribe { onDialogDismiss() }
                    .addToDisposables()
            }
            illustrationHeight?.also {
                // This height is applied last, after the icon's resource and visibility are set.
                binding.imgIcon.setLayoutSize(height = it)
            }
        }
    }

    /**
     * This runs when the dialog is cancelled, for example with the back button, since outside
     * touches are disabled. The cancel listener is called after the superclass handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelDialogListener?.invoke(this)
    }
}
