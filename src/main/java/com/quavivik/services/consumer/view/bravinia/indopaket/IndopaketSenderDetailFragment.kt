/*
 * Sender-detail step of the Indopaket drop-off flow. It connects a view-binding layout to the
 * views and hooks that BaseSenderFragment asks for, such as the inputs, checkboxes, step indicator
 * and next button, and gets an IndopaketViewModel scoped to the activity. After the view is
 * inflated, initViews adjusts the header and the toolbar. showWalkThrough starts a three-step tour
 * after a delay: it fills in sample text, shows a sample shipment card through setDummyStep2, and
 * calls resetForm when the tour finishes or is skipped. proceedToNextStep and loadPackageDetail
 * both navigate with the same next-step action.
 */
package com.quavivik.services.consumer.view.bravinia.indopaket

import analytics.AnalyticsTracker
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.commonandroid.walkthrough.WalkThrough
import com.quavivik.commonandroid.walkthrough.WalkThroughSequence
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import shipment.ShipmentEventSender
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.base.BaseSenderFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator

import app.insider.tracking.TrackingView
import analytics3.WalkthroughDoneEvent as WalkThroughFinishedEvent
import analytics3.WalkthroughNextEvent as WalkThroughFinishedEvent2
import analytics3.WalkthroughClosedEvent as WalkThroughSkippedEvent

import factory.IndopaketViewModelFactory

import app.ui4.ViewBindingProvider as ViewBindingHost

import walkthrough.WalkThroughCallback
import walkthrough.WalkThroughStep

import app.format.CurrencyFormatter

import oe.SenderDetailDirections
import com.quavivik.services.consumer.R.id as ViewIds

import databinding.FragmentDropOffCodSenderDetailBinding

import app.analytics4.MixpanelTracker

import javax.inject.Inject

class IndopaketSenderDetailFragment : BaseSenderFragment<IndopaketViewModel>(),
  ViewBindingHost<FragmentDropOffCodSenderDetailBinding> {

  /**
   * Assigned only in inflateBinding. Every getter below reads it, so none of them may be used
   * before onCreateView has run.
   */
  override lateinit var binding: FragmentDropOffCodSenderDetailBinding

  /**
   * Stays null until the delayed runnable in showWalkThrough builds the sequence. The third step's
   * onFinish dismisses it through this field.
   */
  override var walkThrough: WalkThrough? = null

  /**
   * Runs on the main looper, so the delayed tour start touches views on the UI thread.
   * onDestroyView clears its queue.
   */
  private val walkThroughHandler = Handler(Looper.getMainLooper())

  override fun showDropShipInfoDialog() {
    // The title and message are read from the live data's current value when the dialog opens. If
    // nothing has been posted yet, both are passed as null.
    showDialogFragment(
      "DROP_SHIP_INFO_DIALOG",
      SuccessDialogFragment.create(
        title = viewModel.getDropShipInfoLiveData().value?.title,
        message = viewModel.getDropShipInfoLiveData().value?.message,
        buttonOnClick = {
          it.dismiss()
        }
      ).apply { isCancelable = true }
    )
  }

  override fun getContentView(): View = binding.pageContentView

  override fun getErrorView(): View = binding.pageErrorView.clErrorPageContainer

  override fun handleOngoingShipmentExist() {
    val message = getString(R.string.drop_package_initiate_ongoing_shipment_error_message)
    val buttonText = getString(R.string.pickup_initiate_warning_shipment_dialog_button)
    // The dialog's button switches the main screen to the Track tab by passing the ordinal of
    // MainNavBarMenu.TRACK.
    showWarningShipmentDialog(message, buttonText) {
      openMainNavBarMenu(MainNavBarMenu.TRACK.ordinal)
    }
  }

  override val pickupStepIndicator: PickupStepIndicator

      get() = binding.header.idcFirst

  lateinit var insiderTracker: TrackingView

  /**
   * Returns the insiderTracker field as it is.
   */
  fun getRouteSubject(): TrackingView = insiderTracker

  /**
   * Backs analyticsTracker, so every timeEvent, trackEvent and trackAnalyticsEvent call in this
   * class goes to this instance.
   */
  lateinit var mixpanelTracker: MixpanelTracker


  /**
   * Field injection happens in the init block through getAppComponent().inject(this), so it runs
   * during construction.
   */
  @Inject

  override lateinit var eventTracker: AnalyticsTracker

  override val analyticsTracker: MixpanelTracker

      get() = mixpanelTracker

  override val nextButton: Button

      get() = binding.btnNext

  override val routeLayout: TextInputLayout?

      get() = binding.tflRoute

  override val routeAutoComplete: LionAppCompatAutoCompleteTextView?

      get() = binding.actvRoute

  override fun showWalkThrough() {
    // The sequence is built 500 ms later on the main handler. If the view is destroyed first,
    // onDestroyView removes the pending runnable, so binding is not read afterwards.
    walkThroughHandler.postDelayed(
      {
        with(binding) {
          // Finishing and skipping both call resetForm first, then log their own event under the
          // "dropoff_indopaket" label. This way the sample text entered before showing never stays
          // in the form.
          walkThrough = WalkThroughSequence()
            .addWalkThroughBuilders(createWalkThroughSteps())
            // Fills the form with sample data while the tour is running
            .setBeforeShowingListener { _, _ ->
              edtSenderName.setText("Lion Ranger")
              actvRoute.setText("Kebon Jeruk, Jakarta Barat (CGK)")
            }
            .setFinishListener {
              resetForm()
              analyticsTracker.trackAnalyticsEvent(WalkThroughFinishedEvent("dropoff_indopaket"))
            }
            .setSkipListener {
              resetForm()
              analyticsTracker.trackAnalyticsEvent(WalkThroughSkippedEvent("dropoff_indopaket"))
            }
            .start("production")
        }
      },
      500
    )
  }

  override val pickContactButton: Button

      get() = binding.dropShipperSection.btnPickContact

  override val saveDropShipperCheckBox: CheckBox

      get() = binding.dropShipperSection.cbSaveDropShipper

  override fun initViews() {
    super.initViews()

    // Starts two analytics timers. The first is ended by the matching trackEvent in
    // proceedToNextStep.
    analyticsTracker.timeEvent("sender_detail_do_indopaket")
    analyticsTracker.timeEvent("full_create_do_indopaket")

    // Hides the third step indicator and the separator before it, so this flow's header shows only
    // the first two steps.
    binding.header.idcThird.visibility = View.GONE
    binding.header.vSeparator2.visibility = View.GONE

    // Looked up through requireView, so this must run after the view exists, as initViews does.
    requireView().findViewById<ImageView>(ViewIds.imgDropShipInfo).setOnClickListener {
      showDropShipInfoDialog()
    }

    // The sample card stays hidden until the first tour step advances and setDummyStep2 shows it.
    binding.dummyStep2.clContainer.visibility = View.GONE

    // The toolbar title lives in the activity's layout, not in this fragment's binding, so it is
    // found through requireActivity.
    requireActivity().apply {
      val txtToolbarTitle = findViewById<TextView>(ViewIds.txtToolbarTitle)
      txtToolbarTitle.visibility = View.VISIBLE
      findViewById<TextView>(ViewIds.txtToolbarTitle).text =
        getString(R.string.general_package_delivery_details)
    }
  }

  override val saveDropShipperContainer: View

      get() = binding.dropShipperSection.llSaveDropShipperDataSection

  override fun createViewModel(): IndopaketViewModel {
    // If AppsFlyer has no UID, an empty string is passed to the factory instead of null.
    val appsFlyerUID = AppsFlyerLib.getInstance()
      .getAppsFlyerUID(App.instance.applicationContext) ?: ""
    val viewModelFactory = IndopaketViewModelFactory(
      Geocoder(requireContext()),
      "KEY_HAS_TOUR_BEEN_SHOW_INDOPAKET",
      ShipmentType.INDOPAKET,
      appsFlyerUID
    )
    // Because the owner is the activity, an IndopaketViewModel already stored there is returned as
    // is and the factory is not used. Fragments of the same activity share that instance.
    return ViewModelProvider(requireActivity(), viewModelFactory).get(
      IndopaketViewModel::class.java
    )
  }

  override val senderNameEditText: TextInputEditText

      get() = binding.edtSenderName

  private fun createWalkThroughSteps(): List<WalkThroughStep> {
    // The steps run in list order. Step 1 points at the form and reveals the sample card on Next.
    // Step 2 hides the card again when going back to step 1. Step 3 hides it and dismisses the
    // whole sequence on finish.
    return listOf(
      WalkThroughStep(requireActivity())
        .setTitle(getString(R.string.drop_off_regular_walk_through_title_1))
        .setDescription(getString(R.string.drop_off_regular_walk_through_message_1))
        .setTarget(binding.vWalkThrough)
        .setTargetArrow(binding.vWalkThrough)
        .setActionListener(object : WalkThroughCallback {
          override fun onNext() {
            super.onNext()
            // Qualified with the fragment label because this code sits inside an anonymous
            // WalkThroughCallback object.
            this@IndopaketSenderDetailFragment.analyticsTracker.trackAnalyticsEvent(
              WalkThroughFinishedEvent2("dropoff_indopaket")
            )
            setDummyStep2()
          }
        }),
      WalkThroughStep(requireActivity())
        .setTitle(getString(R.string.drop_off_regular_walk_through_title_2))
        .setDescription(getString(R.string.indopaket_walk_through_message_2))
        .setTarget(binding.dummyStep2.vWalkThrough22)
        .setTargetArrow(binding.dummyStep2.vWalkThrough22)
        .setActionListener(object : WalkThroughCallback {
          override fun onPrevious() {
            super.onNext()
            // Going back returns to step 1, whose target is on the main form, so the card shown
            // for steps 2 and 3 is removed.
            binding.dummyStep2.clContainer.visibility = View.GONE
          }
        }),
      WalkThroughStep(requireActivity())
        .setTitle(getString(R.string.drop_off_regular_walk_through_title_3))
        .setDescription(getString(R.string.indopaket_regular_walk_through_message_3))
        .setTarget(binding.dummyStep2.vWalkThrough3)
        .setTargetArrow(binding.dummyStep2.vWalkThrough3)
        .setActionListener(object : WalkThroughCallback {
          override fun onFinish() {
            super.onFinish()
            binding.dummyStep2.clContainer.visibility = View.GONE
            walkThrough?.dismiss()
          }
        })
    )
  }

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDropOffCodSenderDetailBinding {
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    binding = FragmentDropOffCodSenderDetailBinding.inflate(
      inflater,
      parent,
      false
    )
    return binding
  }

  override val dropShipperCheckBox: CheckBox

      get() = binding.dropShipperSection.cbDropShip

  override val dropShipperHistoryContainer: View

      get() = binding.dropShipperSection.llDropShipperHistory

  override val senderNameInputLayout: TextInputLayout

      get() = binding.tflSenderName

  override val noteInput: TextInputEditText?

      get() = binding.edtNote

  override val shipmentType: ShipmentType

      get() = ShipmentType.INDOPAKET

  override fun loadPackageDetail() {
    findNavController()
      .navigate(
        SenderDetailDirections
          .actionToNextStep()
      )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflation goes through inflateBinding, so binding is set before any getter or initViews
    // reads it.
    rootView = inflateBinding(inflater, container).root
    return rootView
  }

  override fun onDestroyView() {
    // Drops a tour start that is still pending, so the delayed runnable cannot run against a
    // binding whose view is gone.
    walkThroughHandler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  override fun proceedToNextStep() {
    // Ends the sender-detail timer that initViews started before leaving for the next step.
    analyticsTracker.trackEvent("sender_detail_do_indopaket")
    viewModel.onFlagChanged(false)
    findNavController()
      .navigate(
        SenderDetailDirections
          .actionToNextStep()
      )
  }

  override fun fetchCurrentLocation() {
    // Shipment data is loaded only when no origin route is held yet. A route already in the shared
    // view model is kept when the user returns to this screen.
    if (viewModel.getOriginRouteLiveData().value == null) {
      viewModel.loadShipmentData()
    }
  }

  fun resetForm() {
    // Marks the tour as shown through the view model. It then clears the two fields that the
    // tour's before-showing listener filled, and hides the sample card.
    viewModel.setWalkThroughHasBeenShow()
    binding.edtSenderName.setText("")
    binding.actvRoute.setText("")
    binding.dummyStep2.clContainer.visibility = View.GONE
  }

  init {
    // Runs at construction, before any lifecycle callback, so eventTracker is set by the time the
    // fragment is attached.
    getAppComponent().inject(this)
  }

  override fun getMenuResId(): Int = -1

  override val dropShipInfoButton: View

      get() = binding.dropShipperSection.imgDropShipInfo

  override val dropShipSenderNameEditText: TextInputEditText

      get() = binding.dropShipperSection.edtDropShipSenderName

  override val dropShipSenderNameInputLayout: TextInputLayout

      get() = binding.dropShipperSection.tflDropShipSenderName

  override val dropShipSenderPhoneEditText: TextInputEditText

      get() = binding.dropShipperSection.edtDropShipSenderPhone

  override val dropShipSenderPhoneInputLayout: TextInputLayout

      get() = binding.dropShipperSection.tflDropShipSenderPhone

  override val dropShipperHistoryRecyclerView: RecyclerView

      get() = binding.dropShipperSection.rvDropShipper

  // Shows a sample shipment card that the later walk-through steps point at
  fun setDummyStep2() {
    // Makes the card visible that steps 2 and 3 of the tour point at.
    binding.dummyStep2.clContainer.visibility = View.VISIBLE

    // Every callback is a no-op, so tapping anything on the sample card does nothing. The adapter
    // is built as DROPOFF with null as its last argument.
    val dummyAdapter = ShipmentEventSender(
      { },
      { id ->
      },
      { id ->
      },
      { },
      { },
      { id, code ->
      },
      {
      },
      { },
      { _, _, _ ->
      },
      { _, _ ->
      },
      { id, senderName ->
      },
      { uri, id ->
      },
      { _, _ ->
      },
      ShipmentType.DROPOFF,
      { type, id ->
      },
      {
      },
      { },
      { },
      null
    )
    binding.dummyStep2.rvDummy.adapter = dummyAdapter
    binding.dummyStep2.rvDummy.layoutManager = LinearLayoutManager(
      binding.dummyStep2.rvDummy.context
    )

    // Shows one default-constructed ShipmentData, so the list holds exactly one sample row.
    dummyAdapter.setShipmentList(
      listOf(ShipmentData()),
      null
    )

    // The price text is a fixed sample amount formatted with the rupiah symbol string resource.
    binding.dummyStep2.tvPrice.text =
      CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), 110419.97)
  }
}
