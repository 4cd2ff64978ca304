/*
 * Shows the user's saved e-commerce addresses from AddressesViewModel and lets them pick, delete
 * or mark one as primary. Views are looked up through requireView on each use, and the adapter is
 * built lazily from the host activity's intent extras, so both need the fragment attached.
 * Observers on the three LiveData results switch the loading page, route errors to
 * handleGenericPageError and refresh the adapter. Picking a row stores the selection, writes it as
 * the activity result and finishes the host activity.
 */
package com.quavivik.services.consumer.view.address.addresses

import addressmanager.AddressesAdapter
import addressmanager.AddressesViewModel
import addressmanager.AddressesViewModelFactory
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.ecommerce.entity.ECommerceAddress
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.extensions.showPopupMenu
import app.ui3.StatusResult as Resource2

class AddressesFragment : BaseSimpleFragment<AddressesViewModel>() {

	/**
	 * The adapter receives the row-click, overflow-menu and current-id callbacks. The id lambda is
	 * evaluated on every call, so it follows later ViewModel changes. The last flag comes from the
	 * "SUPPORT_CHOOSE" extra and is false when there are no extras.
	 */
	private val addressesAdapter: AddressesAdapter by lazy {
		val bundle = requireActivity().intent.extras
		AddressesAdapter(
			::onAddressSelected,
			::showSettingMenu,
			{
				// Falls back to the primary address when none is selected
				var id = viewModel.selectedAddressId().value
				if (id == null) {
					viewModel.addressesResult().value
						?.data
						?.firstOrNull {
							it.isPrimary
						}?.let {
							id = it.id
						}
				}
				id
			},
			bundle?.getBoolean("SUPPORT_CHOOSE", false) ?: false
		)
	}

	override fun getLayoutResId(): Int {
		return R.layout.addresses_fragment
	}

	override fun getContentView(): View {
		return requireView().findViewById(R.id.pageContentView)
	}

	override fun getErrorView(): View {
		return requireView().findViewById(R.id.pageErrorView)
	}

	override fun getLoadingView(): View {
		return requireView().findViewById(R.id.pageLoadingView)
	}

	override fun createViewModel(): AddressesViewModel {
		val bundle = requireActivity().intent.extras
		// The "ADDRESS_ID" extra is read with a safe cast, so a missing extra or a value that is
		// not a Long gives the factory null. The provider is scoped to this fragment.
		return ViewModelProvider(
			this,
			AddressesViewModelFactory(bundle?.get("ADDRESS_ID") as? Long)
		).get(AddressesViewModel::class.java)
	}

	override fun setupViews() {
		super.setupViews()
		requireView().findViewById<RecyclerView>(R.id.rvAddresses).apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = addressesAdapter
		}
	}

	override fun initLiveDataObservers() {
		super.initLiveDataObservers()

		// Bound to viewLifecycleOwner, so updates stop once the view is destroyed and are not
		// delivered to a stale view.
		viewModel.addressesResult().observe(
			viewLifecycleOwner,
			::handleAddressesResult
		)

		viewModel.setPrimaryResult().observe(
			viewLifecycleOwner,
			::handleSetPrimaryResult
		)

		viewModel.deleteResult().observe(
			viewLifecycleOwner,
			::handleDeleteResult
		)
	}

	private fun handleAddressesResult(resource: Resource2<List<ECommerceAddress>>) {
		// LOADING and ERROR do nothing for the list itself. A SUCCESS with null data leaves the
		// screen unchanged.
		when (resource.status) {
			Status.LOADING -> { }
			Status.SUCCESS -> {
				resource.data?.let {
					showAddresses(it)
				}
			}
			Status.ERROR -> { }
		}
	}

	private fun handleSetPrimaryResult(resource: Resource2<Unit>) {
		// Mutating calls cover the page with the loading view while they run. Success hides it
		// again and calls notifyDataSetChanged.
		when (resource.status) {
			Status.LOADING -> showLoading()
			Status.SUCCESS -> onSetPrimarySucceeded()
			Status.ERROR -> {
				resource.error?.let {
					showErrorDialog(it)
				}
			}
		}
	}

	private fun handleDeleteResult(resource: Resource2<Unit>) {
		when (resource.status) {
			Status.SUCCESS -> onDeleteSucceeded()
			Status.LOADING -> showLoading()
			Status.ERROR -> {
				resource.error?.let {
					showErrorDialog(it)
				}
			}
		}
	}

	override fun showError(view: View?, throwable: Throwable) {
		super.showError(view, throwable)
		handleGenericPageError(
			view,
			throwable,
			getString(R.string.addresses_title)
		)
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun onAddressSelected(address: ECommerceAddress) {
		viewModel.selectAddress(address.id)
		addressesAdapter.notifyDataSetChanged()

		setResultWithPrimaryAddress()

		activity?.finish()
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun onSetPrimarySucceeded() {
		hideLoadingPage()
		addressesAdapter.notifyDataSetChanged()
	}

	private fun onDeleteSucceeded() {
		hideLoadingPage()
		addressesAdapter.notifyDataSetChanged()
	}

	private fun showSettingMenu(view: View, eCommerceAddress: ECommerceAddress) {
		// showPopupMenu returns the menu, so the set-primary entry can be hidden afterwards for an
		// address that is already primary.
		showPopupMenu(R.menu.address_row_menu, view) { item ->
			when (item.itemId) {
				R.id.actionAddressDelete -> {
					clickDeleteAction(eCommerceAddress)
				}
				R.id.actionAddressSetPrimary -> {
					setPrimaryAddress(eCommerceAddress)
				}
			}
		}.findItem(R.id.actionAddressSetPrimary).isVisible = !eCommerceAddress.isPrimary
	}

	private fun clickDeleteAction(eCommerceAddress: ECommerceAddress) {
		// The dialog cannot be dismissed by cancelling, so the user has to press a button. Only
		// the positive button deletes.
		showDialogFragment(
			"DIALOG_DELETE",
			BottomConfirmationDialogFragment.newInstance(
				getString(R.string.addresses_delete_address_title),
				getString(R.string.addresses_delete_address_content),
				cancelable = false,
				positiveButtonLabel = getString(R.string.addresses_delete),
				onPositiveButtonClicked = {
					it.dismiss()
					viewModel.deleteAddress(eCommerceAddress.id)
				},
				negativeButtonLabel = getString(R.string.general_cancel),
				onNegativeButtonClicked = {
					it.dismiss()
				}
			)
		)
	}

	private fun setPrimaryAddress(address: ECommerceAddress) {
		viewModel.markAsPrimary(address.id)
	}

	private fun showAddresses(addresses: List<ECommerceAddress>) {
		// For example, an empty list shows llAddressEmpty and hides llAddressesContent. The
		// adapter still receives the empty list.
		hideLoadingPage()

		val isEmpty = addresses.isEmpty()
		updateAddButtonState(addresses.size)
		requireView().findViewById<View>(R.id.llAddressEmpty).visibility = if (isEmpty) View.VISIBLE else View.GONE
		requireView().findViewById<View>(R.id.llAddressesContent).visibility = if (isEmpty) View.GONE else View.VISIBLE

		addressesAdapter.setItems(addresses)
	}

	private fun updateAddButtonState(addressesCount: Int) {
		// The limit is 10 addresses: with 9 the add row stays enabled and tinted interpack7, and
		// with 10 it is disabled and both the icon and the label turn orange3.
		val isButtonEnabled = addressesCount < 10
		requireView().findViewById<View>(R.id.llAddAddress).isEnabled = isButtonEnabled
		requireView().findViewById<ImageView>(R.id.ivAddAddress).setColorFilter(ContextCompat.getColor(requireContext(), if (isButtonEnabled) R.color.interpack7 else R.color.orange3), PorterDuff.Mode.SRC_IN)
		requireView().findViewById<TextView>(R.id.tvAddAddress).setTextColor(ContextCompat.getColor(requireContext(), if (!isButtonEnabled) R.color.orange3 else R.color.interpack7))
	}

	private fun showErrorDialog(throwable: Throwable) {
		// Failures in set-primary and delete are shown in the page's error view after the loading
		// page is hidden.
		hideLoadingPage()
		handleGenericPageError(
			getErrorView(),
			throwable,
			getString(R.string.addresses_title)
		)
	}

	private fun showLoading() {
		showLoadingPage()
	}

	// Returns the currently selected address to the calling activity
	fun setResultWithPrimaryAddress() {
		// Matches the selected id, or the primary address when none is selected. With no loaded
		// list, no result is set here.
		val selectedId = viewModel.selectedAddressId().value
		viewModel.addressesResult().value?.data
			?.firstOrNull {
				if (selectedId == null) it.isPrimary else it.id == selectedId
			}
			?.let {
				// This is reached both from a row pick and from the host activity's back press, so
				// both exits report the address the same way, as a Parcelable under the "DATA"
				// key.
				requireActivity().setResult(
					Activity.RESULT_OK,
					Intent().putExtras(
						Bundle().apply {
							putParcelable("DATA", it)
						}
					)
				)
			}
	}

	companion object
}
