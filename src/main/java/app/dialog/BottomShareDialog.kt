/*
 * Offers a bottom sheet that turns a view supplied by the caller into an image, then either saves
 * it or hands it to Instagram stories, WhatsApp or TikTok. newInstance stores the view, the
 * callbacks and an optional description in fields, and setupViews reads them when it wires the
 * buttons. Each share action captures the view to a file, exposes it through a FileProvider URI,
 * starts an activity restricted to the target package and then dismisses the sheet. Dismissing or
 * cancelling the sheet runs the dismiss callback. Failures are reported in a snackbar placed
 * inside the shared view.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import app.ui.binding.BottomShareImageDialogBinding
import app.ui3.ImageExporter
import app.ui4.ViewBindingProvider
import app.util.isPackageInstalled
import app.util.orFalse
import app.util.showIconCloseSnackbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class BottomShareDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<BottomShareImageDialogBinding> {

    override lateinit var binding: BottomShareImageDialogBinding
    /**
     * Source view for the captured image and the parent for snackbars; it is set only through
     * newInstance.
     */
    private var sharedView: View? = null
    private var dismissCallback: (() -> Unit)? = null
    private var onSharedViaWhatsapp: (() -> Unit)? = null
    private var onSharedViaInstagram: (() -> Unit)? = null
    private var onSharedViaTikTok: (() -> Unit)? = null
    private var onSave: (() -> Unit)? = null
    private var txtDescription: String? = null

    /**
     * The view comes from inflateBinding in onCreateView rather than from a layout id.
     */
    override fun getLayoutResId(): Int = -1

    override fun setupViews() {
        super.setupViews()

        // A share button is shown only when its app's package is reported installed; with no
        // context, orFalse turns the null result into false, so the button stays hidden.
        binding.instagramShareButtonContainer.isVisible = context?.isPackageInstalled(getString(R.string.instagram_package_name), 1).orFalse()
        binding.whatsappShareButtonContainer.isVisible = context?.isPackageInstalled(getString(R.string.whatsapp_package_name), 1).orFalse()
        binding.tiktokShareButtonContainer.isVisible = context?.isPackageInstalled(getString(R.string.tiktok_package_name), 1).orFalse()

        binding.instagramShareButtonContainer.setOnClickListener {
            shareToInstagram()
        }

        binding.whatsappShareButtonContainer.setOnClickListener {
            shareToWhatsapp()
        }

        binding.tiktokShareButtonContainer.setOnClickListener {
            shareToTikTok()
        }

        binding.saveButtonContainer.setOnClickListener {
            saveImageToGallery()
        }

        binding.imgClose.setOnClickListener {
            dismissCallback?.invoke()
        }

        // With a null or empty description the layout's own text stays.
        if(!txtDescription.isNullOrEmpty()) {
            binding.txtShareDescription.text = txtDescription
        }
    }

    /**
     * Renders the shared view to a bitmap, compresses it to a file and wraps that file in a
     * content URI under the app's provider authority so other apps can read it; it returns null
     * when no view was set.
     */
    private fun getShareImageUri(): Uri? {
        return sharedView?.let {
            FileProvider.getUriForFile(
                requireContext(),
                "com.quavivik.services.consumer.provider",
                ImageExporter.compressToFile(
                    requireActivity(),
                    ImageExporter.captureViewBitmap(requireContext(), it)
                )
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomShareImageDialogBinding {
        binding = BottomShareImageDialogBinding.inflate(inflater, container, false)
        return binding
    }

    private fun saveImageToGallery() {
        runCatching {
            // The millisecond timestamp keeps names apart; for example, a time of 12345 gives
            // LP12345_image.jpg.
            val filename = "LP${System.currentTimeMillis()}_image.jpg"
            // runCatching is inline, so this return leaves saveImageToGallery itself and dismiss
            // below is not reached.
            val view = sharedView ?: return
            ImageExporter.saveToMediaStore(
                requireContext(),
                view,
                fileName = filename
            )
            // onSave runs only after saveToMediaStore returned without throwing.
            onSave?.invoke()
        }.onFailure {
            it.printStackTrace()
            showMessage("Could not save the image")
        }
        // Runs after both success and a caught failure, so the sheet closes either way.
        dismiss()
    }

    private fun shareToInstagram() {
        try {
            val shareUri = getShareImageUri()
            // The story intent carries the URI as its data, and read access is granted both by
            // flag and by an explicit grant to the Instagram package.
            Intent("com.instagram.share.ADD_TO_STORY").apply {
                setDataAndType(shareUri, "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setPackage(getString(R.string.instagram_package_name))
                activity?.grantUriPermission(
                    getString(R.string.instagram_package_name),
                    shareUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                startActivity(this)
                // The callback fires once startActivity returns, so it marks that the share screen
                // was launched, not that a post was made.
                onSharedViaInstagram?.invoke()
            }
        } catch (e: Exception) {
            showMessage("${getString(R.string.instagram_app_name)} is not installed")
        }
        dismiss()
    }

    private fun shareToTikTok() {
        try {
            val shareUri = getShareImageUri()
            // TikTok receives the image as EXTRA_STREAM on a plain send intent limited to its
            // package.
            Intent(Intent.ACTION_SEND).apply {
                this.putExtra(Intent.EXTRA_STREAM, shareUri)
                this.type = "image/*"
                setPackage(getString(R.string.tiktok_package_name))
                activity?.grantUriPermission(
                    getString(R.string.tiktok_package_name),
                    shareUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                startActivity(this)
                onSharedViaTikTok?.invoke()
            }
        } catch (e: Exception) {
            showMessage("${getString(R.string.tiktok_app_name)} is not installed")
        }
        dismiss()
    }

    private fun shareToWhatsapp() {
        try {
            val shareUri = getShareImageUri()
            // Same send intent shape as TikTok, limited to the WhatsApp package.
            Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                this.putExtra(Intent.EXTRA_STREAM, shareUri)
                `package` = getString(R.string.whatsapp_package_name)
                startActivity(this)
                onSharedViaWhatsapp?.invoke()
            }
        } catch (e: Exception) {
            showMessage("${getString(R.string.whatsapp_app_name)} is not installed")
        }
        dismiss()
    }

    /**
     * Anchors a closable snackbar in the shared view, which is cast to ViewGroup; nothing shows
     * once the fragment has no context.
     */
    private fun showMessage(msg: String) {
        context?.let {
            it.showIconCloseSnackbar(
                msg,
                viewGroup = sharedView as ViewGroup
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * Cancelling the sheet runs the same callback as dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissCallback?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    companion object {
        /**
         * The only place the fields are filled; a BottomShareDialog built directly has no view and
         * no callbacks.
         */
        fun newInstance(
            sharedView: View,
            dismissCallback: () -> Unit,
            onSharedViaWhatsapp: () -> Unit,
            onSharedViaInstagram: () -> Unit,
            onSharedViaTikTok: () -> Unit,
            onSave: () -> Unit,
            txtDescription: String? = null
        ): BottomShareDialog {
            val instance = BottomShareDialog()
            instance.sharedView = sharedView
            instance.dismissCallback = dismissCallback
            instance.onSharedViaWhatsapp = onSharedViaWhatsapp
            instance.onSharedViaInstagram = onSharedViaInstagram
            instance.onSharedViaTikTok = onSharedViaTikTok
            instance.onSave = onSave
            instance.txtDescription = txtDescription
            return instance
        }
    }
}
