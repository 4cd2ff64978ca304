/*
 * Runs the form for a damaged-package claim. It collects one invoice photo, from the camera or the
 * gallery, and a set of package photos, then moves on to the personal-data form. The invoice file,
 * the camera URI and the package-image list live in the shared view model. That lets them outlive
 * the view and lets the result callbacks read them. Package images reach the adapter through
 * LiveData. The apply button is re-evaluated after every change to either kind of image.
 */
package com.quavivik.services.consumer.view.claim.form.damaged

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.claim.form.FormPackageImage
import app.ui.binding.ClaimDamagedFormBinding
import app.ui.binding.PhotoDetailBinding
import app.ui3.ImageExporter
import app.ui4.ViewBindingProvider
import app.util.orFalse
import claim.ClaimPagerArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment
import com.quavivik.services.consumer.view.common.PermissionHelper
import java.io.File
import ui.claim.navigation.ClaimDamagedFragmentDirections
import ui.claim.navigation.FormClaimDamagedFragmentArgs

class FormClaimDamagedFragment : BaseFormClaimFragment(), ViewBindingProvider<ClaimDamagedFormBinding> {
    override lateinit var binding: ClaimDamagedFormBinding

    /**
     * Lazy, so it is built on first use in initViews, starting from the default image slots. A
     * filled slot opens a preview. An empty slot asks for permissions and then navigates to the
     * camera screen instead of using the camera launcher here.
     */
    private val packageImageAdapter by lazy {
        PackageImageAdapter(
            items = FormPackageImage.PackageImageDefaults.defaultPackageImages().toMutableList(),
            onImageRemoved = {
                viewModel.setPackageImageItems(it)
            },
            showRemoveImageConfirmationDialog = {
                showDeletePackageImageDialog(it)
            },
            packageImageClicked = {
                if (it.packageImage != null) {
                    it.packageImage?.let(::showPhotoPreview)
                } else {
                    executeSelectImage {
                        navigateToDetail()
                    }
                }
            }
        )
    }

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts.
     * The result carries no image, so the file is read back through viewModel.imageUri, which
     * launchCamera set before launching.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val file = getCameraImageFile(
                viewModel.imageUri,
                binding.includeInvoiceItemPhoto.photo
            )

            // A null file here puts the invoice section into its error state through
            // showInvoicePhoto.
            showInvoicePhoto(file = file, containerView = binding.includeInvoiceItemPhoto)
            viewModel.invoiceImage = file
            updateSubmitState()
        }
    }

    /**
     * The picked URI comes from the result intent's data. The file is delivered through the
     * callback, and only then are the view model, the preview and the button updated.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            getGalleryImageFile(data?.data, binding.includeInvoiceItemPhoto.photo, { selectedImage ->
                viewModel.invoiceImage = selectedImage
                showInvoicePhoto(file = selectedImage, containerView = binding.includeInvoiceItemPhoto)
                updateSubmitState()
            })
        }
    }

    /**
     * The activity intent's extras, read as ClaimPagerArgs, take priority. The fragment's
     * navigation arguments are used only when the activity has no extras.
     */
    private val claimType by lazy {
        val extraActivityBundle = activity?.intent?.extras
        extraActivityBundle?.let {
            ClaimPagerArgs.fromBundle(it).claimType
        }
            ?: FormClaimDamagedFragmentArgs.fromBundle(
                requireArguments()
            ).claimType
    }

    override fun initViews() {
        super.initViews()

        binding.clGuide.setOnClickListener {
            toggleGuideVisibility()
        }
        binding.rvPackageImages.adapter = packageImageAdapter
        // Tapping the empty placeholder and tapping the action text both lead, through the
        // permission request, to the same camera-or-gallery dialog.
        binding.includeInvoiceItemPhoto.run {
            emptyPhotoLayout.setOnClickListener {
                executeSelectImage {
                    showSelectImageSourceDialog(
                        openCamera = { launchCamera() },
                        openGallery = { launchGallery() }
                    )
                }
            }
            photoActionText.setOnClickListener {
                handleInvoicePhotoClick(binding.includeInvoiceItemPhoto) {
                    executeSelectImage {
                        showSelectImageSourceDialog(
                            openCamera = { launchCamera() },
                            openGallery = { launchGallery() }
                        )
                    }
                }
            }
            photo.setOnClickListener {
                viewModel.invoiceImage?.let {
                    showPhotoPreview(it)
                }
            }
        }
        binding.applyButton.setOnClickListener {
            navigateToEdit()
        }
        binding.includeInvoiceItemPhoto.addPhotoText.text = getString(R.string.form_claim_damaged_or_lost_add_photo_invoice_label)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // A null list, as set in onDestroy, is ignored. The adapter's list is replaced as a whole,
        // so the full redraw is needed.
        viewModel.packageImageItems.observe(viewLifecycleOwner) {
            if (it != null) {
                updateSubmitState()
                val items = it.toMutableList()
                packageImageAdapter.items = items
                packageImageAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Enabled only when every package slot holds an image and an invoice exists. For example,
     * three slots with one empty give false. An empty list passes all(), so only the invoice
     * matters. A null LiveData value becomes false through orFalse.
     */
    private fun updateSubmitState() {
        binding.applyButton.isEnabled =
            viewModel.packageImageItems.value?.all { packageImage ->
                packageImage.packageImage != null
            }.orFalse() && viewModel.invoiceImage != null
    }

    private fun handleInvoicePhotoClick(
        containerView: PhotoDetailBinding,
        addPhotoCallback: () -> Unit
    ) {
        // The action text's label serves as the state. When it reads the "change" string, a new
        // photo is chosen. Any other label removes the current photo.
        if (containerView.photoActionText.text == getString(R.string.general_change)) {
            addPhotoCallback()
        } else {
            removePhoto(containerView = containerView)
        }
    }

    override fun removePhoto(containerView: PhotoDetailBinding) {
        super.removePhoto(containerView)

        // The error state is cleared before the view model fields, and submit is recomputed last
        // so the button reflects the removal.
        updatePhotoErrorState(isError = false, containerView = containerView)

        viewModel.imageUri = null
        viewModel.invoiceImage = null
        updateSubmitState()
    }

    private fun updatePhotoErrorState(
        isError: Boolean,
        containerView: PhotoDetailBinding
    ) {
        val colorRed = if (isError) R.color.interpack7 else R.color.shades3

        // Whether the empty placeholder is visible tells the two errors apart. With an error and a
        // shown photo, the hint reads "invalid photo". With an error and no photo, the required
        // label reads "empty". Without an error, both keep their default texts.
        val photoHintLabel = if (isError && !containerView.emptyPhotoLayout.isVisible) {
            getString(R.string.form_claim_damaged_or_lost_photo_invalid_error)
        } else {
            getString(R.string.form_claim_damaged_or_lost_max_spec_photo_label)
        }

        val uploadLabel = if (isError && containerView.emptyPhotoLayout.isVisible) {
            getString(R.string.form_claim_damaged_or_lost_photo_empty_error)
        } else {
            getString(R.string.form_claim_damaged_or_lost_required_label)
        }

        // The selected state of the container marks the error for its styling.
        binding.llInvoiceItemPhoto.run {
            isSelected = isError
        }

        binding.txtInvoiceItemPhotoLabel.setLabelColor(colorRed)
        binding.txtInvoiceItemPhotoMaxLabel.setLabelText(photoHintLabel, colorRed)
        binding.txtRequiredInvoiceItemPhotoLabel.setLabelText(uploadLabel, colorRed)
    }

    /**
     * The view is built from the binding in onCreateView.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    private fun launchCamera() {
        // The URI is stored in the view model before launch because the camera writes to it
        // through EXTRA_OUTPUT, and cameraLauncher's callback reads it back from there.
        viewModel.imageUri = ImageExporter.getImageUri(
            activity = requireActivity(),
            name = getString(R.string.claim_form_page_photo_ktp_form)
        )
        cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, viewModel.imageUri)
            }
        )
    }

    private fun launchGallery() {
        galleryLauncher.launch(createGalleryIntent())
    }

    /**
     * imagePermissions comes from the base class. The follow-up action is wrapped and handed to
     * PermissionHelper, which decides when it runs.
     */
    private fun executeSelectImage(callbackAccept: () -> Unit) {
        PermissionHelper.requestPermissions(
            requireActivity(),
            imagePermissions,
            { callbackAccept() }
        )
    }

    private fun navigateToDetail() {
        // The claim type and the base class's claimData travel as navigation arguments to the
        // camera screen.
        val direction =
            ClaimDamagedFragmentDirections.actionToFormClaimCameraFragment(
                claimType, claimData
            )
        findNavController().navigate(direction)
    }

    private fun navigateToEdit() {
        val direction =
            ClaimDamagedFragmentDirections.actionToFormClaimPersonalDataFragment(
                claimType, claimData
            )
        findNavController().navigate(direction)
    }

    private fun showInvoicePhoto(file: File?, containerView: PhotoDetailBinding) {
        // A null file, such as a failed camera or gallery load, is shown as an error, not silently
        // skipped.
        val isError = file == null

        showContainerPhoto(containerView, file)

        updatePhotoErrorState(isError = isError, containerView = containerView)
    }

    private fun toggleGuideVisibility() {
        // Each view is flipped on its own, so they stay in step only while they start out in the
        // same state.
        binding.txtGuideDescription.visibility = if (binding.txtGuideDescription.isVisible.not()) View.VISIBLE else View.GONE
        binding.hsvGuideImages.visibility = if (binding.hsvGuideImages.isVisible.not()) View.VISIBLE else View.GONE
        binding.vSeparatorGuide.visibility = if (binding.vSeparatorGuide.isVisible.not()) View.VISIBLE else View.GONE

        // The separator's new visibility drives the chevron. If it was visible, it is now gone and
        // the chevron turns to 180 degrees. Otherwise the chevron returns to 0.
        if (binding.vSeparatorGuide.isVisible.not()) {
            binding.imgChevron.animate().rotation(180f).start()
        } else {
            binding.imgChevron.animate().rotation(0f).start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the invoice preview when the view is rebuilt while the view model still holds
        // the file, for example after returning from the camera screen.
        viewModel.invoiceImage?.let {
            showInvoicePhoto(file = loadImageFile(it, binding.includeInvoiceItemPhoto.photo), containerView = binding.includeInvoiceItemPhoto)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear the image reference and the invoice image from the view model, but not while the
        // activity is only rebuilt, as when the phone turns: the view model outlives it.
        if (!requireActivity().isChangingConfigurations) viewModel.apply {
            invoiceImage = null
            stnkImage = null
            setPackageImageItems(null)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClaimDamagedFormBinding {
        // The binding is stored in the lateinit field before returning. Any binding access earlier
        // than this call would throw.
        binding = ClaimDamagedFormBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation goes through inflateBinding so the binding field is set before the base class
        // gets the root view.
        setRootView(view = inflateBinding(inflater, container).root)
        return getRootView()
    }
}
