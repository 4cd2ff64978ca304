/*
 * Lets the user share a form link through WhatsApp, Telegram, the clipboard or the system share
 * sheet, reporting each outcome through caller lambdas. create stores the link and callbacks, and
 * setupViews builds the share text, hides buttons for apps that aren't installed and wires the
 * clicks. App shares send an ACTION_SEND intent aimed at one package and then dismiss. If the send
 * fails, a snackbar appears inside the sheet and the sheet stays open. dismissCallback runs after
 * dismiss, on cancel and on a close-icon click, so a successful share fires its own callback and
 * then dismissCallback.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.FormLinkShareDialogBinding
import app.ui3.NotificationNavigator
import app.ui4.ViewBindingProvider
import app.util.copyToClipboard
import app.util.isPackageInstalled
import app.util.orFalse
import app.util.showIconCloseSnackbar
import app.util.showSuccessV2Snackbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class ShareLinkBottomSheet : BaseSheetDialogFragment(), ViewBindingProvider<FormLinkShareDialogBinding> {

    private var whatsappCallback: (() -> Unit)? = null
    private var telegramCallback: (() -> Unit)? = null
    private var copyCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    override lateinit var binding: FormLinkShareDialogBinding
    /**
     * Stays empty unless create sets it; it is both copied and formatted into the share text.
     */
    private var linkForm: String = ""
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FormLinkShareDialogBinding {
        binding = FormLinkShareDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResId(): Int = -1

    /**
     * The callback runs only if startActivity returns without throwing; any exception shows a
     * snackbar, and the early return keeps the sheet open.
     */
    private fun onWhatsappShareClick(shareText: String, @Suppress("UNUSED_PARAMETER") v: View) {
        try {
            val whatsAppIntent = Intent(Intent.ACTION_SEND)
            whatsAppIntent.type = "text/plain"
            whatsAppIntent.setPackage(getString(R.string.whatsapp_package_name))
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(whatsAppIntent)
            whatsappCallback?.invoke()
        } catch (e: Exception) {
            showSnackbar(getString(R.string.whatsapp_app_name) + " is not installed")
            return
        }
        // The sheet is dismissed on success, and the dismiss override then runs
        // dismissCallback.
        dismiss()
    }

    /**
     * Same flow as WhatsApp, but the intent targets the Telegram package.
     */
    private fun onTelegramShareClick(shareText: String, @Suppress("UNUSED_PARAMETER") v: View) {
        try {
            val telegramIntent = Intent(Intent.ACTION_SEND)
            telegramIntent.type = "text/plain"
            telegramIntent.setPackage(getString(R.string.telegram_package_name))
            telegramIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(telegramIntent)
            telegramCallback?.invoke()
        } catch (e: Exception) {
            showSnackbar(getString(R.string.whatsapp_app_name) + " is not installed")
            return
        }
        dismiss()
    }

    private fun onCopyLinkClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Both casts need the dialog to be a BottomSheetDialog, and the !! throws if either view
        // is missing. The snackbar goes into the dialog's own container and is anchored to the
        // sheet, so it shows above the dialog window.
        val parent = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.container)!!
        val anchorView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // Copying does not dismiss the sheet; copyCallback runs after the snackbar is shown.
        context?.copyToClipboard(label = "", text = linkForm)
        context?.let {
            it.showSuccessV2Snackbar(
                viewGroup = parent,
                message = getString(R.string.outstanding_payment_virtual_account_copied),
            ).setAnchorView(anchorView)
        }
        copyCallback?.invoke()
    }

    private fun onGenericShareClick(binding: FormLinkShareDialogBinding, shareText: String, @Suppress("UNUSED_PARAMETER") v: View) {
        // If the fragment is detached, nothing happens; otherwise the sheet's title text serves as
        // the share title and the sheet is then dismissed.
        context ?: return
        NotificationNavigator.shareText(
            title = binding.txtShareTitle.text.toString(),
            text = shareText,
            context = requireContext(),
        )
        dismiss()
    }

    /**
     * Only the callback runs; dismiss is not called here, so closing is left to the callback.
     */
    private fun onDismissClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismissCallback?.invoke()
    }

    /**
     * Uses the same container and anchor lookup as onCopyLinkClick, with the same cast and !!
     * requirements.
     */
    private fun showSnackbar(message: String) {
        val parent = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.container)!!
        val anchorView = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        context?.let {
            it.showIconCloseSnackbar(
                message = message,
                viewGroup = parent,
            ).setAnchorView(anchorView)
        }
    }

    /**
     * Every dismiss path, including the share handlers, runs dismissCallback right after the sheet
     * is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    override fun setupViews() {
        super.setupViews()
        // The link is the format argument of the string resource, and every click listener below
        // captures this one text.
        val shareText = getString(R.string.form_link_share_text, linkForm)

        binding.whatsappShareButtonContainer.apply {
            // A null fragment context yields null, which orFalse turns into false, so the button
            // is hidden.
            visibility = if (this@ShareLinkBottomSheet.context?.isPackageInstalled(getString(R.string.whatsapp_package_name), 1).orFalse()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            setOnClickListener { onWhatsappShareClick(shareText, it) }
        }

        binding.telegramShareButtonContainer.apply {
            // Inside apply, context means the container view's own context, unlike the explicitly
            // qualified fragment context above.
            visibility = if (context?.isPackageInstalled(getString(R.string.telegram_package_name), 1).orFalse()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            setOnClickListener { onTelegramShareClick(shareText, it) }
        }

        binding.copyShareButtonContainer.setOnClickListener(::onCopyLinkClick)

        binding.moreShareButtonContainer.setOnClickListener {
            onGenericShareClick(binding, shareText, it)
        }

        binding.imgClose.setOnClickListener(::onDismissClick)
    }

    /**
     * Back press or an outside touch cancels the sheet and reaches the caller through this same
     * callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissCallback?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    companion object Factory {
        /**
         * All four lambdas are required, so every outcome has a handler.
         */
        fun create(
            linkForm: String,
            onSharedLinkViaWhatsapp: () -> Unit,
            onSharedLinkViaTelegram: () -> Unit,
            onCopyLink: () -> Unit,
            dismissCallback: () -> Unit,
        ): ShareLinkBottomSheet =
            ShareLinkBottomSheet().apply {
                this.linkForm = linkForm
                whatsappCallback = onSharedLinkViaWhatsapp
                telegramCallback = onSharedLinkViaTelegram
                copyCallback = onCopyLink
                this.dismissCallback = dismissCallback
            }
    }
}
