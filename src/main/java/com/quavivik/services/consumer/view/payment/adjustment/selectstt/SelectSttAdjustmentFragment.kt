/*
 * Lets the user pick shipments from a list and reject the payment adjustment for them, then
 * reports how that request went. onRefresh fills the list from the ViewModel's pickupDetails,
 * wires the select-all row, the reject button and the search field. Tapping rows or select-all
 * changes the adapter's selectedItems, and updateRejectButton mirrors that selection on the
 * button. Confirming the reject dialog sends the selected ixnoToId values to
 * requestRefuseAdjustment. The refuseResult observer then shows loading, opens the Track tab on
 * success, or picks an error page or dialog by exception type.
 */
package com.quavivik.services.consumer.view.payment.adjustment.selectstt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SelectSttAdjustmentBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import app.dialog.BottomConfirmationSheet
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import java.net.ConnectException
import java.net.UnknownHostException
import app.payment.args.RefuseAdjustmentViewModel
import app.payment.args.RefuseAdjustmentViewModelFactory
import sheets.SysaLinSheetDialogFragment
import app.format.TextSpanHelper
import app.util.highlightStrings
import app.util.observe

/**
 * The ViewModel comes from createViewModel and the binding from inflateBinding; binding must be
 * inflated before any method that reads it runs.
 */
class SelectSttAdjustmentFragment :
    BaseSimpleFragment<RefuseAdjustmentViewModel>(),
    ViewBindingProvider<SelectSttAdjustmentBinding>{
    /**
     * Properties.
     */
    override lateinit var binding: SelectSttAdjustmentBinding
    /**
     * Built lazily with empty lists and filled in onRefresh; it owns both the shown items and the
     * mutable selectedItems list used throughout.
     */
    private val selectSttAdjustmentAdapter by lazy {
        // The callback's isSelected is treated as the row's state before the tap: true removes the
        // item from the selection, false adds it.
        SelectSttAdjustmentAdapter(emptyList(), emptyList()) { item, isSelected ->
            onShipmentClicked(item, isSelected)
        }
    }

    /**
     * Functions.
     */
    override fun createViewModel(): RefuseAdjustmentViewModel {
        // Scoped to the activity, so pickupDetails and refuseResult are shared with any other
        // fragment of that activity asking for the same ViewModel class.
        return ViewModelProvider(
            requireActivity(),
            RefuseAdjustmentViewModelFactory()
        ).get(RefuseAdjustmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns the binding field as a side effect, so binding is usable from
        // here on.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SelectSttAdjustmentBinding {
        binding = SelectSttAdjustmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.refuseResult.observe(viewLifecycleOwner) { handleRefuseAdjustment(it) }
    }

    override fun onRefresh() {
        super.onRefresh()
        updateRejectButton()
        // Search and selection later only change the adapter's contents; the full list loaded here
        // is the one the search filters against.
        binding.rvShipmentList.adapter = selectSttAdjustmentAdapter
        selectSttAdjustmentAdapter.updateItems(viewModel.pickupDetails)
        binding.llSelectAll.setOnClickListener {
            toggleSelectAll()
        }
        binding.btnCancelPackage.setOnClickListener {
            showRejectConfirmationDialog()
        }
        handleSearchStt()
    }

    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getTitleResId(): Int {
        return -1
    }

    private fun handleSearchStt() {
        // textChanges emits the current text on subscribe; doOnNext runs before skip(1), so the
        // clear icon matches existing text right away, while filtering waits for a real edit.
        val sttFilterDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.edtSearchStt)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                val showClear = !binding.edtSearchStt.text.isNullOrBlank()
                setClearIconVisible(showClear)
            }
            .skip(1)
            .map { keyword ->
                viewModel.pickupDetails.filter {
                    // This is a case-insensitive substring match on ixnoToId. An empty keyword
                    // matches every item, so clearing the field restores the whole list.
                    it.ixnoToId.contains(keyword.toString(), true)
                }
            }
            .safeSubscribe {
                // Filtering always starts from the full pickupDetails, not from the current
                // adapter contents, so narrowing and widening the keyword both work.
                selectSttAdjustmentAdapter.updateItems(it)
                updateEmptyState(it.isEmpty())
            }
        addDisposable(sttFilterDisposable)

        // Clears the search text when the clear icon at the end of the field is tapped.
        val deleteIconDisposable = com.jakewharton.rxbinding2.view.RxView.touches(binding.edtSearchStt) { motionEvent ->
            TextSpanHelper.isTouchOnEndDrawable(binding.edtSearchStt, motionEvent)
        }.filter {
            // touches with this predicate emits and consumes only events landing on the end
            // drawable; other touches go to the EditText as usual. Acting on ACTION_UP clears on
            // lift, and the cleared text then runs through the filter above and restores the full
            // list.
            it.action == MotionEvent.ACTION_UP
        }.safeSubscribe {
            binding.edtSearchStt.text.clear()
        }
        addDisposable(deleteIconDisposable)
    }

    /**
     * Opens the Track tab of MainActivity in a new task, with an extra marking
     * that the adjustment was rejected successfully.
     */
    private fun navigateToTrackAfterSuccess() {
        // CLEAR_TASK removes the current activities, including this one, so Back does not lead
        // into the adjustment flow again.
        val intent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.TRACK.ordinal)
            .putExtra("REJECT_ADJUSTMENT_SUCCESS_KEY", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    private fun handleRefuseAdjustmentError(throwable: Throwable) {
        // The lambda reads selectedItems when retried, not when the error happened, so selection
        // changes in between are sent.
        val callbackRetry: () -> Unit = {
            viewModel.requestRefuseAdjustment(
                selectSttAdjustmentAdapter.selectedItems.map { it.ixnoToId }
            )
        }

        // Connection failures get the no-internet page, UniqueErrorException a dialog that leaves
        // the flow, and anything else the generic server error page; both pages retry the same
        // request.
        when (throwable) {
            is NoNetworkException,
            is UnknownHostException,
            is ConnectException
            -> {
                showNoInternetState { callbackRetry() }
            }

            is UniqueErrorException -> {
                showRejectFailed()
            }

            else -> {
                showServerErrorState { callbackRetry() }
            }
        }
    }

    /*
     * Dialog
     */
    private fun showRejectConfirmationDialog() {
        // The positive button dismisses first and then sends the ixnoToId of every currently
        // selected item; both close paths go through dismissDialog with the same tag used to show
        // it.
        showDialogFragment(
            tag = "REJECT_CONFIRMATION_DIALOG",
            dialogFragment = BottomConfirmationSheet.create(
                title = getString(R.string.payment_adjustment_reject_dialog_title),
                message = getString(R.string.payment_adjustment_reject_dialog_message),
                imageRes = R.drawable.ill_package_not_found,
                negativeButtonMessage = getString(R.string.general_no),
                negativeButtonOnClick = { it.dismiss() },
                positiveButtonMessage = getString(R.string.payment_adjustment_reject_dialog_button_positive),
                positiveButtonOnClick = {
                    it.dismiss()

                    viewModel.requestRefuseAdjustment(
                        packageIds = selectSttAdjustmentAdapter.selectedItems.map { it.ixnoToId }
                    )
                },
                isUseImageClose = true,
                isCancelable = true,
                onDismiss = {
                    dismissDialog("REJECT_CONFIRMATION_DIALOG")
                }
            )
        )
    }

    /**
     * The positive button also finishes the host activity if it is still attached, so after this
     * failure the user leaves the flow instead of retrying.
     */
    private fun showRejectFailed() {
        showDialogFragment(
            tag = "REJECT_FAILED_DIALOG",
            dialogFragment = BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.payment_adjustment_reject_failed_dialog_title),
                message = getString(R.string.payment_adjustment_reject_failed_dialog_message),
                illustrationRes = R.drawable.ill_spot_error_terjadi_kesalahan,
                positiveButtonText = getString(
                    R.string.payment_adjustment_reject_failed_dialog_button_label
                ),
                onPositiveButtonClick = {
                    dismiss()
                    activity?.finish()
                },
                onDialogDismiss = {
                    dismissDialog("REJECT_FAILED_DIALOG")
                }
            )
        )
    }

    /**
     * Shown instead of changing the selection whenever an RTS item is tapped.
     */
    private fun showRejectAdjustmentRtsDialog() {
        showDialogFragment(
            tag = "REJECT_ADJUSTMENT_RTS_DIALOG",
            dialogFragment = SysaLinSheetDialogFragment.newInstance()
        )
    }

    /**
     * The count in the label is capped: 7 selected gives "label (7)", 150 gives "label (99+)", and
     * 0 disables the button and shows the plain label.
     */
    private fun updateRejectButton() {
        val label = getString(R.string.payment_adjustment_reject_button_label)
        val numText = if (selectSttAdjustmentAdapter.selectedItems.size > 99) {
            "99+"
        } else {
            selectSttAdjustmentAdapter.selectedItems.size.toString()
        }

        with(binding.btnCancelPackage) {
            isEnabled = selectSttAdjustmentAdapter.selectedItems.isNotEmpty()
            // isEnabled is assigned just above, so it already reflects the current selection here.
            text = if (isEnabled) "$label ($numText)" else label
        }
    }

    private fun toggleSelectAll() {
        // The icon's selected flag is the select-all state itself; flipping it first decides which
        // branch below runs.
        binding.imgSelectAllShipment.isSelected = binding.imgSelectAllShipment.isSelected.not()

        selectSttAdjustmentAdapter.selectedItems = if (binding.imgSelectAllShipment.isSelected) {
            // RTS items are excluded: with 5 items of which 2 are RTS, select-all picks 3 and the
            // button reads "label (3)".
            selectSttAdjustmentAdapter.items.filterNot { it.isRts }.toMutableList()
        } else {
            mutableListOf()
        }

        selectSttAdjustmentAdapter.notifyDataSetChanged()
        updateRejectButton()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onShipmentClicked(item: PaymentPickupDetail, isSelected: Boolean) {
        if (item.isRts) {
            showRejectAdjustmentRtsDialog()
        } else {
            if (isSelected) {
                // Removal matches on ixnoToId rather than object identity, and drops every
                // selected entry with that id.
                selectSttAdjustmentAdapter.selectedItems = selectSttAdjustmentAdapter.selectedItems.filterNot { shipment ->
                    shipment.ixnoToId == item.ixnoToId
                }.toMutableList()
            } else {
                // Adds without checking for an existing entry with the same ixnoToId.
                selectSttAdjustmentAdapter.selectedItems.add(item)
            }

            selectSttAdjustmentAdapter.notifyDataSetChanged()

            // Checked only when counts match: 4 items with 4 selected checks it; if any item is
            // RTS, a full selection of the rest leaves it unchecked.
            binding.imgSelectAllShipment.isSelected =
                selectSttAdjustmentAdapter.selectedItems.size == selectSttAdjustmentAdapter.items.size

            updateRejectButton()
        }
    }

    // UI
    private fun setClearIconVisible(show: Boolean) {
        // A null drawable removes the end icon, which also stops the touch predicate above from
        // matching.
        val icon = if (show) {
            androidx.core.content.ContextCompat.getDrawable(
                requireContext(), R.drawable.ics_f_close_circle
            )
        } else {
            null
        }
        TextSpanHelper.setRightDrawable(binding.edtSearchStt, icon)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.apply {
            rvShipmentList.isVisible = isEmpty.not()
            llEmptyState.isVisible = isEmpty
            // Hides the card with the reject button too, so nothing can be rejected while no item
            // is shown.
            mcvCancelPackage.isGone = isEmpty
        }
    }

    private fun handleRefuseAdjustment(resources: Resource<Unit>) {
        // Both resets run on every emission so each state starts from a clean page; LOADING then
        // shows the loader again, and an ERROR without a throwable leaves the page reset.
        hideLoading()
        resetPageState()

        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> navigateToTrackAfterSuccess()
            Status.ERROR -> resources.error?.let { handleRefuseAdjustmentError(it) }
            else -> Unit
        }
    }

    private fun showServerErrorState(callbackBtnRetry: () -> Unit) {
        // Retry is hidden and Reload shown; the message text highlights the Reload label in bold.
        showErrorPage(binding.pageErrorView.root, Throwable())

        binding.apply {
            pageErrorView.btnErrorPageRetry.isGone = true
            pageErrorView.btnReload.isVisible = true
            pageErrorView.txtErrorPageMessageTitle.isVisible = true
            pageErrorView.txtErrorPageMessageTitle.text = getString(R.string.general_error_message)
            pageErrorView.txtErrorPageMessage.highlightStrings(
                content = getString(R.string.payment_adjustment_server_error_message),
                targetStrings = arrayOf(getString(R.string.general_reload)),
                fontArg = context?.let { androidx.core.content.res.ResourcesCompat.getFont(it, R.font.montserrat_bold) }
            )
            context?.let { context ->
                Glide.with(context)
                    ?.load(R.drawable.ill_spot_error_terjadi_kesalahan)
                    ?.into(pageErrorView.imgErrorPageIcon)
            }
        }

        // Sends the request again, then clears the error page right away.
        binding.pageErrorView.btnReload.setOnClickListener {
            callbackBtnRetry()
            resetPageState()
        }
    }

    private fun showNoInternetState(callbackBtnRetry: () -> Unit) {
        showErrorPage(binding.pageErrorView.root, Throwable())
        binding.apply {
            pageErrorView.txtErrorPageMessageTitle.isVisible = true
            pageErrorView.txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)

            pageErrorView.btnReload.isVisible = true
            pageErrorView.btnErrorPageRetry.isGone = true

            pageErrorView.txtErrorPageMessage.highlightStrings(
                content = getString(R.string.general_no_internet_error_message2),
                targetStrings = arrayOf(getString(R.string.general_reload)),
                fontArg = context?.let { androidx.core.content.res.ResourcesCompat.getFont(it, R.font.montserrat_bold) }
            )
        }

        // Unlike the server error page, this does not reset the page itself; the next refuseResult
        // emission resets it in handleRefuseAdjustment.
        binding.pageErrorView.btnReload.setOnClickListener {
            callbackBtnRetry()
        }
        context?.let { context ->
            Glide.with(context)
                ?.load(R.drawable.ic_no_connection)
                ?.into(binding.pageErrorView.imgErrorPageIcon)
        }
    }

    companion object
}
