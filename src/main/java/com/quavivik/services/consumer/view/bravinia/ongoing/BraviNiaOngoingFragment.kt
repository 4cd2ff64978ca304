/*
 * Shows one drop-off shipment, either as a barcode card or as an expired state that offers to
 * renew the barcode. The view model is built from the shipment ID in the host activity's extras,
 * and this fragment observes two streams from it. The shipment stream picks which card to draw.
 * The drop-off update stream drives the loading page and triggers a refresh on success, which
 * brings a new shipment value back through the first stream. Both cards can open cancellation,
 * which first logs an analytics event.
 */
package com.quavivik.services.consumer.view.bravinia.ongoing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.chat.ChatActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.ui.binding.BraviNiaOngoingBinding
import app.ui.binding.EmptyBarCodeBinding
import app.ui.binding.ShipmentInfoBinding
import app.bravinia.ongoing.BraviNiaOngoingActivityArgs
import app.bravinia.ongoing.BraviNiaOngoingViewModelFactory
import app.analytics.event2.CancelDropoffRequestDetailEvent
import app.analytics.event2.DropoffRequestDetailEvent
import app.util2.ScheduleUtils
import app.ui3.StatusResult as Resource
import app.navigation.PickupCancellationDirections
import app.util.observe
import app.analytics3.AppsFlyerTracker
import app.ui4.ViewBindingProvider

class BraviNiaOngoingFragment : BaseSimpleFragment<BraviNiaOngoingViewModel>(),
  ViewBindingProvider<BraviNiaOngoingBinding> {

  /**
   * Returns -1 because the visible title is set from the shipment type in showShipmentContent.
   */
  override fun getTitleResId(): Int = -1

  override fun getContentView(): View =
    binding.pageContent

  override fun getLoadingView(): View =
    binding.pageLoading

  override fun getErrorView(): View =
    binding.pageError.root

  /**
   * Injected by component.inject in onCreate, so it must not be used before onCreate has run.
   */
  lateinit var appsFlyerTracker: AppsFlyerTracker
  override lateinit var binding: BraviNiaOngoingBinding
  lateinit var helper: MixpanelTracker

  override fun createViewModel(): BraviNiaOngoingViewModel {
    // requireNotNull throws if the activity or its intent extras are missing, so this fragment
    // works only inside a host started with those args.
    val navArgs =
      BraviNiaOngoingActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras))
    val viewModelFactory =
      BraviNiaOngoingViewModelFactory(navArgs.shipmentId)

    // Scoping the provider to this fragment keeps the same view model, and its loaded shipment,
    // across configuration changes.
    return ViewModelProvider(this, viewModelFactory).get(BraviNiaOngoingViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component.inject(this)
  }

  override fun onRefresh() {
    super.onRefresh()
    component.inject(this)
    // Logs the detail-view event on every refresh. isUserLogged blocks the calling thread.
    appsFlyerTracker.trackEvent(
      DropoffRequestDetailEvent(
        viewModel.isUserLogged()
      )
    )
  }

  override fun initObservers() {
    super.initObservers()
    // Both observers are bound to viewLifecycleOwner, so updates stop when the view is destroyed
    // and no binding views are touched after that.
    observe(viewModel.shipmentLiveData, viewLifecycleOwner, this::handleShipmentDetail)
    observe(viewModel.updateDropOffLiveData, viewLifecycleOwner, this::handleUpdateDropOff)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    rootView = inflateBinding(inflater, container).root

    return rootView
  }

  override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
    super.showErrorPage(pageErrorView, throwable)
    // Runs after the base handling, so the generic error page gets this screen's title.
    handleGenericPageError(pageErrorView, throwable, getString(R.string.drop_package_ongoing_page_title))
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BraviNiaOngoingBinding {
    binding = BraviNiaOngoingBinding.inflate(inflater, container, false)
    return binding
  }

  private fun navigateToCancellation() {
    // The event is logged even when the navigation below is skipped.
    appsFlyerTracker.trackEvent(CancelDropoffRequestDetailEvent(viewModel.isUserLogged()))

    // shipment is null unless the last load succeeded, so the click does nothing while loading or
    // after an error. The status code of the last history entry is passed as empty when absent.
    viewModel.shipment?.also {
      findNavController().navigate(
        PickupCancellationDirections.actionToPickupCancellationActivity(
          it.id,
          it.lastHistory?.statusCode?.value.orEmpty(),
          PickupCancellationPageType.FROM_SHIPMENT_DETAIL,
          it
        )
      )
    }
  }

  private fun openChat() {
    startActivity(Intent(requireContext(), ChatActivity::class.java))
  }

  private fun handleShipmentDetail(resource: Resource<Shipment>) {
    when (resource.status) {
      // Only a successful result with data redraws the card. Loading and error states are left to
      // the base class.
      Status.SUCCESS -> {
        resource.data?.apply { handleShipmentStatus(this) }
      }
      else -> Unit
    }
  }

  private fun handleShipmentStatus(shipment: Shipment) {
    // An expired shipment gets the renewal view instead of a barcode.
    if (shipment.isExpired()) {
      showEmptyState()
    } else {
      showShipmentContent(shipment)
    }
  }

  private fun handleUpdateDropOff(resource: Resource<Unit>) {
    when (resource.status) {
      // LOADING shows the loading page. SUCCESS hides it and reloads the shipment, which redraws
      // either the card or the empty state.
      Status.LOADING -> showLoadingPage()

      Status.SUCCESS -> onUpdateSuccess()

      Status.ERROR -> resource.error?.also { showError(it) }

      else -> Unit
    }
  }

  private fun showError(throwable: Throwable) {
    hideLoadingPage()
    handleThrowable(throwable)
  }

  private fun onUpdateSuccess() {
    hideLoadingPage()
    viewModel.onRefresh()
  }

  private fun showEmptyState() {
    // Inflates without attaching, then clears the container before adding, so the container holds
    // exactly one card and repeated calls replace it rather than stack.
    val braviNiaEmpty = EmptyBarCodeBinding.bind(
      layoutInflater.inflate(
        R.layout.drop_package_ongoing_empty,
        binding.content,
        false
      )
    )

    with(binding.content) {
      removeAllViews()
      // Renewal results come back through updateDropOffLiveData into handleUpdateDropOff.
      braviNiaEmpty.btnUpdateBarCode.setOnClickListener { viewModel.requestUpdateDropOff() }
      braviNiaEmpty.txtCancelDropoff.setOnClickListener { navigateToCancellation() }
      addView(braviNiaEmpty.root)
    }
  }

  private fun showShipmentContent(shipment: Shipment) {
    // The header title depends on the shipment type's category.
    binding.title.setText(getString(shipment.shipmentType.getShipmentTypeCategoryStringRes()))

    val braviNiaContent = ShipmentInfoBinding.bind(
      layoutInflater.inflate(
        R.layout.drop_package_ongoing_content,
        binding.content,
        false
      )
    )

    with(binding.content) {
      removeAllViews()
      // Shows the creation time as day, short month name, year, a middle dot, then 24-hour time.
      braviNiaContent.txtOrderCreatedTime.text = ScheduleUtils
        .formatDate(
          shipment.createdAt,
          "dd MMM yyyy \u00b7 HH:mm"
        )
      // Uses the agent name when it is non-empty, otherwise the generic wherever text.
      braviNiaContent.txtBraviNiaInfo.text = getString(
        R.string.drop_package_ongoing_reguler_info,
        shipment.agentName.takeIf { !it.isNullOrEmpty() }
          ?: getString(R.string.initiate_drop_package_wherever)
      )

      // The subtext depends only on whether an agent name exists, not on the shipment type.
      val messageSubtext = if (shipment.agentName.isNullOrEmpty()) {
        getString(R.string.initiate_drop_package_wherever)
      } else {
        getString(R.string.initiate_drop_package_your_favorite)
      }

      // Chat and favorite info appear only for DROPOFF_FAVORITE.
      braviNiaContent.llChatPosContainer.isVisible = shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE
      braviNiaContent.llFavoriteInfo.isVisible = shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE

      // The regular branch does not reset the logo or text colors, because each call inflates a
      // fresh layout that starts from its defaults.
      if (shipment.shipmentType == ShipmentType.DROPOFF_FAVORITE) {
        braviNiaContent.braviNiaFavBackgroundImage.isVisible = true
        braviNiaContent.logoImage.setImageResource(R.drawable.ic_logo_lp_light)
        braviNiaContent.braviNiaIcon.setImageResource(R.drawable.ic_dp_fav)
        braviNiaContent.txtOngoingMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        braviNiaContent.txtShipmentIdContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        braviNiaContent.llChatPosContainer.setOnClickListener { openChat() }
      } else {
        braviNiaContent.braviNiaFavBackgroundImage.isVisible = false
        braviNiaContent.braviNiaIcon.setImageResource(R.drawable.ic_dp_reg)
      }

      braviNiaContent.txtOngoingMessage.text = getString(
        R.string.drop_package_success_message,
        messageSubtext
      )

      // The barcode encodes the shipment ID. A null bitmap leaves the image empty.
      val result = viewModel.createBarcode(shipment)

      braviNiaContent.barCodeImage.setImageBitmap(result)
      braviNiaContent.txtShipmentIdContent.text = shipment.id
      braviNiaContent.txtCancelDropoff.setOnClickListener { navigateToCancellation() }

      addView(braviNiaContent.root)
    }
  }
}
