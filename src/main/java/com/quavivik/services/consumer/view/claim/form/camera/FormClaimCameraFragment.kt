/*
 * Shows a back-camera preview for a claim form and lets the user fill a list of package-image
 * slots, either by taking a photo or by picking one from the gallery. setupViews attaches the
 * adapter, restores items the view model already holds and starts the camera. CameraX then
 * delivers the provider on the main thread, where initCamera builds the preview, capture and
 * analysis use cases and bindUseCases ties them to the view lifecycle. Every change to the slots
 * (capture, gallery pick or removal) ends by writing the adapter items to the view model and
 * calling updateActionButton. Once no slot is empty, the capture button navigates up instead of
 * shooting.
 */
package com.quavivik.services.consumer.view.claim.form.camera

import activity.result.PassThroughIntentContract
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.navigation.fragment.findNavController
import app.claim.form.FormPackageImage
import app.ui.binding.ClaimCameraBinding
import androidx.camera.core.CameraSelector
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.claim.form.BaseFormClaimFragment
import com.quavivik.services.consumer.view.claim.form.damaged.PackageImageAdapter
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import app.ui3.ImageExporter
import app.ui3.LuminosityAnalyzer
import app.ui4.ViewBindingProvider
import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import util.EditTextDrawableHelper
class FormClaimCameraFragment : BaseFormClaimFragment(), ViewBindingProvider<ClaimCameraBinding> {

    /**
     * Assigned in inflateBinding, which onCreateView calls, so any access before the view is
     * created fails.
     */
    override lateinit var binding: ClaimCameraBinding
    /**
     * Stays null until initCamera has run; takePhoto checks for this before capturing.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService? = null
    /**
     * Target file of the most recent capture; a new file is created for each shot.
     */
    private var photoFile: File? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var preview: Preview? = null
    /**
     * Thread whose looper runs the luminosity analyzer; it is replaced, and the old one quit, each
     * time setupImageAnalysis runs.
     */
    private var analysisThread: HandlerThread? = null

    /**
     * The default slot list is chosen once, by isOtopack, on first access; setupViews may then
     * replace it with the items the view model holds.
     */
    private val packageImageAdapter: PackageImageAdapter by lazy {
        val packageImages = if (claimData.isOtopack()) {
            FormPackageImage.getOtopackPackageImages()
        } else {
            FormPackageImage.getDefaultPackageImages().toMutableList()
        }
        PackageImageAdapter(
            items = packageImages,
            marginHorizontal = 20,
            onImageRemoved = { syncPhotos() },
            showRemoveImageConfirmationDialog = ::showDeletePackageImageDialog,
            packageImageClicked = { image ->
                image.packageImage?.let(::showPhotoPreview)
            }
        )
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val galleryLauncher =
        registerForActivityResult(PassThroughIntentContract()) { activityResult ->
            onGalleryResult(activityResult)
        }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ClaimCameraBinding {
        binding = ClaimCameraBinding.inflate(layoutInflater, viewGroup, false)
        return binding
    }

    override fun getLayoutId() = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, viewGroup).root
        return rootView
    }

    override fun setupViews() {
        super.setupViews()
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.apply {
            setupPhotoList()
            flTakePicture.setOnClickListener {
                // Disabled so repeated taps cannot start a second capture while one is running; it
                // is set back to enabled when the capture ends or cannot start.
                flTakePicture.isEnabled = false
                takePhoto()
            }
            // Items already stored in the view model replace the adapter's default slots. The
            // whole list is swapped, so the entire adapter is redrawn.
            val pickedImages = viewModel.packageImageItems.value
            if (pickedImages != null) {
                val adapter = packageImageAdapter
                adapter.items = pickedImages.toMutableList()
                adapter.notifyDataSetChanged()
            }
            llGalleryImage.setOnClickListener {
                openGallery()
            }
            txtGuideDescription.text = getString(
                if (claimData.isOtopack()) {
                    R.string.form_claim_damaged_image_guide_desc_otopack_label
                } else {
                    R.string.form_claim_damaged_image_guide_desc_label
                }
            )
            // Started last, after the adapter and the click listeners are in place.
            startCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the label and icon from the current slots each time the fragment resumes.
        updateActionButton()
    }

    // region Camera
    private fun startCamera() {
        val viewFinder = binding.cameraView
        // The provider arrives as a future; the listener runs on the main executor, so initCamera
        // can read views and show toasts.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            initCamera(cameraProviderFuture, viewFinder)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun initCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        viewFinder: PreviewView,
    ) {
        try {
            // The listener runs only once the future has completed, so get returns at once or
            // throws the failure it holds.
            cameraProvider = cameraProviderFuture.get()
        } catch (e: InterruptedException) {
            Toast.makeText(requireContext(), "Error starting camera", Toast.LENGTH_SHORT).show()
            return
        } catch (e: ExecutionException) {
            Toast.makeText(requireContext(), "Error starting camera", Toast.LENGTH_SHORT).show()
            return
        }
        // All three use cases take the preview view's current display rotation, so captured and
        // analysed frames share one orientation.
        val rotation = viewFinder.display.rotation
        cameraProvider?.let {
            preview = Preview.Builder()
                .setTargetResolution(Size(1024, 768))
                .setTargetRotation(rotation)
                .build()
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(1024, 768))
                .setTargetRotation(rotation)
                .build()
            imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1024, 768))
                .setTargetRotation(rotation)
                .setBackpressureStrategy(0)
                .build().apply {
                    setupImageAnalysis(this)
                }
            // Clears use cases bound earlier, for example by a previous setupViews, before binding
            // the new set.
            it.unbindAll()
            bindUseCases(it, viewFinder)
        } ?: kotlin.run {
            throw IllegalStateException("Camera initialization failed.")
        }
    }

    private fun bindUseCases(
    cameraProvider: ProcessCameraProvider,
    viewFinder: PreviewView,
) {
    try {
        // Binding to viewLifecycleOwner runs the camera while the view is started and releases it
        // when the view lifecycle ends.
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            imageCapture,
            imageAnalysis,
        )
        // The surface provider is attached only after a successful bind; on failure the catch
        // skips it.
        preview?.setSurfaceProvider(viewFinder.surfaceProvider)
    } catch (exc: Exception) {
        // Bind failures are logged and shown to the user. The preview then stays blank and
        // takePhoto produces nothing.
        Log.e(requireActivity().javaClass.simpleName, "Failed to bind use cases", exc)
        Toast.makeText(requireContext(), "Error starting camera", Toast.LENGTH_SHORT).show()
    }
}

    private fun setupImageAnalysis(imageAnalysis: ImageAnalysis) {
    // Stops any earlier analysis thread after its queued work so repeated setup does not leave
    // threads running.
    analysisThread?.quitSafely()
    val thread = HandlerThread("LuminosityAnalysis").apply { start() }
    analysisThread = thread
    val handler = Handler(thread.looper)
    imageAnalysis.setAnalyzer(
        { command -> handler.post(command) },
        LuminosityAnalyzer()
    )
}
    // endregion Camera

    // region PhotoList
    private fun setupPhotoList() {
        binding.rvPackageImages.apply {
            adapter = packageImageAdapter
            // Only the isOtopack case replaces the list's layout manager with a flexbox layout.
            if (claimData.isOtopack()) {
                layoutManager = FlexboxLayoutManager(requireContext()).apply {
                    setFlexDirection(0)
                    setFlexWrap(2)
                    this.setAlignItems(2)
                    setJustifyContent(1)
                }
            }
        }
    }

    private fun takePhoto() {
    val packageImageItems = packageImageAdapter.items

    // True while any slot has no packageImage: with three slots and two filled it shoots, and with
    // all three filled it navigates up.
    val canShoot = packageImageItems.any {
        it.packageImage == null
    }
    if (canShoot) {
        // imageCapture stays null until initCamera has run, so a tap before the camera is ready
        // only re-enables the button.
        val imageCapture = this.imageCapture ?: run {
            binding.flTakePicture.isEnabled = true
            return
        }
        // A fresh file is created for every capture, and it receives the default capture metadata.
        photoFile = ImageExporter.createImageFile(requireActivity(), "broken_package")
        val metadata = ImageCapture.Metadata()
        if (photoFile != null) {
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(photoFile!!)
                    .setMetadata(metadata)
                    .build()

            imageCapture.takePicture(
                outputOptions, ContextCompat.getMainExecutor(requireContext()), object :
                    ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // The saved image is decoded and recompressed, and the compressed file,
                        // not photoFile, is stored in the slot with the bitmap.
                        val uri = outputFileResults.savedUri
                        val bitmap = loadBitmapFromUri(uri)
                        val file = ImageExporter.compressToFile(
                            requireActivity(),
                            bitmap
                        )
                        packageImageAdapter.setItemImage(imageBitmap = bitmap, imageFile = file)
                        binding.flTakePicture.isEnabled = true

                        // The view model is updated only after the slot is set, so it holds the
                        // list that includes the new photo.
                        viewModel.setPackageImageItems(packageImageAdapter.items)
                        updateActionButton()
                    }

                    // The button is re-enabled so the user can try again after a failed capture.
                    override fun onError(exception: ImageCaptureException) {
                        binding.flTakePicture.isEnabled = true
                        Toast.makeText(
                            requireContext(),
                            "Photo capture failed: ${exception.message}",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            )
        } else {
            // File creation failed, so no capture is started and the button is re-enabled.
            binding.flTakePicture.isEnabled = true
            Toast.makeText(
                requireContext(),
                "Photo capture failed: gagal membuat file",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    } else {
        // With every slot filled, the capture button acts as "done" and returns to the previous
        // destination.
        findNavController().navigateUp()
    }
}

    private fun updateActionButton() {
    // Uses the same test as takePhoto. While any slot is empty, the label shows the camera icon
    // and the take-photo text. Otherwise it has no icon and shows the apply text (isOtopack) or
    // the upload text.
    val shouldTakeShortcut = packageImageAdapter.items.any {
        it.packageImage == null
    }
    EditTextDrawableHelper.setLeftDrawable(
        binding.lbLabel,
        if (shouldTakeShortcut) {
            ContextCompat.getDrawable(requireContext(), com.quavivik.services.consumer.R.drawable.ics_f_camera)
        } else {
            null
        }
    )
    binding.lbLabel.text = if (shouldTakeShortcut) {
        getString(R.string.form_claim_damaged_take_photo_label)
    } else if (claimData.isOtopack()) {
        getString(R.string.claim_select_apply)
    } else {
        getString(R.string.form_claim_damaged_upload_photo_label)
    }
}

    // endregion PhotoList

    // region Gallery
    private fun openGallery() {
        val galleryIntent = createGalleryIntent()
        galleryLauncher.launch(galleryIntent)
    }

    private fun onGalleryResult(activityResult: ActivityResult) {
    // Cancelled or other result codes leave the slots unchanged.
    if (activityResult.resultCode == Activity.RESULT_OK) {
        // The picked URI goes to processGalleryUri, and the callback skips a null result, so a
        // failed pick changes nothing.
        processGalleryUri(activityResult.data?.data) { adapterData ->
            if (adapterData != null) {
                addPhoto(adapterData)
            }
        }
    }
}

    private fun addPhoto(adapterData: FormPackageImage) {
        // Both the file and the bitmap are required; if either is missing, the pick is dropped
        // without touching the slots or the view model.
        val image = adapterData.packageImage ?: return
        val imageBitmap = adapterData.imageBitmap ?: return
        packageImageAdapter.setItemImage(
            imageBitmap = imageBitmap,
            imageFile = image,
        )
        viewModel.setPackageImageItems(packageImageAdapter.items)
        updateActionButton()
    }

    /**
     * Called by the adapter after a removal, so the view model and the label follow the shortened
     * list.
     */
    private fun syncPhotos() {
        viewModel.setPackageImageItems(packageImageAdapter.items)
        updateActionButton()
    }
    // endregion Gallery

    companion object
}
