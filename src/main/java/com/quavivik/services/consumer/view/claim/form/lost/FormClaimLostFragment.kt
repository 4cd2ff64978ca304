/*
 * Runs the lost-claim photo step with two photo slots, one for the invoice and one for the lost
 * item, each filled from the camera or the gallery after a permission check. The slot key picked
 * at launch is kept in currentMapKey, so the shared camera and gallery result callbacks know which
 * map entries to fill, which container to update and which labels to colour. The submit button is
 * enabled only while the invoice slot holds a file. Submit hands both files to the view model and
 * moves on to the personal data step. Slot URIs, the pending key and the files go into the
 * saved-state bundle and are read back in onViewCreated.
 */
package com.quavivik.services.consumer.view.claim.form.lost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import activity.result.PassThroughIntentContract
import app.ui.binding.FormClaimLostBinding
import app.ui.binding.PhotoDetailBinding
import claim.personaldata.FormClaimPersonalDataFragmentArgs
import claim.ClaimPagerArgs
import app.claim.navigation.ClaimLostFragmentDirections
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment
import com.quavivik.services.consumer.view.common.PermissionHelper
import app.ui3.ImageExporter
import app.ui4.ViewBindingProvider
import java.io.File

/**
 * A UI fragment used for handling lost claims, allowing users to take and upload photos, manage guide information, and submit claims.
 *
 * This class extends `BaseFormClaimFragment` and implements `ViewBindingProvider` to provide a view binding for the form layout.
 *
 * It includes features to:
 * - Take and upload photos for proof of lost item and invoice.
 * - Manage and display guide information for claim submission.
 * - Toggle guide section visibility and validate the photo inputs.
 * - Handle permissions for accessing the camera and gallery.
 * - Submit the claim with photo data.
 *
 * @property binding View binding for the form layout.
 * @property claimType The type of claim, retrieved from arguments or activity extras.
 */
class FormClaimLostFragment(
) : BaseFormClaimFragment(), ViewBindingProvider<FormClaimLostBinding> {

    /**
     * The two PROOF keys serve both as slot keys in photoUris and photoFiles and as bundle keys
     * for the saved URIs, so one string names the same slot everywhere.
     */
    companion object {
        private const val PROOF_INVOICE_ITEM_KEY = "PROOF_INVOICE_ITEM_KEY"
        private const val PROOF_LOST_ITEM_KEY = "PROOF_LOST_ITEM_KEY"
        private const val CURRENT_MAP_KEY = "CURRENT_MAP_KEY"
        private const val PHOTO_FILES_KEY = "PHOTO_FILES_KEY"
    }

    /**
     * Slot whose camera or gallery result is awaited. It stays null until a launch or an
     * action-text tap, and while it is null both result callbacks leave every slot untouched.
     */
    private var currentMapKey: String? = null

    /**
     * Activity intent extras win when present. Only when the activity has no extras is the value
     * read from this fragment's own arguments.
     */
    private val claimType: String by lazy {
        activity?.intent?.extras?.let {
            ClaimPagerArgs
                .fromBundle(it)
                .claimType
        } ?: run {
            FormClaimPersonalDataFragmentArgs
                .fromBundle(requireArguments())
                .claimType
        }
    }

    override lateinit var binding: FormClaimLostBinding

    /**
     * Both slots start mapped to null so each key is always present. The URI is the camera's
     * output target, set before launch and read back when the camera returns.
     */
    private var photoUris: MutableMap<String, Uri?> = mutableMapOf(
        PROOF_INVOICE_ITEM_KEY to null,
        PROOF_LOST_ITEM_KEY to null
    )
    /**
     * The file per slot drives the preview, the submit button, the view model and the restore
     * after recreation. A null entry means the slot is empty.
     */
    private var photoFiles: MutableMap<String, File?> = mutableMapOf(
        PROOF_INVOICE_ITEM_KEY to null, PROOF_LOST_ITEM_KEY to null
    )

    /**
     * With EXTRA_OUTPUT the camera writes to the URI stored for the slot rather than returning the
     * image, so the file is built from photoUris[mapKey]. updateSubmitEnabled runs even when no
     * slot key is set.
     */
    private val cameraLauncher = registerForActivityResult(
        PassThroughIntentContract()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            currentMapKey?.let { mapKey ->
                val file = getCameraImageFile(photoUris[mapKey], getContainerViewByMapKey(mapKey).photo)
                applyPhoto(file, getContainerViewByMapKey(mapKey), mapKey)
                photoFiles[mapKey] = file
            }

            updateSubmitEnabled()
        }
    }

    /**
     * result.data?.data is the content URI of the picked image. The file arrives through a
     * callback, so the map write, the display and the submit check happen inside it.
     */
    private val galleryLauncher = registerForActivityResult(
        PassThroughIntentContract()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        currentMapKey?.let { mapKey ->
            val containerView = getContainerViewByMapKey(mapKey)

            getGalleryImageFile(
                uri = result.data?.data,
                imageView = containerView.photo,
            ) { file ->
                photoFiles[mapKey] = file
                applyPhoto(file, getContainerViewByMapKey(mapKey), mapKey)
                updateSubmitEnabled()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormClaimLostBinding {
        // attachToParent is false because the root is returned from onCreateView. Assigning
        // binding here makes it ready before initViews or onViewCreated touch it.
        return FormClaimLostBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            with(guideForm) {
                root.setOnClickListener { toggleGuide() }
                txtGuideDescription.text = getString(R.string.form_claim_lost_guide_desc_label)
                imgGuidePhoto.setImageResource(R.drawable.ill_badge_bukti_paket_hilang)
            }

            // The empty area always opens the picker. The action text either replaces or removes
            // the photo, and tapping a shown photo previews it only when the slot has a file.
            with(includeInvoiceItemPhoto) {
                emptyPhotoLayout.setOnClickListener {
                    executeSelectImage(PROOF_INVOICE_ITEM_KEY)
                }
                photoActionText.setOnClickListener {
                    // currentMapKey must be set before addPhotoOrRemove, because removePhoto reads
                    // it to decide which slot's state, URI and file to reset.
                    currentMapKey = PROOF_INVOICE_ITEM_KEY
                    addPhotoOrRemove(
                        containerView = includeInvoiceItemPhoto
                    ) { executeSelectImage(PROOF_INVOICE_ITEM_KEY) }
                }
                photo.setOnClickListener {
                    photoFiles[PROOF_INVOICE_ITEM_KEY]?.let(::showPhotoPreview)
                }
                addPhotoText.text =
                    getString(R.string.form_claim_damaged_or_lost_add_photo_invoice_label)
            }

            with(includeLostPhoto) {
                emptyPhotoLayout.setOnClickListener {
                    executeSelectImage(PROOF_LOST_ITEM_KEY)
                }
                photoActionText.setOnClickListener {
                    currentMapKey = PROOF_LOST_ITEM_KEY
                    addPhotoOrRemove(
                        containerView = includeLostPhoto
                    ) { executeSelectImage(PROOF_LOST_ITEM_KEY) }
                }
                photo.setOnClickListener {
                    photoFiles[PROOF_LOST_ITEM_KEY]?.let(::showPhotoPreview)
                }
            }

            // The button only becomes enabled through updateSubmitEnabled, so a tap here means an
            // invoice photo is present.
            applyButton.setOnClickListener { submit() }
        }
    }

    /**
     * Any key other than the invoice key maps to the lost-item container.
     */
    private fun getContainerViewByMapKey(mapKey: String): PhotoDetailBinding {
        return if (mapKey == PROOF_INVOICE_ITEM_KEY) binding.includeInvoiceItemPhoto
        else binding.includeLostPhoto
    }

    /**
     * Only the invoice slot is required. For example, with a lost-item photo but no invoice the
     * button stays disabled, and with an invoice alone it is enabled.
     */
    private fun updateSubmitEnabled() {
        binding.applyButton.isEnabled = photoFiles[PROOF_INVOICE_ITEM_KEY] != null
    }

    /**
     * Each of the three views is flipped on its own. The chevron follows the separator's new
     * state: hidden turns it to 180 degrees and visible turns it back to 0.
     */
    private fun toggleGuide() {
        with(binding.guideForm) {
            txtGuideDescription.apply {
                visibility = if (visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            imgGuidePhoto.apply {
                visibility = if (visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            vSeparatorGuide.apply {
                visibility = if (visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            if (vSeparatorGuide.visibility != View.VISIBLE) {
                imgChevron.animate().rotation(180f).start()
            } else {
                imgChevron.animate().rotation(0f).start()
            }
        }
    }

    /**
     * A null file, from a failed camera, gallery or restore load, is treated as an error for that
     * slot.
     */
    private fun applyPhoto(file: File?, containerView: PhotoDetailBinding, mapKey: String) {
        val isPhotoError = file == null

        showContainerPhoto(containerView, file)
        updatePhotoErrorState(isError = isPhotoError, mapKey)
    }

    /**
     * With an error and the empty layout still visible, the labels read max spec and photo empty.
     * With an error and a photo shown, they read photo invalid and required. Without an error they
     * read max spec and required.
     */
    private fun updatePhotoErrorState(isError: Boolean, mapKey: String) {
        val container = getContainerViewByMapKey(mapKey)
        val color = if (isError) R.color.interpack7 else R.color.shades3

        val maxPhotoText = if (isError) {
            if (container.emptyPhotoLayout.isVisible) {
                getString(R.string.form_claim_damaged_or_lost_max_spec_photo_label)
            } else {
                getString(R.string.form_claim_damaged_or_lost_photo_invalid_error)
            }
        } else {
            getString(R.string.form_claim_damaged_or_lost_max_spec_photo_label)
        }

        val requiredPhotoText = if (isError) {
            if (container.emptyPhotoLayout.isVisible) {
                getString(R.string.form_claim_damaged_or_lost_photo_empty_error)
            } else {
                getString(R.string.form_claim_damaged_or_lost_required_label)
            }
        } else {
            getString(R.string.form_claim_damaged_or_lost_required_label)
        }


        // The lost-item slot also recolours txtLostLabel, which the invoice slot has no
        // counterpart for.
        if (mapKey == PROOF_INVOICE_ITEM_KEY) {
            binding.run {
                llInvoiceItemPhoto.isSelected = isError
                txtInvoiceItemPhotoLabel.setLabelColor(color)
                txtInvoiceItemPhotoMaxLabel.setLabelText(maxPhotoText, color)
                txtRequiredInvoiceItemPhotoLabel.setLabelText(requiredPhotoText, color)
            }
        } else {
            binding.run {
                llLostPhoto.isSelected = isError
                txtLostPhotoLabel.setLabelColor(color)
                txtLostLabel.setLabelColor(color)
                txtLostPhotoMaxLabel.setLabelText(maxPhotoText, color)
                txtRequiredLostPhotoLabel.setLabelText(requiredPhotoText, color)
            }
        }
    }

    /**
     * The lost-item file may be null here. The view model receives whatever each slot holds before
     * navigation carries claimType and claimData forward.
     */
    private fun submit() {
        viewModel.apply {
            invoiceImage = photoFiles[PROOF_INVOICE_ITEM_KEY]
            packageImage = photoFiles[PROOF_LOST_ITEM_KEY]
        }

        findNavController()
            .navigate(
                ClaimLostFragmentDirections.toPersonalDataFragment(
                    claimType,
                    claimData
                )
            )
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down, but not while the activity
        // is only rebuilt, as when the phone turns: the view model outlives it with the later
        // steps' photos and numbers.
        if (!requireActivity().isChangingConfigurations) viewModel.reset()
        super.onDestroy()
    }

    /**
     * The content and error views come from the binding, so both need inflateBinding to have run
     * first.
     */
    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    /**
     * The slot key is captured in the lambdas and written to currentMapKey only when the camera or
     * gallery is actually launched.
     */
    private fun executeSelectImage(mapKey: String) {
        PermissionHelper.requestPermissions(
            activity = requireActivity(),
            permissions = imagePermissions,
            onPermissionGranted = { _ ->
                showSelectImageSourceDialog(
                    openCamera = { launchCamera(mapKey) },
                    openGallery = { openGallery(mapKey) }
                )
            }
        )
    }

    /**
     * The URI is stored in the slot before launch because the camera result callback reads it back
     * from photoUris rather than from the result intent.
     */
    private fun launchCamera(mapKey: String) {
        currentMapKey = mapKey
        photoUris[mapKey] = ImageExporter.getImageUri(
            requireActivity(),
            getString(R.string.claim_form_page_photo_ktp_form)
        )
        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUris[mapKey])
        })
    }

    private fun openGallery(mapKey: String) {
        currentMapKey = mapKey
        galleryLauncher.launch(createGalleryIntent())
    }

    /**
     * The view comes from the binding rather than a layout id. The root is handed to setRootView
     * and then returned through rootView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    /**
     * When the action text equals the change label, a new image is picked. Any other text removes
     * the current photo.
     */
    private fun addPhotoOrRemove(
        containerView: PhotoDetailBinding,
        addPhotoCallback: () -> Unit
    ) {
        if (containerView.photoActionText.text == getString(R.string.general_change)) {
            addPhotoCallback()
        } else {
            removePhoto(containerView)
        }
    }

    /**
     * After the base removal, the slot's labels are reset to their normal state and its URI and
     * file are cleared. Clearing the invoice slot disables submit.
     */
    override fun removePhoto(containerView: PhotoDetailBinding) {
        super.removePhoto(containerView)

        currentMapKey?.let { mapKey ->
            updatePhotoErrorState(isError = false, mapKey)
            photoUris[mapKey] = null
            photoFiles[mapKey] = null
        }
        updateSubmitEnabled()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The photo URIs, the slot waiting for the camera or gallery and the chosen files are
        // written to the bundle, so a recreated fragment shows the photos already chosen and a
        // result that comes back to it still reaches its slot.
        outState.apply {
            putParcelable(PROOF_INVOICE_ITEM_KEY, photoUris[PROOF_INVOICE_ITEM_KEY])
            putParcelable(PROOF_LOST_ITEM_KEY, photoUris[PROOF_LOST_ITEM_KEY])
            putString(CURRENT_MAP_KEY, currentMapKey)
            // The map is copied into a HashMap, a Serializable type, so the bundle holds a
            // snapshot that later slot edits do not change.
            putSerializable(PHOTO_FILES_KEY, HashMap(photoFiles))
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * The view is built from the binding in onCreateView, so no layout id is given here.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // putAll overwrites only the keys present in the saved map. URIs and the pending key
            // are restored before any result callback can read them.
            photoUris[PROOF_INVOICE_ITEM_KEY] = it.getParcelable(PROOF_INVOICE_ITEM_KEY)
            photoUris[PROOF_LOST_ITEM_KEY] = it.getParcelable(PROOF_LOST_ITEM_KEY)
            currentMapKey = it.getString(CURRENT_MAP_KEY)
            (it.getSerializable(PHOTO_FILES_KEY) as? Map<String, File?>)?.let(photoFiles::putAll)
        }
        // Restores photos when the view is recreated, from the file map this fragment instance
        // still holds or the one read back from the bundle above.
        photoFiles[PROOF_LOST_ITEM_KEY]?.let { photoFile ->
            restorePhoto(photoFile, key = PROOF_LOST_ITEM_KEY, binding.includeLostPhoto)
        }

        // Each restored slot reapplies its photo and labels and rechecks the submit button.
        photoFiles[PROOF_INVOICE_ITEM_KEY]?.let { photoFile ->
            restorePhoto(photoFile, key = PROOF_INVOICE_ITEM_KEY, binding.includeInvoiceItemPhoto)
        }
    }

    /**
     * The loaded file is what gets applied. A failed load therefore shows that slot's error state
     * rather than the old photo.
     */
    private fun restorePhoto(photoFile: File?, key: String, containerView: PhotoDetailBinding) {
        photoFile?.let { file ->
            val savedFile = loadImageFile(
                file = file,
                imageView = containerView.photo,
            )

            applyPhoto(savedFile, containerView, key)
            updateSubmitEnabled()
        }
    }
}
