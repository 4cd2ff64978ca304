/*
 * A bottom-sheet dialog where the user searches a list of routes and picks one, then reports the
 * choice and load result back through callbacks given to newInstance. setupViews connects the view
 * model, the adapter, the keyboard and two Rx streams: typing drives the view model's search and
 * keyword, and a tap on the end drawable clears the field. onAfterActivityCreated then observes
 * the view model's routes, which refill the list or show a not-found page, and its status, which
 * shows or hides a loading dialog and shows a retry page on failure. Picking a row calls the
 * callback and dismisses the sheet.
 */
package com.quavivik.services.consumer.view.authentication.register

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.navdirections.ChooseCityViewModelFactory
import app.navdirections.RouteAdapter
import app.ui.binding.ChooseCityDialogBinding
import app.ui3.StatusResult
import app.ui3.TextChangesFactory
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider
import app.util.observe
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleSheetDialogFragment
import com.quavivik.services.consumer.view.common.dialog.LoadingDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper

open class ChooseCityDialogFragment : BaseSimpleSheetDialogFragment<ChooseCityViewModel>(), ViewBindingProvider<ChooseCityDialogBinding> {

    companion object {
        fun newInstance(
            initiateRoute: Route?,
            isCitiesLoadedSuccessfully: Boolean,
            onCitySelected: (route: Route) -> Unit,
            onLoadedCities: (isSuccess: Boolean) -> Unit
        ): ChooseCityDialogFragment {
            // Values go straight into private fields before the fragment is shown, and setupViews
            // and the lazy adapter read them later.
            return ChooseCityDialogFragment().apply {
                selectedRoute = initiateRoute
                citiesLoaded = isCitiesLoadedSuccessfully

                this.onCitySelected = onCitySelected
                this.onLoadedCities = onLoadedCities
            }
        }
    }

    override fun createViewModel(): ChooseCityViewModel {
        return ViewModelProvider(this, ChooseCityViewModelFactory())[ChooseCityViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChooseCityDialogBinding {
        binding = ChooseCityDialogBinding.inflate(inflater, container, false)

        return binding
    }

    override fun setupViews() {
        super.setupViews()

        // Passes in the flag from newInstance, and handleRequestRoutes sets citiesLoaded to true
        // on SUCCESS.
        viewModel.handleCitiesLoaded(citiesLoaded)
        toggleKeyboard(binding.edtSearch)
        binding.container.setOnClickListener {
            toggleKeyboard(binding.edtSearch)
        }
        binding.pageErrorView.root.setOnClickListener {
            toggleKeyboard(binding.edtSearch)
        }
        // Let the sheet take up almost the whole screen height
        val bottomSheetHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.99F).toInt()
        binding.container.layoutParams.height = bottomSheetHeight
        // The peek height matches the container height, so the sheet opens at its full size rather
        // than partly collapsed.
        bottomSheetBehavior.peekHeight = bottomSheetHeight

        binding.rvCityList.apply {
            adapter = cityAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // skipInitialValue keeps the subscription from searching on the text that is already
        // there. Each later edit toggles the clear icon and passes the current text to both
        // searchCity and setKeyword.
        addDisposable(
            TextChangesFactory.textChanges(binding.edtSearch)
                .skipInitialValue()
                .safeSubscribe { sequence ->
                    binding.edtSearch.showClearIcon(!sequence.isNullOrBlank())
                    viewModel.searchCity(binding.edtSearch.text.toString())
                    viewModel.setKeyword(binding.edtSearch.text.toString())
                }
        )

        // Clear the search text when the end drawable is tapped
        addDisposable(
            RxViewHelper.touches(binding.edtSearch) {
                TextSpanHelper.isTouchOnEndDrawable(binding.edtSearch, it)
            }
                .filter {
                    it.action == MotionEvent.ACTION_UP
                }
                .safeSubscribe {
                    binding.edtSearch.text.clear()
                }
        )
    }

    private var selectedRoute: Route? = null
    private var onCitySelected: ((route: Route) -> Unit)? = null
    private var onLoadedCities: ((isSuccess: Boolean) -> Unit)? = null
    private var citiesLoaded: Boolean = false

    override lateinit var binding: ChooseCityDialogBinding

    /**
     * Because it is lazy, the adapter is built on first use, after newInstance has set
     * selectedRoute. It takes whatever selectedRoute holds at that moment.
     */
    private val cityAdapter: RouteAdapter by lazy {
        RouteAdapter(listOf(), ::handleRouteSelected, selectedRoute, viewModel)
    }

    /**
     * The layout comes from the view binding in onCreateView, not from a resource id.
     */
    override fun getLayoutResId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    override fun onAfterActivityCreated() {
        super.onAfterActivityCreated()

        observe(viewModel.routes, viewLifecycleOwner, ::handleSearchCity)
        observe(viewModel.status, viewLifecycleOwner, ::handleRequestRoutes)
    }

    /**
     * The adapter's whole list is replaced and redrawn. An empty result shows the not-found page,
     * not a failure page.
     */
    private fun handleSearchCity(cities: List<Route>) {
        cityAdapter.routes = cities
        cityAdapter.notifyDataSetChanged()

        if (cities.isEmpty()) {
            showError(false)
        } else {
            binding.pageErrorView.root.isVisible = false
            binding.rvCityList.isVisible = true
        }
    }

    /**
     * The adapter is marked first so the refreshed list shows the new selection. The caller is
     * notified before the sheet is dismissed.
     */
    private fun handleRouteSelected(route: Route) {
        cityAdapter.selectedRoute = route

        onCitySelected?.invoke(route)

        cityAdapter.notifyDataSetChanged()

        dismiss()
    }

    private fun handleRequestRoutes(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoadingDialog()
            }
            Status.SUCCESS -> {
                hideLoadingDialog()
                // Runs a search with an empty keyword. Its result arrives through routes and is
                // handled in handleSearchCity.
                viewModel.searchCity("")
                onLoadedCities?.invoke(true)
                citiesLoaded = true
            }
            Status.ERROR -> {
                hideLoadingDialog()
                showError(true)
            }
            else -> {}
        }
    }

    /**
     * When true, the page shows the failure texts and error image and a visible reload button.
     * When false, it shows the not-found texts and the empty-search image with reload hidden.
     * Either way the list is hidden.
     */
    private fun showError(isFailedToGetRoutes: Boolean) {
        with(binding.pageErrorView) {
            root.isVisible = true
            binding.rvCityList.isVisible = false
            txtErrorPageTitle.isVisible = false
            btnErrorPageRetry.isVisible = false
            clEmptyShipment.isVisible = true

            txtEmptyPageShipmentTitle.text =
                if (isFailedToGetRoutes) getString(R.string.register_failed_get_routes_title)
                else getString(R.string.register_origin_not_found_title)

            txtEmptyPageShipmentMessage.text =
                if (isFailedToGetRoutes) getString(R.string.register_failed_get_routes_message)
                else getString(R.string.register_origin_not_found_message)

            // If the fragment has no context, the image load is skipped.
            context?.let {
                Glide.with(it)
                    .load(
                        if (isFailedToGetRoutes) R.drawable.ill_spot_error_terjadi_kesalahan
                        else R.drawable.ic_empty_search_result
                    )
                    .into(imgEmptyPageShipment)
            }

            btnReload.isVisible = isFailedToGetRoutes
            // Reload asks the view model to fetch again, and the new status comes back through
            // handleRequestRoutes.
            btnReload.setOnClickListener {
                viewModel.loadRoutes()
            }
        }
    }

    /**
     * The same tag is used in hideLoadingDialog, so that call dismisses this dialog.
     */
    private fun showLoadingDialog() {
        showDialogFragment("DIALOG_LOADING", LoadingDialogFragment.newInstance())
    }

    private fun hideLoadingDialog() {
        dismissDialogFragment("DIALOG_LOADING")
    }

    /**
     * Passing null removes the end drawable, which hides the clear icon when the field is blank.
     */
    private fun TextView.showClearIcon(isVisible: Boolean) {
        TextSpanHelper.setRightDrawable(
            this,
            if (isVisible) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
            else null
        )
    }
}
