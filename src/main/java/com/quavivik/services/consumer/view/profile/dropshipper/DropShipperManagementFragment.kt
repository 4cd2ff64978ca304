/*
 * Lists the user's drop shippers from a view model shared with the host activity, lets the user
 * add, edit, delete and search them, and, when the activity was opened for picking, returns the
 * tapped entry to the caller. LiveData from the view model flows through the observers into
 * showDropShipperList, which switches between the search field, the list and the empty state, and
 * fills the adapter. Typed text goes through an Rx stream: three or more characters query the view
 * model, and shorter text redisplays the cached full list. Load and save errors lead to a hint in
 * the dialog, a no-internet page with retry, or the inherited throwable handler.
 */
package com.quavivik.services.consumer.view.profile.dropshipper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DropShipperDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setStartDrawableWithClear as setStartDrawable
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui.binding.DropShipperManagementBinding
import app.ui.binding.ErrorPageBinding as PageErrorBinding
import app.injection3.DropShipperAdapter
import app.injection3.DropShipperManagementViewModel
import app.injection3.DropShipperManagementViewModelFactory
import app.util.observeLiveData as observeValue
import app.util.orFalse
import app.ui4.ViewBindingProvider
import java.net.ConnectException
import java.net.UnknownHostException

class DropShipperManagementFragment :
  BaseSimpleFragment<DropShipperManagementViewModel>(),
  ViewBindingProvider<DropShipperManagementBinding> {
  override lateinit var binding: DropShipperManagementBinding

  /**
   * Read once, on first access. It is true only when the host activity's intent carries
   * GET_DROP_SHIPPER_KEY as true, and false when there is no activity or no such extra.
   */
  private val isFromShipment by lazy {
    activity?.intent?.getBooleanExtra(GET_DROP_SHIPPER_KEY, false).orFalse()
  }

  /**
   * Lazy, so one adapter is built and holds references to the delete, edit and tap handlers below.
   */
  private val dropShipperAdapter by lazy {
    DropShipperAdapter(
      ::handleDeleteDropShipper,
      ::handleEditDropShipper,
      ::handleItemClicked
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    rootView = inflateBinding(inflater, container).root
    return rootView
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DropShipperManagementBinding {
    binding = DropShipperManagementBinding.inflate(inflater, container, false)
    return binding
  }

  override fun initViews() {
    super.initViews()
    initSearchListener()
    // The adapter is attached before the observers deliver data, so setItems in
    // showDropShipperList always has a list to fill.
    binding.rvContent.adapter = dropShipperAdapter
    binding.rvContent.layoutManager = LinearLayoutManager(context)

    binding.btnAddDropShipper.setOnClickListener { showDropShipperDialog() }
    binding.btnAddDropShipperSearch.setOnClickListener { showDropShipperDialog() }
  }

  override fun initLiveDataObservers() {
    super.initLiveDataObservers()
    // Full data is shown with isFromSearchResult false, and search results with true, so an empty
    // search shows the search-specific texts and keeps the search field visible.
    viewModel.getDropShipperData().observeValue(viewLifecycleOwner, ::handleDropShipperData)
    viewModel.getDropShipperList().observeValue(viewLifecycleOwner) {
      showDropShipperList(it, true)
    }
    viewModel.getSaveState().observeValue(viewLifecycleOwner, ::handleSaveDropShipperState)
    // Only failures of a delete are surfaced here; loading and success states are ignored.
    viewModel.getDeleteState().observeValue(viewLifecycleOwner) { state ->
      if (state.status == Status.ERROR) state.error?.let { handleThrowable(it, true) }
    }
  }

  private fun initSearchListener() {
    addDisposable(
      RxTextView.textChanges(binding.edtSearch)
        .skipInitialValue()
        .safeSubscribe { text ->
          binding.edtSearch.setStartDrawable(R.drawable.ics_o_search)

          // Hint shown while the query is too short to search
          binding.txtErrorMessage.isVisible = text.length in 1..2

          // For example, typing "ab" shows the hint and the cached list, "abc" hides the hint and
          // starts a search, and clearing to "" hides the hint.
          text.forwardSearchQuery()
        }
    )

    addDisposable(
      binding.edtSearch.handleOnClearIconClick {
        // The clear icon restores the unfiltered cached list without waiting for a new text event.
        toggleKeyboard(binding.edtSearch)
        showCachedDropShipperList()
      }
    )

    binding.edtSearch.setOnEditorActionListener(::onSearchEditorAction)
  }

  override fun getMenuResId(): Int {
    return -1
  }

  override fun createViewModel(): DropShipperManagementViewModel {
    // Scoped to the activity, so the view model and its cached data outlive this fragment's view
    // and are shared with any other fragment of the same activity that requests this class.
    return ViewModelProvider(
      requireActivity(),
      DropShipperManagementViewModelFactory()
    )[DropShipperManagementViewModel::class.java]
  }

  override fun getContentView(): View {
    return binding.clContent
  }

  override fun getErrorView(): View {
    return binding.pageErrorView.root
  }

  private fun showNoInternetErrorView(
    retryCallback: () -> Unit
  ) {
    // Binds the existing error layout rather than inflating a new one, shows it and hides the
    // content.
    PageErrorBinding.bind(getErrorView()).apply {
      with(root) {
        isVisible = true
        getContentView().isVisible = false

        /**
         * Page error view
         */
        with(txtErrorPageMessageTitle) {
          isVisible = true
          text = getString(R.string.general_no_internet_error_title)
        }
        with(txtErrorPageTitle) {
          isVisible = false
        }
        with(txtErrorPageMessage) {
          text = getString(R.string.general_no_internet_error_message)
        }
        Glide.with(requireContext())
          .load(R.drawable.ic_no_connection)
          .into(imgErrorPageIcon)

        with(btnErrorPageRetry) {
          isVisible = false
        }
        with(btnReload) {
          isVisible = true
          setOnClickListener { retryCallback() }
        }
      }
    }
    getErrorView()
  }

  private fun saveDropShipper(
    name: String,
    phoneNumber: PhoneNumber,
    dropShipperId: Long?
  ) {
    // A null dropShipperId comes from the dialog opened for a new entry; a non-null id comes from
    // an edit.
    viewModel.saveDropShipper(
      dropShipperId,
      name,
      phoneNumber
    )
  }

  /**
   * Called with null to create a new entry. The view model's hint visibility is passed so the
   * dialog can reflect a previous rejected save.
   */
  private fun showDropShipperDialog(dropShipper: DropShipper? = null) {
    showDialogFragment(
      DROP_SHIPPER_DIALOG_KEY,
      DropShipperDialogFragment.newInstance(
        dropShipper,
        ::saveDropShipper,
        viewModel.getHintVisible()
      )
    )
  }

  private fun handleSaveDropShipperState(state: Resource<Unit>) {
    // Hiding first means every state starts without a spinner, and only LOADING puts it back.
    hideLoading()
    when (state.status) {
      Status.LOADING -> showLoading()
      Status.SUCCESS -> {
        handlePageSuccess()
        dismissDialogFragment(DROP_SHIPPER_DIALOG_KEY)
      }
      Status.ERROR -> {
        // The dialog is dismissed only on SUCCESS, so on this error it stays open and the view
        // model's hint is switched on instead.
        when (val error = state.error) {
          null -> Unit
          is BadRequestAlgoErrorException -> viewModel.showHint()
          else -> handleThrowable(error, true)
        }
      }
      else -> Unit
    }
  }

  private fun handleDropShipperData(resource: Resource<DropShipperData>) {
    hideLoading()
    when (resource.status) {
      Status.LOADING -> showLoading()
      Status.SUCCESS -> {
        handlePageSuccess()
        resource.data?.let { showDropShipperList(it.data, false) }
      }
      Status.ERROR -> {
        // Network failures get a retry that calls viewModel.onRefresh to reload the full list.
        resource.error?.let { handleLoadError(it) { viewModel.onRefresh() } }
      }
      else -> Unit
    }
  }

  private fun showDropShipperList(dropShipper: List<DropShipper>, isFromSearchResult: Boolean) {
    val isEmpty = dropShipper.isEmpty()

    // If the full list is empty, the search field is hidden and the generic empty texts show. An
    // empty search result keeps the field visible so the query can be changed.
    binding.edtSearch.isVisible = isFromSearchResult || !isEmpty
    binding.llContent.isVisible = !isEmpty
    binding.llEmptyState.isVisible = isEmpty

    binding.txtEmptyStateTitle.text = getString(
      if (isFromSearchResult) {
        R.string.drop_shipper_search_empty_title
      } else {
        R.string.drop_shipper_empty_title
      }
    )

    binding.txtEmptyStateMessage.text = getString(
      if (isFromSearchResult) {
        R.string.drop_shipper_search_empty_message
      } else {
        R.string.drop_shipper_empty_message
      }
    )

    // Both add buttons are shown only while viewModel.hasNextPage is true.
    binding.btnAddDropShipper.isVisible = viewModel.hasNextPage

    binding.btnAddDropShipperSearch.isVisible = viewModel.hasNextPage

    // On an empty list the adapter keeps its previous items; they stay hidden because llContent is
    // hidden above.
    if (dropShipper.isNotEmpty()) {
      dropShipperAdapter.setItems(dropShipper)
    }
  }

  private fun handleEditDropShipper(id: Long) {
    // Looks the id up in the full cached data, not in search results; if no match is found, no
    // dialog opens.
    viewModel.getDropShipperData().value?.data?.data?.find { it.id == id }?.let {
      showDropShipperDialog(it)
    }
  }

  private fun handleDeleteDropShipper(id: Long) {
    viewModel.deleteDropShipper(id)
  }

  private fun handleLoadError(
    throwable: Throwable,
    onRetryCallback: () -> Unit
  ) {
    // These three connection failures show the no-internet page; anything else goes to the
    // inherited handler.
    when (throwable) {
      is NoNetworkException, is UnknownHostException, is ConnectException -> showNoInternetErrorView(
        onRetryCallback
      )
      else -> handleThrowable(throwable, true)
    }
  }

  private fun CharSequence.forwardSearchQuery() {
    // Three characters is the search threshold: "abc" queries the view model, and "ab" or "" shows
    // the cached list.
    if (length >= 3) {
      viewModel.searchDropShipper(toString())
    } else {
      showCachedDropShipperList()
    }
  }

  private fun showCachedDropShipperList() {
    viewModel.getDropShipperData().value?.data?.data?.let { showDropShipperList(it, false) }
  }

  private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // && binds tighter than ||, so this matches either the IME search action or an Enter key-down
    // event.
    if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.action == KeyEvent.ACTION_DOWN &&
      event.keyCode == KeyEvent.KEYCODE_ENTER
    ) {
      hideKeyboard()
    }
    // Returning false leaves the event unconsumed, so default editor handling still runs after the
    // keyboard is hidden.
    return false
  }

  private fun handleItemClicked(dropShipperId: Long) {
    // Outside picking mode a tap does nothing; in picking mode an id not found in the cached data
    // is also ignored.
    if (isFromShipment) {
      val dropShipper = viewModel.getDropShipperData().value?.data?.data?.find { it.id == dropShipperId }
      if (dropShipper != null) {
        activity?.setResult(
          Activity.RESULT_OK,
          Intent()
            .putExtra(DROP_SHIPPER_DATA_KEY, dropShipper)
        )

        activity?.finish()
      }
    }
  }

  companion object {
    /**
     * Public so a caller can set the picking flag and read the returned drop shipper from the
     * result intent.
     */
    const val GET_DROP_SHIPPER_KEY = "GET_DROP_SHIPPER"
    const val DROP_SHIPPER_DATA_KEY = "DROP_SHIPPER_DATA_KEY"
    private const val DROP_SHIPPER_DIALOG_KEY = "DROP_SHIPPER_DIALOG_KEY"
  }
}
