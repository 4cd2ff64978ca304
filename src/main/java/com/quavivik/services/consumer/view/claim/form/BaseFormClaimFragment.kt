/*
 * Gives the claim form steps their shared claim data, permissions, view model and photo flow.
 * claimData is read lazily from the activity intent or the fragment arguments and also feeds the
 * view model factory, so the first read needs an attached fragment. A picked or captured image
 * goes from a Uri through loadBitmapFromUri and ImageExporter.compressToFile into a File.
 * getCameraImageFile shows that File with Glide, showContainerPhoto describes it in a
 * PhotoDetailBinding, and removePhoto puts the slot back to empty.
 */
package com.quavivik.services.consumer.view.claim.form

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.claim.ClaimPreviewImageArgs
import app.claim.form.FormPackageImage
import app.insider.tracking.TrackingView
import app.ui.binding.PhotoDetailBinding
import app.ui3.ImageExporter
import claim.ClaimPagerArgs
import claim.personaldata.FormClaimPersonalDataFragmentArgs
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.claim.detail.ClaimPreviewImageActivity
import com.quavivik.services.consumer.view.claim.detail.ClaimPreviewImageType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import java.io.File
import javax.inject.Inject

/**
 * Base of the claim form steps (damaged, lost, camera, personal data): the claim data passed to
 * the form, the view model shared by the steps of one claim, and the photo handling they share.
 */
abstract class BaseFormClaimFragment : BaseSimpleFragment<FormClaimViewModel>() {

    /**
     * Set by component().inject(this) in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var trackingView: TrackingView

    /**
     * Extras on the hosting activity's intent take precedence over the fragment arguments, as for
     * the claim type read by each form.
     */
    protected val claimData: ClaimablePackage by lazy {
        // Any extras on the intent, whatever they hold, select ClaimPagerArgs. requireArguments
        // throws when neither source is there.
        activity?.intent?.extras?.let { ClaimPagerArgs.fromBundle(it).claimablePackage }
            ?: FormClaimPersonalDataFragmentArgs.fromBundle(requireArguments()).claimablePackage
    }

    /**
     * On Android 13 and later, READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE for
     * reading images. The value is fixed when the fragment is constructed.
     */
    protected val imagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the injected trackers are set before the view is created.
        component().inject(this)
    }

    /**
     * Scoped to the activity, so the steps of one claim share the photos picked so far.
     */
    override fun createViewModel(): FormClaimViewModel =
        ViewModelProvider(requireActivity(), FormClaimViewModelFactory(claimData))[FormClaimViewModel::class.java]

    /**
     * Empty when there is no activity or the intent lacks the extra.
     */
    fun getPreviousScreenOrAction(): String =
        activity?.intent?.getStringExtra(PREVIOUS_SCREEN_KEY).orEmpty()

    fun createGalleryIntent(): Intent =
        Intent(Intent.ACTION_PICK)
            .setType("image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))

    fun showSelectImageSourceDialog(openCamera: () -> Unit, openGallery: () -> Unit) {
        // Item positions map to actions: position 0 is the camera and any other position the
        // gallery, so the array order must match.
        AlertDialog.Builder(requireContext())
            .setItems(
                arrayOf(
                    getString(R.string.sb_text_channel_input_camera),
                    getString(R.string.sb_text_channel_input_gallery)
                )
            ) { _, which -> if (which == 0) openCamera() else openGallery() }
            .show()
    }

    fun showPhotoPreview(file: File) {
        // The preview activity receives the file's path and name, typed as FORM_CLAIM.
        val args = ClaimPreviewImageArgs.Builder(file.path, ClaimPreviewImageType.FORM_CLAIM)
            .setImageName(file.name)
            .build()
        startActivity(Intent(requireContext(), ClaimPreviewImageActivity::class.java).putExtras(args.toBundle()))
    }

    fun showDeletePackageImageDialog(onDelete: () -> Unit) {
        showDialog(
            DELETE_PACKAGE_IMAGE_DIALOG_TAG,
            DialogUtils.getRemoveImagePackageConfirmationDialog(requireContext(), {}, onDelete, claimData)
        )
    }

    /**
     * A null file shows the slot with the "change" action, so the user picks another image.
     */
    fun showContainerPhoto(containerView: PhotoDetailBinding, file: File?) {
        containerView.apply {
            emptyPhotoLayout.visibility = View.GONE
            photoDetailLayout.visibility = View.VISIBLE
            photoNameText.text = file?.name.orEmpty()
            // Size is shown in whole kilobytes by integer division: 1536 bytes show as "1 KB", and
            // anything under 1024 bytes as "0 KB".
            photoSizeText.text = file?.let { "${it.length() / 1024} KB" }.orEmpty()
            photoActionText.text = getString(if (file == null) R.string.general_change else R.string.general_delete)
        }
    }

    /**
     * Open so a step can reset more of its own state; the action label is left as it is.
     */
    open fun removePhoto(containerView: PhotoDetailBinding) {
        containerView.apply {
            photo.setImageDrawable(null)
            photoDetailLayout.visibility = View.GONE
            emptyPhotoLayout.visibility = View.VISIBLE
            photoNameText.text = ""
            photoSizeText.text = ""
        }
    }

    /**
     * A null uri, or a stream that BitmapFactory can't decode, throws IllegalArgumentException
     * instead of returning null. The callers wrap this call in runCatching.
     */
    fun loadBitmapFromUri(uri: Uri?): Bitmap =
        requireContext().contentResolver.openInputStream(requireNotNull(uri)).use {
            requireNotNull(BitmapFactory.decodeStream(it))
        }

    /**
     * Compresses the image at the uri into a new file and shows it; null when it can't be read.
     */
    fun getCameraImageFile(uri: Uri?, imageView: ImageView): File? =
        runCatching { ImageExporter.compressToFile(requireActivity(), loadBitmapFromUri(uri)) }
            .getOrNull()
            ?.also { Glide.with(this).load(it).into(imageView) }

    fun getGalleryImageFile(uri: Uri?, imageView: ImageView, callback: (File?) -> Unit) {
        // Runs the callback at once, on the calling thread, with the same result as
        // getCameraImageFile.
        callback(getCameraImageFile(uri, imageView))
    }

    /**
     * Shows a file picked earlier again; null when it no longer exists.
     */
    fun loadImageFile(file: File, imageView: ImageView): File? =
        file.takeIf { it.exists() }?.also { Glide.with(this).load(it).into(imageView) }

    fun processGalleryUri(uri: Uri?, callback: (FormPackageImage?) -> Unit) {
        // The bitmap is decoded once and kept in the FormPackageImage next to its compressed file.
        // Any exception yields a null image instead of reaching the caller.
        val image = runCatching {
            val bitmap = loadBitmapFromUri(uri)
            FormPackageImage(0, ImageExporter.compressToFile(requireActivity(), bitmap), bitmap)
        }.getOrNull()
        callback(image)
    }

    /**
     * Resolves the color resource against the view's own context.
     */
    fun TextView.setLabelColor(colorRes: Int) {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun TextView.setLabelText(label: String, colorRes: Int) {
        text = label
        setLabelColor(colorRes)
    }

    companion object {
        /**
         * Intent extra read by getPreviousScreenOrAction.
         */
        private const val PREVIOUS_SCREEN_KEY = "PREVIOUS_SCREEN"
        private const val DELETE_PACKAGE_IMAGE_DIALOG_TAG = "DELETE_PACKAGE_IMAGE_DIALOG"
    }
}
