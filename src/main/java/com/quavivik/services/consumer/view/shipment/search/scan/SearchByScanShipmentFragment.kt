/*
 * Runs a CameraX preview with an ML Kit analyzer that reads Code 128 and QR codes, and turns the
 * first value found into either a result or a search. Each resume asks for the camera permission
 * and finishes the activity if it is refused. On grant, startCamera binds preview, capture and
 * analysis to this fragment's lifecycle and stores the Camera for the flash toggle. Frames are
 * analysed on one background thread, and scanImageProxy passes a decoded value to
 * handleBarcodeValue. That method either returns the value to the calling activity or opens the
 * keyword search, depending on the SCAN_TYPE extra, which also drives the layout changes in
 * updateScanUi.
 */
package com.quavivik.services.consumer.view.shipment.search.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.ui.binding.ShipmentSearchByScanFragmentBinding
import com.bumptech.glide.Glide
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.setDpSize
import java.util.concurrent.Executors
import javax.inject.Inject
import app.navigation.SearchByKeywordShipmentDirections
import app.shipment.scan.SearchByScanShipmentViewModelFactory
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider

class SearchByScanShipmentFragment : BaseResourceFragment<SearchByScanShipmentViewModel>(), ViewBindingProvider<ShipmentSearchByScanFragmentBinding> {

  override lateinit var binding: ShipmentSearchByScanFragmentBinding

  /**
   * Read from the host activity's intent on first use. It is null when the activity is gone or the
   * extra is absent, and null falls to the keyword-search branch in handleBarcodeValue.
   */
  private val scanType by lazy {
    activity?.intent?.getStringExtra("SCAN_TYPE")
  }

  @Inject
  lateinit var viewModelFactory: MixpanelTracker

  /**
   * Set only when binding succeeds. While it is null, the flash listener does nothing.
   */
  private var camera: Camera? = null

  /**
   * Created on the first startCamera call and reused on later resumes instead of building another
   * client.
   */
  private var barcodeScanner: BarcodeScanner? = null

  /**
   * One thread serialises frame analysis. It is shut down in onDestroy and cannot run tasks after
   * that.
   */
  private val analysisExecutor = Executors.newSingleThreadExecutor()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent().inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // rootView is the base fragment's field, and it is assigned from the same binding that this
    // method returns.
    rootView = inflateBinding(inflater, container).root
    return binding.root
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentSearchByScanFragmentBinding {
    binding = ShipmentSearchByScanFragmentBinding.inflate(inflater, container, false)
    return binding
  }

  override fun getLayoutId(): Int {
    return R.layout.shipment_search_by_scan_fragment
  }

  override fun onRefresh() {
    super.onRefresh()
    updateScanUi()

    // The torch follows the checkbox, and the call is skipped while camera is null.
    binding.cbFlash.setOnCheckedChangeListener { _, isChecked ->
      camera?.cameraControl?.enableTorch(isChecked)
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so startCamera can run several times over the fragment's life.
    // Denial and never-ask-again both close the screen.
    permissionHelper.requestPermissions(
      arrayOf(Manifest.permission.CAMERA),
      onPermissionGranted = {
        startCamera()
      },
      onPermissionDenied = {
        activity?.finish()
      },
      onNeverAskAgain = {
        activity?.finish()
      }
    )
  }

  override fun onDestroy() {
    barcodeScanner?.close()
    analysisExecutor.shutdown()
    super.onDestroy()
  }

  override fun createViewModel(): SearchByScanShipmentViewModel {
    val viewModelFactory = SearchByScanShipmentViewModelFactory()
    return ViewModelProvider(this, viewModelFactory).get(SearchByScanShipmentViewModel::class.java)
  }

  private fun startCamera() {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    // The provider future completes asynchronously, and this listener runs on the main executor,
    // where the preview surface is attached and use cases are bound.
    cameraProviderFuture.addListener({
      val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
      val preview = Preview.Builder()
          .build()
          .also {
            it.setSurfaceProvider(binding.cameraView.surfaceProvider)
          }

      val options = BarcodeScannerOptions.Builder()
          .setBarcodeFormats(Barcode.FORMAT_CODE_128, Barcode.FORMAT_QR_CODE)
          .build()
      val barcodeScanner = this.barcodeScanner
          ?: BarcodeScanning.getClient(options).also { this.barcodeScanner = it }

      val imageAnalyzer = ImageAnalysis.Builder()
          .build()
          .also {
            // Each frame is handed to scanImageProxy on analysisExecutor, together with the
            // scanner captured above.
            it.setAnalyzer(analysisExecutor) { imageProxy ->
              scanImageProxy(barcodeScanner, imageProxy)
            }
          }

      // Select back camera as a default
      val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

      // If building or binding throws, only the message is logged, and camera keeps its previous
      // value.
      try {
        val imageCapture = ImageCapture.Builder()
          .setFlashMode(ImageCapture.FLASH_MODE_ON)
          .build()

        // Bind use cases to camera
        camera = cameraProvider.bindToLifecycle(
          this,
          cameraSelector,
          preview,
          imageCapture,
          imageAnalyzer
        )
      } catch (exc: Exception) {
        Log.e(SearchByScanShipmentFragment::class.java.simpleName, exc.message ?: "")
      }
    }, ContextCompat.getMainExecutor(requireContext()))
  }

  private fun updateScanUi() {
    // Binding-pos mode hides the scan hint, shows the bind-pos card and loads a 260 by 260 dp
    // scan-line image into the scan area. Other modes keep the layout as inflated.
    val isBindingPos = scanType == "KEY_SCAN_BINDING_POS"
    binding.txtScanInfo.visibility = if (isBindingPos) View.GONE else View.VISIBLE
    binding.cvBindPos.visibility = if (isBindingPos) View.VISIBLE else View.GONE
    if (isBindingPos) {
      binding.imgScanArea.setDpSize(260, 260)
      Glide.with(requireContext())
          .load(R.drawable.ic_scan_line)
          .into(binding.imgScanArea)
    }
  }

  @SuppressLint("UnsafeOptInUsageError")
  private fun scanImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
    // A frame without an underlying image returns here without reaching the scanner. The rotation
    // lets ML Kit read codes from a rotated sensor image.
    val inputImage = InputImage.fromMediaImage(
      imageProxy.image ?: return, // break from function if image is null
      imageProxy.imageInfo.rotationDegrees
    )

    // Only the first barcode in the result is used, and only if it has a raw value. The scanner is
    // closed before that value is handled.
    barcodeScanner.process(inputImage)
        .addOnSuccessListener { barcodes ->
          barcodes.getOrNull(0)?.rawValue?.let { barcodeValue ->
            barcodeScanner.close()
            handleBarcodeValue(barcodeValue)
          }
        }
        .addOnCompleteListener {
          // This runs after both success and failure, so every frame that reaches the scanner is
          // released and ImageAnalysis can deliver the next one.
          imageProxy.close()
        }
  }

  private fun handleBarcodeValue(barcodeValue: String?) {
    // Text before the first '#' becomes the awb, so "AB12#9" gives "AB12". A value without '#'
    // gives null, and the full value is searched instead.
    val awb = if (barcodeValue?.contains("#") == true) {
      barcodeValue.split("#").firstOrNull()
    } else {
      null
    }
    // Binding-pos and agent scans hand the raw value back to the calling activity as
    // KEY_SCAN_RESULT with RESULT_OK, including any part after '#'. Every other type, null
    // included, opens the keyword search.
    when (scanType) {
      "KEY_SCAN_BINDING_POS",
      "SCAN_SEARCH_STT_AGENT" -> {
        val intent = Intent()
            .putExtra("KEY_SCAN_RESULT", barcodeValue)
        activity?.run {
          setResult(Activity.RESULT_OK, intent)
          finish()
        }
      }
      else -> {
        if (awb != null) {
          navigateToSearch(awb)
        } else {
          navigateToSearch(barcodeValue)
        }
      }
    }
  }

  /**
   * Finishes the host activity, then navigates with the keyword and the login flag the view model
   * holds at this moment.
   */
  private fun navigateToSearch(keyword: String?) {
    activity?.finish()
    val args = SearchByKeywordShipmentDirections.actionToSearchByKeywordShipmentActivity()
        .setKeyword(keyword)
        .setLoginStatus(viewModel.isUserLoggedIn())
    findNavController().navigate(args)
  }

  companion object
}
