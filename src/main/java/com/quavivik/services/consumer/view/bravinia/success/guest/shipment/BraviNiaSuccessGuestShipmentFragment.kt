/*
 * Drives the screen shown after a guest shipment succeeds. It shows the shipment's group id as
 * text and as a barcode, counts its packages, lists nearby partner points, and lets the user share
 * a screenshot or open the barcode list. The shipment is read once from the host activity's intent
 * extras in createViewModel and handed to the view model factory; later reads go through
 * viewModel.getShipment(). Each location emitted by myLocationLiveData is sent to fetchQuataVo,
 * and the result arrives through getPosResult, where handleQuataVoList renders it as a loading,
 * list or empty state. Sharing runs only after the storage permission request reports success; a
 * denial shows a dialog that offers the app settings page.
 */
package com.quavivik.services.consumer.view.bravinia.success.guest.shipment

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.format.BarcodeGenerator
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.home.quatavo.HomeQuataVoAdapter
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListActivity
import app.ui3.ImageExporter
import app.ui3.LocationLiveData
import app.ui3.StatusResult as Resource
import app.ui.binding.BraviNiaSuccessGuestShipmentBinding
import app.util2.ScheduleUtils
import app.dialog.BottomConfirmationSheet
import app.cyvivia.BraviNiaSuccessArgs
import app.bravinia.success.BraviNiaSuccessGuestShipmentViewModel
import app.bravinia.success.BraviNiaSuccessGuestShipmentViewModelFactory
import app.navigation.BarcodeListNavArgs
import app.ui4.ViewBindingProvider
import app.util.hasLocationPermission
import app.util.isLocationEnabled
import app.util.observeLiveData as observeData
import java.util.Date

/**
 * binding is a lateinit assigned only in inflateBinding, so any member that reads it before
 * onCreateView throws UninitializedPropertyAccessException.
 */
class BraviNiaSuccessGuestShipmentFragment :
    BaseSimpleFragment<BraviNiaSuccessGuestShipmentViewModel>(),
    ViewBindingProvider<BraviNiaSuccessGuestShipmentBinding> {

    /**
     * Built on first use with an empty list; item clicks go to gotoQuataVo, and showQuataVoList
     * replaces its items wholesale.
     */
    private val homeNearbyPostAdapter: HomeQuataVoAdapter by lazy {
        HomeQuataVoAdapter(
            items = mutableListOf(),
            data = null,
            isWidthMatchParent = false,
            onItemClicked = ::gotoQuataVo
        )
    }
    /**
     * Lazy, so it is built only when first touched, and it is given the application context rather
     * than the fragment's.
     */
    private val myLocationLiveData: LocationLiveData by lazy {
        LocationLiveData(App.instance.applicationContext, 9999999999L, 9999999999L)
    }

    override fun getTitleResId(): Int = -1

    override lateinit var binding: BraviNiaSuccessGuestShipmentBinding

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    /**
     * Reads the shipment from the activity's extras, not from the fragment's arguments; when the
     * activity, its intent or its extras are missing, the factory receives null. ViewModelProvider
     * scoped to this fragment returns the existing view model after a configuration change, so the
     * factory is used only on first creation.
     */
    override fun createViewModel(): BraviNiaSuccessGuestShipmentViewModel {
        val shipment = activity?.intent?.extras?.let { bundle ->
            val args = BraviNiaSuccessArgs.fromBundle(bundle)
            args.shipment
        }

        return ViewModelProvider(
            this,
            BraviNiaSuccessGuestShipmentViewModelFactory(shipment)
        ).get(BraviNiaSuccessGuestShipmentViewModel::class.java)
    }

    /**
     * Stores the binding as well as returning it, because the view getters and every later view
     * update read the field.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BraviNiaSuccessGuestShipmentBinding {
        binding = BraviNiaSuccessGuestShipmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Skips super.onCreateView and registers the inflated root with setRootView; getRootView later
     * returns it when sharing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    /**
     * Moves the partner section from the shimmer or empty state to the list, then swaps in the new
     * items and clears data to null. notifyDataSetChanged redraws every row, which is what the
     * lint suppression permits.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showQuataVoList(postList: List<PosData>) {
        binding.sflMitraSection.stopShimmer()
        binding.llShimmerMitraSection.visibility = View.GONE
        binding.llMitraSection.visibility = View.VISIBLE
        binding.rvQuataVoList.visibility = View.VISIBLE
        binding.txtSeeAllMitraPos.visibility = View.VISIBLE
        binding.lPosPartnerDefault.root.visibility = View.GONE
        homeNearbyPostAdapter.items = postList
        homeNearbyPostAdapter.data = null
        homeNearbyPostAdapter.notifyDataSetChanged()
    }

    /**
     * Used both when location is unavailable and when the partner request fails. The section stays
     * visible, but the default partner layout replaces the list and the see-all link is hidden. It
     * does not stop the shimmer itself, so the ERROR branch stops it first.
     */
    private fun showEmptyPosState() {
        binding.llMitraSection.visibility = View.VISIBLE
        binding.llShimmerMitraSection.visibility = View.GONE
        binding.rvQuataVoList.visibility = View.GONE
        binding.lPosPartnerDefault.root.visibility = View.VISIBLE
        binding.txtSeeAllMitraPos.visibility = View.GONE
    }

    /**
     * Location lookup starts before the adapter is attached. Sharing is wrapped in the permission
     * request. Shipment binding is skipped when the view model holds no shipment.
     */
    override fun initViews() {
        super.initViews()
        startLocationFlow()
        binding.rvQuataVoList.adapter = homeNearbyPostAdapter
        binding.imgClose.setOnClickListener { requireActivity().finish() }
        binding.imgShare.setOnClickListener { executeWithPermission { shareShipment() } }
        binding.llShipmentIds.setOnClickListener { openBarcodeList() }
        binding.txtSeeAllMitraPos.setOnClickListener { QuataVoFragment.start(requireContext()) }

        viewModel.getShipment()?.let(::bindShipment)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        (myLocationLiveData).observeData(viewLifecycleOwner) {
            handleMyLocation(it)
        }
        viewModel.getPosResult().observeData(viewLifecycleOwner, ::handleQuataVoList)
    }

    /**
     * Needs both the permission and enabled location services. If either is missing, no location
     * client is started and the section goes straight to the empty state, so no partner fetch
     * begins.
     */
    private fun startLocationFlow() {
        if (requireContext().hasLocationPermission() && requireContext().isLocationEnabled()) {
            myLocationLiveData.initClient()
        } else {
            showEmptyPosState()
        }
    }

    /**
     * Every emitted location triggers a new partner fetch centred on its latitude and longitude.
     */
    private fun handleMyLocation(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.fetchQuataVo(latLng)
    }

    /**
     * A null groupId leaves the text empty and the barcode image untouched, because barcode
     * generation is skipped.
     */
    private fun bindShipment(shipment: Shipment) {
        binding.txtGroupId.text = shipment.groupId.orEmpty()

        shipment.groupId?.let { shipmentId ->
            binding.imgBarcode.setImageBitmap(
                BarcodeGenerator.generateBarcode(shipmentId)
            )
        }

        // Zero when detailPackage is null; with three packages the string receives "3".
        val shipmentIdsCount = shipment.detailPackage.orEmpty().size
        binding.txtShipmentIds.text = getString(R.string.drop_package_success_guest_shipment_shipment_ids, shipmentIdsCount.toString())
    }

    /**
     * Maps the partner request state onto the section: LOADING shows the shimmer, SUCCESS shows
     * the list, and ERROR shows the default layout. A SUCCESS with null data changes nothing, so
     * whatever the previous state showed stays on screen, shimmer included.
     */
    private fun handleQuataVoList(resource: Resource<List<PosData>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    showQuataVoList(it)
                }
            }

            Status.LOADING -> {
                binding.sflMitraSection.startShimmer()
                binding.llShimmerMitraSection.visibility = View.VISIBLE
                binding.llMitraSection.visibility = View.GONE
                binding.lPosPartnerDefault.root.visibility = View.GONE
                binding.rvQuataVoList.visibility = View.GONE
            }

            Status.ERROR -> {
                binding.sflMitraSection.stopShimmer()
                showEmptyPosState()
            }

            else -> {
            }
        }
    }

    /**
     * Requests storage read and write access. The callback runs only when the result flag is true,
     * and a denial shows the settings dialog instead.
     */
    private fun executeWithPermission(callback: () -> Unit) {
        permissionHelper.requestPermissions(
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ),
            { if (it) callback.invoke() },
            onPermissionDenied = { showNotPermittedDialog() }
        )
    }

    /**
     * Captures the whole root view as a bitmap, writes it to a file, and shares that file with a
     * message holding today's date as dd MMM yyyy and the shipment id. With no shipment, the id
     * argument is null. A missing root view aborts before anything is written.
     */
    private fun shareShipment() {
        val shipmentId = viewModel.getShipment()?.id

        val contentBitmap = getRootView() ?: return
        val imageUri = ImageExporter.compressToFile(
            requireActivity(),
            ImageExporter.captureViewBitmap(
                requireContext(),
                contentBitmap
            )
        )

        val message = getString(
            R.string.drop_off_regular_share_shipment_id_message,
            ScheduleUtils.formatDate(Date(), "dd MMM yyyy"),
            shipmentId
        )

        // A receiving app cannot open a raw file path, so the file is exposed as a content URI
        // under this FileProvider authority. That authority must match a declared provider, or
        // getUriForFile throws.
        val receiverUri = FileProvider.getUriForFile(
            requireContext(),
            "com.quavivik.services.consumer.provider",
            imageUri
        )

        requireActivity().grantUriPermission(requireActivity().packageName, receiverUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.putExtra(Intent.EXTRA_STREAM, receiverUri)
        // The read grant lets the chosen app open the content URI while it handles the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/*"
        // A chooser is always shown, titled with the share string, so no default app is picked
        // silently.
        startActivity(Intent.createChooser(intent, getString(R.string.general_share_to_your_friend)))
    }

    /**
     * Shown after the permission is denied; it cannot be cancelled by tapping outside. Allow
     * dismisses it and opens this app's settings, Later only dismisses it, and any dismissal calls
     * dismissDialog with the same tag.
     */
    private fun showNotPermittedDialog() {
        showDialog(
            ALERT_NOT_PERMITTED_DIALOG_TAG,
            BottomConfirmationSheet.create(
                title = getString(R.string.general_fail_access_gallery),
                message = getString(R.string.general_fail_access_gallery_message),
                negativeButtonMessage = getString(R.string.general_later),
                negativeButtonOnClick = {
                    it.dismiss()
                },
                positiveButtonMessage = getString(R.string.general_allow),
                positiveButtonOnClick = {
                    it.dismiss()
                    openAppSettings()
                },
                isCancelable = false,
                isUseImageClose = true,
                onDismiss = { dismissDialog(ALERT_NOT_PERMITTED_DIALOG_TAG) }
            )
        )
    }
    /**
     * The package: URI points the settings intent at this app's own details page, where
     * permissions can be granted by hand.
     */
    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${requireContext().packageName}")
        }.run {
            startActivity(this)
        }
    }

    companion object {
        /**
         * The same tag is passed to both showDialog and dismissDialog, so they refer to one
         * dialog.
         */
        private const val ALERT_NOT_PERMITTED_DIALOG_TAG = "ACCESS_NOT_PERMITTED_DIALOG"
    }

    /**
     * Does nothing without a shipment; otherwise the whole shipment is packed into
     * BarcodeListNavArgs extras for BarcodeListActivity.
     */
    private fun openBarcodeList() {
        val shipment = viewModel.getShipment() ?: return
        val bundle = BarcodeListNavArgs.Builder(shipment)
            .build()
            .toBundle()

        startActivity(
            Intent(requireContext(), BarcodeListActivity::class.java).putExtras(bundle)
        )
    }

    /**
     * posData may be null and is passed unchanged to QuataVoFragment.start.
     */
    private fun gotoQuataVo(posData: PosData?) {
        QuataVoFragment.start(
            context = requireContext(),
            posData = posData
        )
    }
}
