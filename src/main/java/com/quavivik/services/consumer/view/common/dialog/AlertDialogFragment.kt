/*
 * Shows a short-lived alert with an optional icon, title and message, built through newInstance.
 * The icon, title, plain message and cancelable flag go into the arguments bundle, while the
 * message span, title color and tap callback are set as plain fields on the instance. initViews
 * reads both sources to fill the layout, then starts two dismiss paths: a tap on the root view and
 * a three-second timer. Both go through onDialogDismiss, which runs the callback before
 * dismissing.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.AlertDialogFragmentBinding
import app.util.orFalse
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AlertDialogFragment : BaseDialogFragment(), ViewBindingProvider<AlertDialogFragmentBinding> {
    override lateinit var binding: AlertDialogFragmentBinding
    /**
     * Receives this dialog just before it is dismissed, whether the dismissal came from a tap or
     * from the timer.
     */
    var onDialogTapEvent: (AlertDialogFragment) -> Unit = {}
    var titleColor: Int? = null
    var messageSpan: SpannableStringBuilder? = null

    companion object {
        fun newInstance(
            @DrawableRes iconResId: Int?,
            title: String?,
            message: String? = null,
            messageSpan: SpannableStringBuilder? = null,
            isCancelable: Boolean = false,
            @ColorRes titleColor: Int? = null,
            onDialogTapEvent: (AlertDialogFragment) -> Unit = {}
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                this.onDialogTapEvent = onDialogTapEvent
                this.messageSpan = messageSpan
                val args = Bundle()
                // The icon key is written only when an icon is given, so initViews can tell that
                // no icon was passed apart from a real resource id.
                iconResId?.let { args.putInt("ICON", it) }
                title?.let { args.putString("TITLE", it) }
                message?.let { args.putString("MESSAGE", it) }
                titleColor?.let { this.titleColor = it }
                args.putBoolean("CANCELABLE", isCancelable)

                arguments = args
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.alert_dialog_fragment
    }

    override fun initViews() {
        super.initViews()
        // The containsKey check is needed because getInt returns 0 for a missing key, and 0 would
        // otherwise be loaded as if it were a resource.
        val icon: Int? = arguments?.takeIf { it.containsKey("ICON") }?.getInt("ICON")
        // The result is null when no icon was passed or the fragment has no context, and in either
        // case the image view is hidden below.
        val iconTarget = icon?.let { iconRes ->
            context?.let {
                Glide.with(it).load(iconRes).into(binding.imgIcon)
            }
        }
        // Hide the icon when it could not be loaded
        if (iconTarget == null) {
            binding.imgIcon.visibility = View.GONE
        }

        val title: String? = arguments?.getString("TITLE")
        val message: String? = arguments?.getString("MESSAGE")

        binding.txtTitle.text = title
        // A null or blank title removes the title view from the layout instead of leaving an empty
        // gap.
        binding.txtTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        titleColor?.let {
            binding.txtTitle.setTextColor(ResourcesCompat.getColor(resources, it, null))
        }
        binding.apply {
            // The view is visible if either source has content; when a span is set, it replaces
            // the plain text assigned on the next line. For example, message "Hi" with a non-empty
            // span shows only the span.
            txtMessage.visibility = if (message.isNullOrBlank() && messageSpan.isNullOrBlank()) View.GONE else View.VISIBLE
            txtMessage.text = message
            messageSpan?.let {
                // LinkMovementMethod lets clickable spans inside the message react to taps.
                txtMessage.movementMethod = LinkMovementMethod.getInstance()
                txtMessage.setText(it, TextView.BufferType.SPANNABLE)
            }
        }
        // With no arguments, orFalse turns the missing value into false, so the dialog is not
        // cancelable.
        dialog?.setCancelable(arguments?.getBoolean("CANCELABLE").orFalse())
        dialog?.setCanceledOnTouchOutside(false)

        view?.setOnClickListener { onDialogDismiss() }

        val delay = Completable.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe {
                /* if the user doesn't interact, dismiss after 3 seconds */
                onDialogDismiss()
            }

        // Registers the timer subscription with the base class's disposables instead of leaving it
        // unowned.
        delay.addToDisposables()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(inflater, container)

        makeWindowTransparent()

        return binding.root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AlertDialogFragmentBinding {
        binding = AlertDialogFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    private fun onDialogDismiss() {
        onDialogTapEvent(this)
        // dismissAllowingStateLoss lets the dismissal go ahead even if the timer fires after the
        // host's state has been saved.
        dismissAllowingStateLoss()
    }
}
