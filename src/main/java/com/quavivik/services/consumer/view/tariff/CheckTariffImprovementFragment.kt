/*
 * Runs a tariff check screen: the user picks origin and destination in search screens, enters
 * weight, optional dimensions, package category and insurance, and gets per-product price
 * estimates from CheckTariffViewModel. Field listeners validate input. After the check button has
 * opened the price detail section, they resubmit the query on each relevant change, and the
 * priceDetailVisible flag gates every submission. Tariff results arrive through LiveData and drive
 * the product grid, price breakdown, surcharge alerts and pickup/drop-off buttons.
 * refreshTariffPrice recomputes the breakdown for the currently selected product type. Flat-rate
 * mode comes from the route search result and adds a weight category grid.
 */
package com.quavivik.services.consumer.view.tariff

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics3.AppsFlyerTracker
import app.appsflyer.AfCekTarifBackEvent
import app.appsflyer.AfCekTarifEvent
import app.appsflyer.AfSuccessCheckTariffEvent
import app.dialog.ProductActionDialogFragment
import app.dialog.ProductRateSheetFragment
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimActivity
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.extensions.findTextWithinParentheses
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.common.extensions.getTextValue
import com.quavivik.services.consumer.view.common.extensions.hasAmount
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.isAmountValid
import com.quavivik.services.consumer.view.common.extensions.setDecimalValidation
import com.quavivik.services.consumer.view.common.extensions.setToDecimalOnFocusLost
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick as setOnDoneListener
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd as setTextAndSelection
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showMessage
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeSafely
import com.quavivik.services.consumer.view.common.extensions.toCheckTariffAddress
import com.quavivik.services.consumer.view.common.extensions.withinParentheses
import com.quavivik.services.consumer.view.common.extensions.withoutParentheses
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.tariff.route.RouteSearchByKeywordActivity
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui3.LocationLiveData
import com.quavivik.services.consumer.view.sameday.LocationLiveDataProvider
import app.ui3.StatusResult as Resource
import app.ui.binding.CheckTariffFragmentBinding
import dimension.dpToPx as toPx
import app.analytics.event2.ClickDropoffEvent
import app.util.observeNonNull
import app.util.orFalse
import app.util.orZero
import app.util.toStringWithoutTrailingZero as toDecimalString
import adapter.PriceOptionAdapter
import app.format.CurrencyFormatter
import formatter.SpannableHelper
import app.insider.tracking.InsiderProductWrapper
import app.insider.tracking.TrackingView
import app.analytics.shipping.CheckTarifOpenedEvent
import app.analytics.shipping.CheckTarifSubmittedEvent
import app.analytics.shipping.ClickPickupDropoffEvent
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import analytics.promo.CheckTariffEvent
import analytics.promo.PromoCheckTariffClickEvent
import app.content.CheckTariffPageInfo
import app.content.Subscription
import app.content.TitledImageLink
import analytics.appsflyer.ClickPickupEvent
import promo.banner.PromoBannerClickEvent
import app.tariff2.CheckTariffViewModelFactory
import app.tariff2.ProductTypeAdapter
import app.numeric.MaxValueTransformer
import app.ui4.ViewBindingProvider

class CheckTariffImprovementFragment : BaseSimpleFragment<CheckTariffViewModel>(),
        ViewBindingProvider<CheckTariffFragmentBinding> {

    /**
     * Lazy because the categories come from viewModel, which is not ready when the fragment is
     * constructed. A click on a category passes its index to updateWeight.
     */
    private val flatRateAdapter by lazy {
        PriceOptionAdapter(viewModel.getFlatRateCategories(), ::updateWeight)
    }

    /**
     * Built before the view exists. Choosing a product type recomputes the shown price from the
     * tariffs already loaded, then reports an estimation for the selected type. This does not
     * start a new request.
     */
    private val productTypeAdapter = CheckTariffProductTypeAdapter(::showEtaTooltip) {
        refreshTariffPrice()
        reportPriceEstimation(true, true)
    }

    private val myLocationLiveData by lazy {
        LocationLiveDataProvider()
    }

    /**
     * Activity result launchers must be registered while the fragment is being created, so all
     * three are field initializers. A cancelled result leaves the form unchanged.
     */
    private val categoryPackageActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<ShipmentCategoryItem>("key_current_category")
                    ?.let { category -> showSelectedCategory(category) }
        }
    }

    /**
     * Origin search result: fills the origin field, stores the route in the view model and, if the
     * price section is open, resubmits at once. The flat-rate flag is read from any successful
     * result, even one without a route. It defaults to false, so it is always reapplied through
     * updateWeight.
     */
    private val routeSearchOriginActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<Route>("key_result_route")
                    ?.let { route ->
                        binding.edtOriginAddress.setText(route.tariffApiElement.toCheckTariffAddress())
                        binding.edtOriginAddress.clearFocus()
                        updateCheckButtonStatus()
                        viewModel.getOriginRouteMutable().value = route
                        if (priceDetailVisible) {
                            submitCheckTariff()
                        }
                    }
            it.data?.let { data ->
                isFlatRate = data.getBooleanExtra("is_flat_rate", false)
                updateWeight()
            }
        }
    }

    /**
     * Destination search result: clears the optional fields through resetForm, which delays any
     * resubmission by 500 ms, so the submit runs after setDestination has stored the new route.
     */
    private val routeSearchDestinationActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<Route>("key_result_route")
                    ?.let { route ->
                        binding.edtDestinationAddress.setText(route.tariffApiElement.toCheckTariffAddress())
                        binding.edtDestinationAddress.clearFocus()
                        binding.tlDestinationAddress.hint = getString(R.string.check_tariff_destination_hint)

                        updateCheckButtonStatus()
                        resetForm()
                        viewModel.setDestination(route)
                    }
            // The flat-rate flag is re-read even when no route came back, so a result without the
            // extra turns flat-rate mode off.
            it.data?.let { data ->
                isFlatRate = data.getBooleanExtra("is_flat_rate", false)
                updateWeight()
            }
        }
    }

    /**
     * Checked in onPermissionGranted. The request itself in onViewCreated uses the permissions
     * list below, which holds the same two names.
     */
    private val locationPermissions by lazy {
        arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        )
    }

    @Inject lateinit var appsFlyerTracker: AppsFlyerTracker
    @Inject lateinit var insiderTracker: TrackingView
    @Inject lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: CheckTariffFragmentBinding

    /**
     * Set only by showPriceDetail and resetForm, and cleared by clearAfterRouteChange. While
     * false, submitCheckTariff does nothing, so field edits only update local state until the user
     * presses the check button.
     */
    private var priceDetailVisible: Boolean = false
    /**
     * Last category returned by the category screen. It is passed back to that screen as the
     * initial selection and used for the commodity surcharge label.
     */
    private var selectedCategory: ShipmentCategoryItem? = null

    /**
     * Taken from the route search results. It controls the flat-rate grid, the weight floor in
     * clampTotalWeight and whether the weight field is shown.
     */
    private var isFlatRate: Boolean = false

    /**
     * False after the weight text failed to parse. isFormValid then treats the weight as 0, so the
     * form stays invalid until an in-range value is parsed again.
     */
    private var isValidWeight: Boolean = true
    private val debouncedMaxValueTransformer = MaxValueTransformer()

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): CheckTariffFragmentBinding {
        binding = CheckTariffFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override val screen: Screen
        get() = Screen.TARIF

    /**
     * The view comes from inflateBinding instead of a layout resource, so no resource id is given.
     */
    override fun getLayoutResId(): Int = -1

    private val permissions: List<String>
        get() = listOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    private fun onPermissionGranted() {
        context?.let {
            // Location is requested only when the location permissions are held.
            if (locationPermissions.all { permission ->
                        ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
                    }) {
                myLocationLiveData.requestUpdates()
            }
        }
    }

    /**
     * Each refresh tracks an open event and rebinds all listeners and the product grid. The
     * listener setup also resets the weight field to 1.
     */
    override fun onRefresh() {
        super.onRefresh()
        trackCheckTariffEventPlaceholder()
        initListeners()
        initRecyclerView()
    }

    override fun initObservers() {
        super.initObservers()

        // Only the first location is kept. Later fixes do not replace the stored location.
        myLocationLiveData.observeNonNull(viewLifecycleOwner) {
            // Stops once any location has been stored in the view model.
            if (viewModel.getLatLng().value == null)
                viewModel.getOriginRoute(it)
        }

        viewModel.getTariffs().observeNonNull(viewLifecycleOwner, ::onTariffsObserved)

        viewModel.getOriginRouteLiveData().observeNonNull(viewLifecycleOwner) {
            // A route from location fills the origin only when the field is empty, so it never
            // overwrites an origin the user already chose.
            if (binding.edtOriginAddress.text.isNullOrEmpty())
                binding.edtOriginAddress.setText(it.tariffApiElement.toCheckTariffAddress())
        }

        viewModel.getUserLoggedState().observeNonNull(viewLifecycleOwner, ::onLoginStateChanged)

        viewModel.getBannerPromo().observeNonNull(viewLifecycleOwner, ::onBannerPromoChanged)

        // Loading is hidden first on every emission, so it stays visible only while the latest
        // status is LOADING. Errors here go to the generic handler, not to handleCheckError.
        viewModel.getCheckTariffResult().observeNonNull(viewLifecycleOwner) {
            hideLoading()
            when (it.status) {
                Status.LOADING -> showLoading()
                Status.ERROR -> it.error?.let { error -> handleError(error, false) }
                else -> {}
            }
        }

        viewModel.getPageInfo().observeNonNull(viewLifecycleOwner, ::onFaqChanged)
        viewModel.getProductTypes().observeNonNull(viewLifecycleOwner, ::handleProductType)
        viewModel.getSubscriptionState().observeNonNull(viewLifecycleOwner, ::onSubscriptionChanged)
    }

    /**
     * The banner is shown only when the subscription has check-tariff info. A null subscription or
     * missing info hides it.
     */
    fun onSubscriptionChanged(info: Subscription?) {
        val banner = info?.subscriptionInfoCheckTariff?.let {
            binding.viewSubscriptionBanner.apply {
                visibility = View.VISIBLE
                setTitle(it.title)
                setDescription(it.subtitle)

                setSubscriptionBadge(
                        it.icon,
                        R.drawable.ic_subscription_banner,
                        R.drawable.ic_subscription_banner
                )

                setOnBannerClickListener {
                    Router.navigate(requireContext(), it.deeplink, "")
                }
            }
        }

        if (banner == null) {
            binding.viewSubscriptionBanner.visibility = View.GONE
        }
    }

    /**
     * The FAQ card, the promo banner and the discount info share one slot. Each of onFaqChanged
     * and onBannerPromoChanged shows its own view and hides the others, so whichever emits last is
     * shown.
     */
    fun onFaqChanged(checkTariffInfo: CheckTariffPageInfo) {
        binding.ctaToFaqView.ctaLayout.visibility = View.VISIBLE
        binding.clDiscountPriceInfo.visibility = View.GONE
        binding.ivBannerPromo.visibility = View.GONE

        binding.ctaToFaqView.apply {
            divider.visibility = View.GONE
            Glide.with(requireContext()).load(checkTariffInfo.illustration).into(ctaIcon)
            ctaCard.background = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.cek_tarif_bg)
            descriptionText.text = checkTariffInfo.description
            faqText.text = checkTariffInfo.textButton

            faqLayout.setOnClickListener {
                Router.navigate(requireContext(), checkTariffInfo.buttonDirectLink, "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same two location permissions are requested. Location updates start only if both are
        // then held.
        permissionHelper.requestPermissions(permissions.toTypedArray(), { onPermissionGranted() })
        // Sent once per view creation. isFilled reflects the form as it stands at that moment.
        trackCheckTariffView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun createViewModel(): CheckTariffViewModel {
        return ViewModelProvider(this, CheckTariffViewModelFactory()).get(CheckTariffViewModel::class.java)
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(getErrorView(), throwable, getString(R.string.check_tariff_title))
    }

    /**
     * Every emission first restores the content page, undoing a no-internet page shown by an
     * earlier error.
     */
    fun onTariffsObserved(result: Resource<List<Tariff>>) {
        binding.pageErrorView.root.visibility = View.GONE
        binding.pageContentView.visibility = View.VISIBLE
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.apply {
                    onTariffsLoaded(this)
                    // The second flag tells the analytics event whether the selected product type
                    // has a tariff in this result. Without one, an empty product type is reported.
                    reportPriceEstimation(true, this.any { it.productType == productTypeAdapter.selectedProductTypeModel })
                }
            }
            Status.LOADING -> {
                // Pickup and drop-off are hidden while loading. showHideDropoffPickup, reached via
                // onTariffsLoaded, decides their visibility again afterwards.
                showLoadingPriceEstimation()
                binding.buttonDropOff.visibility = View.GONE
                binding.buttonPickUp.visibility = View.GONE
            }
            Status.ERROR -> {
                result.error?.apply { handleCheckError(this) }
                reportPriceEstimation(false, false)
            }
            else -> {}
        }
    }

    /**
     * The result event goes out on every call. The detailed event and the keyword update are sent
     * only for a successful result. withSelectedProducType only controls whether the selected
     * type's value or an empty string is reported.
     */
    private fun reportPriceEstimation(
            result: Boolean,
            withSelectedProducType: Boolean
    ) {
        appsFlyerTracker.trackEvent(AfSuccessCheckTariffEvent(result))
        binding.edtDestinationAddress.text.toString().run {
            if (result) {
                // Builds a list-like string of length, width and height, e.g. 30, 20 and 10 give
                // "[30.0,20.0,10.0]".
                val dimension = buildString {
                    append("[")
                    append(binding.layoutOptional.edtDimensionLong.getDoubleValue())
                    append(",")
                    append(binding.layoutOptional.edtDimensionWide.getDoubleValue())
                    append(",")
                    append(binding.layoutOptional.edtDimensionHeight.getDoubleValue())
                    append("]")
                }

                mixpanelTracker.trackAnalyticsEvent(
                        CheckTariffEvent(origin = binding.edtOriginAddress.text.toString(),
                                destination = this,
                                totalWeight = binding.edtTotalWeight.getDoubleValue(),
                                dimension = dimension,
                                packageCategory = binding.layoutOptional.edtPackageType.text.toString(),
                                withInsurance = binding.llPriceEstimation.cbInsurance.isChecked &&
                                binding.layoutOptional.edtInsurancePrice.textToLong() > 0L,
                                product_type = if (withSelectedProducType) productTypeAdapter.selectedProductTypeModel.value else "")
                )
                // The destination text is what gets passed as the keyword.
                viewModel.setKeyword(this)
            }
        }
    }

    private fun trackCheckTariffEventPlaceholder() {
        insiderTracker.showEvent(CheckTarifOpenedEvent())
    }

    /**
     * Sent only when both address fields have text. Weight and other checks do not apply here.
     */
    private fun trackCheckTariffSubmitted() {
        if (isSubmittable()) {
            insiderTracker.showEvent(
                    CheckTarifSubmittedEvent(
                            binding.edtOriginAddress.text.toString(),
                            binding.edtDestinationAddress.text.toString()
                    )
            )
        }
    }

    /**
     * Uses the same fields and the same insurance rule as the success event in
     * reportPriceEstimation. The product type is always the adapter's selection.
     */
    private fun trackPriceCheck(isPickup: Boolean) {
        val weight = binding.edtTotalWeight.getDoubleValue()
        val length = binding.layoutOptional.edtDimensionLong.getDoubleValue()
        val width = binding.layoutOptional.edtDimensionWide.getDoubleValue()
        val height = binding.layoutOptional.edtDimensionHeight.getDoubleValue()
        val dimension = "[${length},${width},${height}]"
        val isChecked = binding.llPriceEstimation.cbInsurance.isChecked
        val insurance = binding.layoutOptional.edtInsurancePrice.textToLong()
        val packageCategory = binding.layoutOptional.edtPackageType.text.toString()
        val origin = binding.edtOriginAddress.text.toString()
        val destination = binding.edtDestinationAddress.text.toString()

        insiderTracker.showEvent(
                ClickPickupDropoffEvent(
                        isPickup = isPickup,
                        origin = origin,
                        destination = destination,
                        totalWeight = weight,
                        dimension = dimension,
                        packageCategory = packageCategory,
                        productType = productTypeAdapter.selectedProductTypeModel.value,
                        withInsurance = isChecked && insurance > 0L
                )
        )
    }

    /**
     * The weight listener runs first so the default weight of 1 is in place before
     * refreshTariffPrice reads the form. Tapping an address field opens a search screen instead of
     * editing it.
     */
    private fun initListeners() {
        initWeightListener()
        initDimensionListeners()
        refreshTariffPrice()

        initInsuranceListener()
        initInsuranceInfoListener()

        binding.apply {
            buttonPickUp.setOnClickListener {
                trackPriceCheck(true)
                openPickupFirstScreen()
            }

            buttonDropOff.setOnClickListener {
                trackPriceCheck(false)
                openDropOffFirstScreen()
            }

            layoutOptional.edtPackageType.setOnClickListener {
                openCategoryPackage()
            }

            // Extra details can be opened once. The button hides itself, and only
            // clearAfterRouteChange shows it again.
            btnAddDetail.setOnClickListener {
                layoutOptional.root.visibility = View.VISIBLE
                it.visibility = View.GONE
            }

            btnCheckTariff.setOnClickListener {
                showPriceDetail()
            }

            llReverse.setOnClickListener {
                swapOriginDestination()
            }
        }

        // The address fields react to click streams, and their subscriptions are collected with
        // addDisposable so they end with the others.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(binding.edtOriginAddress).subscribeSafely {
            openOriginRouteSearch()
        })

        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(binding.edtDestinationAddress).subscribeSafely {
            openDestinationRouteSearch()
        })
    }

    /**
     * All three dimension fields follow the same pattern. Validation caps input at 999 and
     * refreshes the check button on each change. Done hides the keyboard and clears focus.
     * Submission happens only in the focus-lost handler.
     */
    private fun initDimensionListeners() {
        binding.layoutOptional.run {
            addDisposable(edtDimensionHeight.setDecimalValidation(999.0) {
                updateCheckButtonStatus()
            })

            edtDimensionHeight.setOnDoneListener {
                hideKeyboard()
                it.clearFocus()
            }

            edtDimensionHeight.setToDecimalOnFocusLost {
                submitCheckTariff()
            }

            addDisposable(edtDimensionLong.setDecimalValidation(999.0) {
                updateCheckButtonStatus()
            })

            edtDimensionLong.setOnDoneListener {
                hideKeyboard()
                it.clearFocus()
            }

            edtDimensionLong.setToDecimalOnFocusLost {
                submitCheckTariff()
            }

            addDisposable(edtDimensionWide.setDecimalValidation(999.0) {
                updateCheckButtonStatus()
            })

            edtDimensionWide.setOnDoneListener {
                hideKeyboard()
                it.clearFocus()
            }

            edtDimensionWide.setToDecimalOnFocusLost {
                submitCheckTariff()
            }
        }
    }

    private fun initInsuranceListener() {
        // The current form state is re-evaluated on every toggle. With the price section open the
        // query is sent again, because insurance changes the server price. Otherwise the shown
        // breakdown is only recomputed locally.
        binding.llPriceEstimation.cbInsurance.setOnCheckedChangeListener { _, _ ->
            updateCheckButtonStatus()

            if (priceDetailVisible) {
                submitCheckTariff()
            } else {
                refreshTariffPrice()
            }
        }

        // Insurance text passes through MaxValueTransformer, and the helper text is refreshed for
        // each emitted value.
        addDisposable(
            RxTextView.textChanges(binding.layoutOptional.edtInsurancePrice)
            .compose(debouncedMaxValueTransformer)
            .doOnNext {
                // Each value coming out of debouncedMaxValueTransformer is written back into the
                // field. Empty values are skipped so a cleared field stays empty, and a value the
                // field already shows is skipped so the write does not start another round.
                if (it.isNotEmpty() && it.toString() != binding.layoutOptional.edtInsurancePrice.text.toString()) {
                    binding.layoutOptional.edtInsurancePrice.setTextAndSelection(it.toString())
                }
            }
            .subscribeSafely { updateInsuranceHintText() }
        )

        // On blur, the checkbox follows whether an amount was entered. Changing it runs the
        // checkbox listener above, which may resubmit.
        binding.layoutOptional.edtInsurancePrice.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // on blur
                if (binding.layoutOptional.edtInsurancePrice.text.isNullOrEmpty()) {
                    binding.layoutOptional.tlInsurancePrice.hint = getString(R.string.check_tariff_package_insurance_hint_empty)
                }
                binding.llPriceEstimation.cbInsurance.isChecked =
                        !binding.layoutOptional.edtInsurancePrice.text.isNullOrEmpty()
            } else {
                // on focus
                binding.layoutOptional.tlInsurancePrice.hint = getString(R.string.check_tariff_package_insurance_hint)
            }
        }

        // Done only clears focus and resubmits when the price section is open. It does not hide
        // the keyboard, unlike the other fields.
        binding.layoutOptional.edtInsurancePrice.setOnDoneListener {
            it.clearFocus()
            if (priceDetailVisible) {
                submitCheckTariff()
            }
        }
    }

    /**
     * An empty helper text removes the minimum-amount message.
     */
    private fun updateInsuranceHintText() {
        val isValid = binding.layoutOptional.edtInsurancePrice.isAmountValid()
        binding.layoutOptional.tlInsurancePrice.helperText =
                if (isValid) ""
                else getString(R.string.package_price_minimum)
    }

    // initialize total weight
    private fun initWeightListener() {
        binding.edtTotalWeight.setText("1") // default value
        // Every change parses the weight, which may clamp it or flag it invalid, and then
        // re-checks the button.
        addDisposable(binding.edtTotalWeight.setDecimalValidation {
            onWeightChanged(binding.edtTotalWeight.text.toString())
            updateCheckButtonStatus()
        })
        binding.edtTotalWeight.setOnDoneListener {
            hideKeyboard()
            it.clearFocus()
        }

        // Leaving the weight field first applies the flat-rate floor and then submits, so the
        // clamped value is what gets sent.
        binding.edtTotalWeight.setToDecimalOnFocusLost {
            clampTotalWeight()
            submitCheckTariff()
        }
    }

    /**
     * In flat-rate mode, a weight below the last category's minWeight is raised to that minWeight.
     * For example, with a last minWeight of 10, a weight of 4 becomes 10.
     */
    private fun clampTotalWeight() {
        val maxWeight = if (isFlatRate)
            viewModel.getFlatRateCategories().last().minWeight else 0.0
        binding.edtTotalWeight.apply {
            if (getDoubleValue() < maxWeight) {
                this.setText(
                        viewModel.getFlatRateCategories().last().minWeight.toDecimalString()
                )
            }
        }
    }

    /**
     * Commas are accepted as decimal separators, so "2,5" parses as 2.5. Zero or negative values
     * only recompute the price and leave isValidWeight unchanged; isFormValid still rejects them.
     * Values over 400 are replaced with 400 and a maximum notice is shown. Values from 0 to 400
     * clear the message and mark the weight valid. Unparsable text marks it invalid.
     */
    private fun onWeightChanged(value: String) {
        try {
            val weight = value
                    .replace(",", ".")
                    .toDoubleOrNull()
                    ?.let {
                        when {
                            it <= 0.0 -> {
                                refreshTariffPrice()
                            }
                            it > 400.0 -> {
                                binding.edtTotalWeight.setTextAndSelection("400")
                                showWeightHelperError(getString(R.string.check_tariff_charge_dimensional_weight_max_info))
                            }
                            else -> {
                                showWeightHelperError("")
                                isValidWeight = true
                            }
                        }
                    }
            if (weight == null) {
                showWeightInputError()
            }
        } catch (e: Exception) {
            showWeightInputError()
        }
    }

    /**
     * Invalidates the weight before refreshing, so isFormValid treats it as 0 from now on.
     */
    private fun showWeightInputError() {
        isValidWeight = false
        showWeightHelperError(getString(R.string.check_tariff_charge_dimensional_weight_wrong_input))
        refreshTariffPrice()
    }

    /**
     * The highlighted part of the insurance text is a link. LinkMovementMethod is needed for the
     * click span to receive taps.
     */
    private fun initInsuranceInfoListener() {
        binding.layoutOptional.txtInsuranceInfo.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableHelper.createSpannable(context = requireContext(),
                    baseString = requireContext().getString(R.string.pickup_detail_insurance_info),
                    spans = listOf(mapOf(
                            "SPAN_STRING" to requireContext().getString(R.string.pickup_detail_insurance_info_highlight),
                            "SPAN_COLOR" to R.color.interpack7,
                            "SPAN_FACE" to R.font.montserrat_bold,
                            "SPAN_ONCLICK" to { openTermsCondition() }
                    ))
            )
        }
    }

    /**
     * Each button opens the product's pickup or drop-off page and then closes this dialog by its
     * tag.
     */
    private fun showProductTypeDialog(item: ProductType) {
        showDialog(PRODUCT_TYPE_DIALOG_TAG,
            ProductActionDialogFragment.create(
                productType = item,
                buttonPickupClicked = { showPickupDropOffInfo(item, true); dismissDialog(PRODUCT_TYPE_DIALOG_TAG) },
                buttonDropOffClicked = { showPickupDropOffInfo(item); dismissDialog(PRODUCT_TYPE_DIALOG_TAG) },
            )
        )
    }

    /**
     * A non-null index comes from a click on a flat-rate card. With no index, the card is looked
     * up from the current weight, and nothing happens if none matches or the index is past the
     * list end. Default dimensions are written when the weight is below the last card's maxWeight,
     * or when a card other than the last was clicked. The weight is replaced by the card's
     * minWeight when it is below the last card's minWeight, or under the same click condition.
     */
    fun updateWeight(index: Int? = null) {
        val flatIndex = index ?: viewModel.findFlatRateIndex(binding.edtTotalWeight.getDoubleValue()) ?: return
        if (viewModel.getFlatRateCategories().size - 1 < flatIndex) return
        val flatRateCard = viewModel.getFlatRateCategories()[flatIndex]
        val flatRateMax = viewModel.getFlatRateCategories().last().minWeight
        val flatRateMaxDimension = viewModel.getFlatRateCategories().last().maxWeight.orZero()
        val currentWeight = binding.edtTotalWeight.getDoubleValue()
        // Example: a last card with minWeight 10 and maxWeight 20, and a click on a card with
        // minWeight 3 and defaultVolume 15. All three dimensions become 15 and the weight becomes
        // 3.
        if (currentWeight < flatRateMaxDimension || (index != null && flatRateCard.minWeight != flatRateMax)) {
            binding.layoutOptional.edtDimensionHeight.setText(flatRateCard.defaultVolume.toDecimalString())
            binding.layoutOptional.edtDimensionLong.setText(flatRateCard.defaultVolume.toDecimalString())
            binding.layoutOptional.edtDimensionWide.setText(flatRateCard.defaultVolume.toDecimalString())
        }
        if (currentWeight < flatRateMax || (index != null && flatRateCard.minWeight != flatRateMax)) {
            binding.edtTotalWeight.setText(flatRateCard.minWeight.toDecimalString())
        }
        setFlatRateVisibility()
        if (priceDetailVisible) {
            submitCheckTariff()
        }
    }

    /**
     * In flat-rate mode, the weight field is hidden unless the weight reaches the last category's
     * maxWeight. With a last maxWeight of 20, a weight of 5 hides it and 25 shows it. The grid and
     * field visibility are set before the early return, so they apply even when there is no
     * flat-rate message.
     */
    private fun setFlatRateVisibility() {
        binding.rvFlatRate.visibility = if (isFlatRate) View.VISIBLE else View.GONE
        binding.clFlatRateInfo.visibility = if (isFlatRate) View.VISIBLE else View.GONE
        val currentWeight = binding.edtTotalWeight.getTextValue().toDoubleOrNull().orZero()

        if (isFlatRate) {
            binding.rvFlatRate.adapter = flatRateAdapter
            binding.rvFlatRate.layoutManager = GridLayoutManager(
                    binding.rvFlatRate.context,
                    4,
            )
            // Passes the weight parsed from the raw text, with a fallback to 0, so the grid can
            // mark the matching category.
            flatRateAdapter.setWeight(currentWeight)
        }

        val lastMaxWeight = if (viewModel.getFlatRateCategories().isNotEmpty()) viewModel.getFlatRateCategories().last().maxWeight.orZero() else 0.0
        val isMaxWeight = currentWeight >= lastMaxWeight
        binding.clWeightField.visibility = if (isFlatRate && !isMaxWeight) View.GONE else View.VISIBLE
        // Without a message, the info text, its click handler and its icon keep whatever they held
        // before.
        val flatRateMsg = viewModel.getFlatRateMessage() ?: return

        val description = flatRateMsg.frontMessage.messageCheckTariff
        // Text inside parentheses becomes highlighted spans, and the base text is shown with the
        // parentheses removed.
        val flatRateHighlight = description.findTextWithinParentheses()
        val spannableStrings = flatRateHighlight.map { it.withinParentheses() }

        binding.txtFlatRateInfo.text = SpannableHelper.createSpannable(
                context = requireContext(),
                baseString = description.withoutParentheses(),
                spans = spannableStrings,
        )
        if (isFlatRate) {
            binding.sflFlatRate.startShimmer()
        }

        binding.clFlatRateInfo.setOnClickListener {
            showDialog(
                    FLAT_RATE_DIALOG_TAG,
                    ProductRateSheetFragment.newInstance(flatRateMsg))
        }
        activity?.let { a ->
            Glide.with(a).load(flatRateMsg.frontMessage.icon).into(binding.ivFlatRateInfo)
        }
    }

    /**
     * true shows the shimmer placeholder and hides the product card and the price breakdown. false
     * does the reverse.
     */
    private fun setPriceEstimation(isEstimationActive: Boolean) {
        binding.apply {
            sflPrice.visibility = if (isEstimationActive) View.VISIBLE else View.GONE
            layoutTariffProductCard.llContainer.visibility = if (isEstimationActive) View.GONE else View.VISIBLE
            llPriceEstimation.root.visibility = if (isEstimationActive) View.GONE else View.VISIBLE
        }
    }

    private fun showPriceDetail() {
        // The flag is set before anything else so that the submitCheckTariff calls below and in
        // later listeners are no longer blocked.
        priceDetailVisible = true
        // The product grid now lists the tariffs of the route instead of the product catalogue.
        initRecyclerView()
        this.binding.apply {
            cvPriceDetail.visibility = View.VISIBLE
            btnCheckTariff.visibility = View.GONE
            llPriceEstimation.root.visibility = View.VISIBLE
            llWeightSection.visibility = View.VISIBLE
            buttonPickUp.visibility = View.VISIBLE
            clPromo.visibility = View.GONE
        }
        // Runs after the flag and sections are set, so the flat-rate grid appears together with
        // the price detail.
        setFlatRateVisibility()

        submitCheckTariff()
        // Tracked even if the form is invalid and submitCheckTariff sent nothing.
        trackCheckTariffSubmitted()
    }

    /**
     * Returns the screen to its initial state: both addresses empty, weight 1, dimensions 0, no
     * category or insurance, and the check button shown but disabled. Since priceDetailVisible
     * becomes false, later edits do not submit until the check button is pressed again.
     */
    private fun clearAfterRouteChange() {
        binding.apply {
            edtOriginAddress.setText("")
            edtDestinationAddress.setText("")
            tlDestinationAddress.hint = getString(R.string.check_tariff_destination_hint2)
            edtTotalWeight.setText("1")
            clTotalWeightAlert.visibility = View.GONE

            layoutOptional.root.visibility = View.GONE
            btnAddDetail.visibility = View.VISIBLE

            btnCheckTariff.visibility = View.VISIBLE
            btnCheckTariff.isEnabled = false
            cvPriceDetail.visibility = View.GONE
            clPromo.visibility = View.VISIBLE

            priceDetailVisible = false
            tlDestinationAddress.error = null
            layoutOptional.apply {
                edtDimensionLong.setText("0")
                edtDimensionWide.setText("0")
                edtDimensionHeight.setText("0")
                llDimensionalWeight.visibility = View.GONE
                llDimensionalWeightExceed.visibility = View.GONE
                clDimensionalWeightInfo.visibility = View.GONE
                clDimensionalWeightItemInfo.visibility = View.GONE
                clDimensionalMaxWeightAlert.visibility = View.GONE
                edtPackageType.setText("")
                edtInsurancePrice.setText("")
            }
        }
    }

    /**
     * A same-day selection leads to the same-day screen for both the drop-off and pickup buttons.
     * Any other type goes to the matching first screen.
     */
    private fun openDropOffFirstScreen() {
        val isSameday = productTypeAdapter.selectedProductTypeModel == TariffProductType.SAMEDAY
        appsFlyerTracker.trackEvent(ClickDropoffEvent())
        Router.navigate(
                requireContext(),
                if (isSameday) "examplecourier://app/samedayfirstscreen" else "examplecourier://app/droppaketfirstscreen",
                ""
        )
    }

    private fun openPickupFirstScreen() {
        val isSameday = productTypeAdapter.selectedProductTypeModel == TariffProductType.SAMEDAY
        appsFlyerTracker.trackEvent(ClickPickupEvent())
        Router.navigate(
                requireContext(),
                if (isSameday) "examplecourier://app/samedayfirstscreen" else "examplecourier://app/pickupfirstscreen",
                ""
        )
    }

    /**
     * The previous choice is passed as the starting selection. The result comes back through
     * categoryPackageActivity.
     */
    private fun openCategoryPackage() {
        val intent = Intent(requireContext(), CategoryPackageActivity::class.java)
        intent.putExtra("args_initiate_category", selectedCategory)
        categoryPackageActivity.launch(intent)
    }

    /**
     * The destination text is passed along, so the search screen knows the other end of the route.
     * openDestinationRouteSearch passes the origin the same way.
     */
    private fun openOriginRouteSearch() {
        val intent = Intent(requireContext(), RouteSearchByKeywordActivity::class.java)
        intent.putExtra(
                "args_initiate_route",
                "origin"
            )
            .putExtra(
                "selected_destination_route",
                binding.edtDestinationAddress.text.toString()
            )
        routeSearchOriginActivity.launch(intent)
    }

    private fun openDestinationRouteSearch() {
        val intent = Intent(requireContext(), RouteSearchByKeywordActivity::class.java)
        intent.putExtra(
            "args_initiate_route",
            "destination"
        )
            .putExtra(
                "selected_origin_route",
                binding.edtOriginAddress.text.toString()
            )
        routeSearchDestinationActivity.launch(intent)
    }

    /**
     * Nothing is sent until the check button has opened the price section and the form is valid.
     * The insurance flag needs both a checked box and an amount, but the parsed amount is sent
     * either way.
     */
    private fun submitCheckTariff() {
        if (isFormValid() && priceDetailVisible) {
            val isUseInsurance = if (binding.llPriceEstimation.cbInsurance.isChecked)
                binding.layoutOptional.edtInsurancePrice.hasAmount()
            else
                false
            val insurancePrice = binding.layoutOptional.edtInsurancePrice.textToLong()

            viewModel.checkTariff(
                binding.edtOriginAddress.text.toString(),
                binding.edtDestinationAddress.text.toString(),
                binding.edtTotalWeight.getDoubleValue(),
                isUseInsurance,
                insurancePrice,
                binding.layoutOptional.edtPackageType.text.toString(),
                binding.layoutOptional.edtDimensionLong.getDoubleValue(),
                binding.layoutOptional.edtDimensionWide.getDoubleValue(),
                binding.layoutOptional.edtDimensionHeight.getDoubleValue()
            )
            binding.descriptionFreeUpSizeOnePack.visibility = View.GONE
        }
    }

    /**
     * Swaps the two address texts, then submits only if both are non-empty. submitCheckTariff
     * still applies its own checks.
     */
    private fun swapOriginDestination() {
        val oldOrigin: Editable? = binding.edtOriginAddress.text
        val oldDestination: Editable? = binding.edtDestinationAddress.text
        binding.edtOriginAddress.setText(oldDestination)
        binding.edtDestinationAddress.setText(oldOrigin)
        if (!binding.edtOriginAddress.text.isNullOrEmpty() && !binding.edtDestinationAddress.text.isNullOrEmpty()) submitCheckTariff()
    }

    /**
     * The surcharge row and the weight alert appear only when the selected tariff carries a
     * positive heavy-weight surcharge. A null tariff counts as 0 and hides both.
     */
    private fun updateChargeWeightInfo(result: Tariff?) {
        val chargeWeight = result?.heavyWeightSurcharge.orZero()
        binding.llPriceEstimation.llChargePriceWeight.visibility =
            if (chargeWeight > 0.0) View.VISIBLE else View.GONE

        binding.clTotalWeightAlert.visibility = if (chargeWeight > 0.0) View.VISIBLE else View.GONE

        if (chargeWeight > 0.0) {
            binding.txtWeightAlert.text = getString(
                R.string.check_tariff_charge_dimensional_weight_alert,
                result?.chargableWeight?.toDecimalString() ?: ""
            )
            binding.llPriceEstimation.txtChargePriceWeight.text = CurrencyFormatter.format(
                getString(R.string.general_rupiah_symbol), chargeWeight
            )
        }
    }

    /**
     * Commodity surcharge rows appear only for a positive surcharge. Their labels use the category
     * chosen in the form, not data from the tariff.
     */
    private fun updateCommoCom(result: Tariff?) {
        val commodityCom = result?.commoditySurcharge.orZero()

        binding.apply {
            llPriceEstimation.llTariffCommodity.visibility =
                        if (commodityCom > 0.0) View.VISIBLE else View.GONE
            layoutOptional.clPackageCommodityInfo.visibility =
                        if (commodityCom > 0.0) View.VISIBLE else View.GONE

            if (commodityCom > 0.0) {
                binding.llPriceEstimation.txtTariffCommodity.text = CurrencyFormatter.format(
                        getString(R.string.general_rupiah_symbol), commodityCom
                )
                binding.llPriceEstimation.txtTariffCommodityLabel.text = selectedCategory?.getDisplayName()
                binding.layoutOptional.tvCommodity.text = getString(
                            R.string.check_tariff_charge_price_commodity,
                            selectedCategory?.getDisplayName()
                    )
            }
        }
    }

    /**
     * Replaces the content with an offline page. The reload button sends the query again. The next
     * tariff emission in onTariffsObserved restores the content page.
     */
    private fun showNoInternet() {
        hideKeyboard()
        binding.pageContentView.visibility = View.GONE
        binding.pageErrorView.apply {
            root.visibility = View.VISIBLE
            txtErrorPageTitle.text = getString(R.string.check_tariff_title)
            txtErrorPageMessageTitle.visibility = View.VISIBLE
            txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
            txtErrorPageMessage.text = getString(R.string.general_no_internet_error_message)
            btnErrorPageRetry.visibility = View.GONE
            btnReload.visibility = View.VISIBLE
            btnReload.setOnClickListener {
                submitCheckTariff()
            }
            context?.let {
                Glide.with(it)
                        .load(R.drawable.ic_no_connection)
                        .into(imgErrorPageIcon)
            }
        }
    }

    /**
     * A route without tariffs is shown like an empty result, with the snackbar and the destination
     * field error.
     */
    private fun showRouteNotFound() {
        onTariffsLoaded(emptyList())
    }

    /**
     * Network failures switch to the offline page, an unknown route is shown as an empty tariff
     * list, and an embargo opens a dialog. In every other case the shimmer is hidden and the price
     * recomputed. A weight-limit error also shows the exceed notice instead of the dimensional
     * weight rows.
     */
    private fun handleCheckError(throwable: Throwable) {
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> showNoInternet()
            is CheckTariffRouteException -> showRouteNotFound()
            is EmbargoAddressException -> {
                showEmbargoDialog()
            }
            else -> {
                if (throwable is CheckTariffWeightException) {
                    showContentPage()
                    binding.layoutOptional.apply {
                        llDimensionalWeightExceed.visibility = View.VISIBLE
                        llDimensionalWeight.visibility = View.GONE
                        clDimensionalWeightInfo.visibility = View.GONE
                    }
                } else {
                    showError(throwable)
                }
                refreshTariffPrice()
                setPriceEstimation(false)
            }
        }
    }

    /* Configuring insurance */
    private fun updateInsuranceFee(result: Tariff?) {
        // The row is shown only when an amount was entered and a tariff is selected. It displays
        // the tariff's insurance rate, not the entered amount.
        val insuranceFee = CurrencyFormatter.parse(binding.layoutOptional.edtInsurancePrice.text.toString()).orZero()

        binding.llPriceEstimation.apply {
            clInsurance.visibility = if (insuranceFee > 0.0 && result != null) {
                    View.VISIBLE
            } else {
                    View.GONE
            }
            txtInsurance.text = CurrencyFormatter.format(
                    getString(R.string.general_rupiah_symbol),
                    result?.insuranceRate.orZero()
            )
        }
    }
    /* End Configuring insurance */

    private fun openHelpCenter() {
        startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
    }

    /**
     * Two fixed columns for the tariff-based product cards. handleProductType replaces this with
     * its own adapter and screen-fitted columns while the price section is closed.
     */
    private fun initRecyclerView() {
        binding.layoutTariffProductCard.rvProductType.apply {
            adapter = productTypeAdapter
            layoutManager = GridLayoutManager(
                this.context,
                2
            )
            setHasFixedSize(true)
        }
    }

    /**
     * Hides the shimmer first and recomputes the price last, after the adapter has received the
     * new list and selection.
     */
    private fun onTariffsLoaded(tariffs: List<Tariff>) {
        showEmptyTariffError(tariffs)
        setPriceEstimation(false)

        showHideDropoffPickup()
        updateProductTypeList(tariffs)
        trackTariffImpressions(tariffs)

        refreshTariffPrice()
    }

    private fun showEmptyTariffError(tariffs: List<Tariff>) {
        if (tariffs.isEmpty()) {
            showMessage(getString(R.string.check_tariff_error_empty_tariff_list))
        }

        binding.tlDestinationAddress.error = if (tariffs.isEmpty()) getString(R.string.check_tariff_error_empty_tariff_list) else null
    }

    private fun updateProductTypeList(tariffs: List<Tariff>) {
        // Null LiveData values become empty lists. The jumbo-pack setting defaults to false when
        // the configuration is missing.
        productTypeAdapter.updateData(
                productTypeList = viewModel.getActiveProductTypes().value ?: emptyList(),
                tariffList = tariffs,
                selectedTariff = viewModel.getTariffProductTypeFor(tariffs),
                productTypeInfoList = viewModel.getProductTypes().value ?: emptyList(),
                isUseJumboPackH2HValue = viewModel.getJumboPackConfiguration()?.isJumboCheckTariffH2H() ?: false,
        )
    }

    /**
     * Works only from the last tariff emission and the adapter's selection, without a request. If
     * no tariff matches the selection, the rows hide and the total shows a formatted zero. The
     * dimensional weight rows keep their previous state in that case.
     */
    private fun refreshTariffPrice() {
        val tariffs = viewModel.getTariffs().value?.data ?: emptyList()
        val selectedTariff = tariffs.firstOrNull { it.productType == productTypeAdapter.selectedProductTypeModel }
        updateButtonsEnabled(tariffs)
        showHideDropoffPickup()
        updateInsuranceFee(selectedTariff)
        updateCommoCom(selectedTariff)
        updateChargeWeightInfo(selectedTariff)
        if (selectedTariff != null) {
            updateDimensionalWeight(selectedTariff)
        }
        binding.llPriceEstimation.txtTotalTariffEstimation.text = CurrencyFormatter.format(
                getString(R.string.general_rupiah_symbol),
                selectedTariff?.totalEstimatePrice.orZero()
        )
        binding.layoutTariffProductCard.txtJagopackDesc.visibility =
                if (productTypeAdapter.selectedProductTypeModel == TariffProductType.JAGOPACK) View.VISIBLE else View.GONE
    }

    private fun updateButtonsEnabled(tariffs: List<Tariff>) {
        // Pickup is disabled when any tariff in the list is INTERPACK, even if another product is
        // selected. Both buttons are disabled for an empty list.
        val hasInterpack = tariffs.any { it.productType == TariffProductType.INTERPACK }
        binding.buttonDropOff.isEnabled = tariffs.isNotEmpty()
        binding.buttonPickUp.isEnabled = tariffs.isNotEmpty() && !hasInterpack
    }

    private fun trackTariffImpressions(tariff: List<Tariff>) {
        // Hidden tariffs are skipped. Missing product type values become empty strings.
        tariff.forEach { data ->
            if (!data.isHidden) {
                insiderTracker.showProduct(
                        InsiderProductWrapper(
                                name = data.productType?.insiderTrackerValue?.uppercase() ?: "",
                                productId = data.productType?.insiderTrackerValue?.uppercase() ?: "",
                                taxonomy = listOf("NONE"),
                                imageUrl = data.productType?.insiderImgTrackerValue ?: "",
                                price = data.publishRate,
                                customMap = mapOf(
                                        "with_insurance" to (data.insuranceRate > 0.0),
                                        "package_category" to getPackageCategoryName(),
                                        "origin" to binding.edtOriginAddress.text.toString().uppercase(),
                                        "destination" to binding.edtDestinationAddress.text.toString()
                                )
                        )
                )
            }
        }
    }

    /**
     * The JUMBOPACKH2H tariff has no item of its own; its price is shown on the JUMBOPACK item.
     */
    private val Tariff.isHidden: Boolean
        get() = productType == TariffProductType.JUMBOPACKH2H

    /**
     * An empty category field is reported as "NONE".
     */
    private fun getPackageCategoryName(): String {
        return binding.layoutOptional.edtPackageType.text.toString().takeIf {
            it.isNotEmpty()
        } ?: "NONE"
    }

    /**
     * For ONEPACK, JAGOPACK and REGPACK, the dimensional weight rows appear only when volume
     * weight exceeds the entered weight and gross weight is above 5. For example, entered 3,
     * volume 6 and gross 6 show them, while gross 4 hides them. Other types compare volume weight
     * with gross weight. The exceed notice also needs a volume weight above 400.
     */
    private fun updateDimensionalWeight(result: Tariff) {
        val volumeWeight = result.volumeWeight.orZero()
        val grossWeight = result.grossWeight.orZero()
        val isQtyVisible = when (result.productType) {
            TariffProductType.ONEPACK, TariffProductType.JAGOPACK, TariffProductType.REGPACK -> {
                volumeWeight > binding.edtTotalWeight.getDoubleValue() && grossWeight > 5.0
            }
            else -> {
                volumeWeight > grossWeight
            }
        }
        binding.layoutOptional.llDimensionalWeight.visibility = if (isQtyVisible) View.VISIBLE else View.GONE

        binding.layoutOptional.clDimensionalWeightInfo.visibility = if (isQtyVisible) View.VISIBLE else View.GONE

        binding.layoutOptional.llDimensionalWeightExceed.visibility = if (isQtyVisible && volumeWeight > 400.0) View.VISIBLE else View.GONE

        // With a zero volume weight the label keeps its previous text, but the rows are hidden by
        // the checks above.
        if (volumeWeight > 0.0) {
            binding.layoutOptional.txtTotalDimensionalWeight.text = getString(R.string.general_kilogram, volumeWeight.toDecimalString())
        }
    }

    private fun updateCheckButtonStatus() {
        binding.btnCheckTariff.isEnabled = isFormValid()
    }

    /**
     * Needs both addresses, a weight above 0 and at most 400, and an insurance amount of at least
     * 200 when one is entered. For example, insurance "150" with weight 2 is invalid, and an empty
     * insurance field with weight 2 is valid.
     */
    private fun isFormValid(): Boolean {
        val weight = if (isValidWeight) binding.edtTotalWeight.getDoubleValue() else 0.0
        val isOriginValid = !binding.edtOriginAddress.text.isNullOrEmpty()
        val isDestinationValid = !binding.edtDestinationAddress.text.isNullOrEmpty()

        val insurance = binding.layoutOptional.edtInsurancePrice
        val isInsuranceValid = if (!insurance.text.isNullOrEmpty()) {
            insurance.textToLong() >= 200L
        } else {
            true
        }

        return isOriginValid &&
            isDestinationValid &&
            isInsuranceValid &&
            (weight > 0.0 && weight <= 400.0)
    }

    /**
     * Checks only the two addresses. It gates the submit analytics event and nothing else.
     */
    private fun isSubmittable(): Boolean {
        return !binding.edtOriginAddress.text.isNullOrEmpty() &&
                !binding.edtDestinationAddress.text.isNullOrEmpty()
    }

    fun onBannerPromoChanged(bannerPromoCheckTariff: TitledImageLink) {
        binding.ctaToFaqView.ctaLayout.visibility = View.GONE
        binding.clDiscountPriceInfo.visibility = View.GONE
        binding.ivBannerPromo.visibility = View.VISIBLE

        Glide.with(requireContext()).load(bannerPromoCheckTariff.imageUrl).into(binding.ivBannerPromo)
        binding.ivBannerPromo.setOnClickListener { openBannerPromo(bannerPromoCheckTariff) }
    }

    /**
     * The click is tracked before navigating, so it is recorded even if navigation leaves the
     * screen.
     */
    private fun openBannerPromo(banner: TitledImageLink) {
        trackPromoClick(banner)
        Router.navigate(requireContext(), banner.deeplinkUrl, "")
    }

    private fun trackPromoClick(banner: TitledImageLink) {
        mixpanelTracker.trackAnalyticsEvent(PromoCheckTariffClickEvent(banner.title, banner.deeplinkUrl))
        insiderTracker.showEvent(PromoBannerClickEvent(banner.title, banner.deeplinkUrl))
    }

    /**
     * Pickup shows only on a pickup-capable origin route whose selected product allows pickup. On
     * a non-pickup route, drop-off shows unless the product disallows it. On a pickup route,
     * drop-off shows only when pickup is disallowed for the product and drop-off is explicitly
     * allowed. Without availability data for the selection, neither button counts as disabled.
     */
    private fun showHideDropoffPickup() {
        val isPickupRoute = viewModel.getOriginRouteLiveData().value?.isPickup == true
        val productAvailability = viewModel.getCheckTariffButtonStates().value ?: emptyList()
        val selectedType = productTypeAdapter.selectedProductTypeModel
        val selectedCode = productAvailability.find { selectedType == it.productType }

        val isPickupDisabled = selectedCode != null && !selectedCode.availablePickup
        val isDropOffDisabled = selectedCode != null && !selectedCode.availableDropoff

        binding.buttonPickUp.visibility = if (isPickupRoute && !isPickupDisabled) View.VISIBLE else View.GONE
        val isDropOffHidden = (isPickupRoute || isDropOffDisabled) &&
                (!isPickupRoute || !isPickupDisabled || selectedCode?.availableDropoff != true)
        binding.buttonDropOff.visibility = if (isDropOffHidden) View.GONE else View.VISIBLE
    }

    /**
     * Hides the breakdown after setPriceEstimation, so only the shimmer remains while loading.
     */
    private fun showLoadingPriceEstimation() {
        setPriceEstimation(true)
        binding.llPriceEstimation.root.visibility = View.GONE
    }

    /**
     * An empty message clears the helper text. The helper text colour is set again on every call.
     */
    private fun showWeightHelperError(invalidMessage: String) {
        binding.tlTotalWeight.apply {
            helperText = invalidMessage
            setHelperTextColor(androidx.core.content.ContextCompat.getColorStateList(requireContext(), R.color.interpack7))
        }
    }

    fun onLoginStateChanged(isLogin: Boolean) {
        appsFlyerTracker.trackEvent(AfCekTarifEvent(isLogin))
    }

    fun trackCheckTariffView() {
        appsFlyerTracker.trackEvent(AfCekTarifBackEvent(isLoggedIn = viewModel.getUserLoggedState().value.orFalse(),
                isFilled = isFormValid()))
    }

    /**
     * Navigates only when the product has a URL for the chosen mode. Otherwise nothing happens.
     */
    private fun showPickupDropOffInfo(productRes: ProductType, isPickUp: Boolean = false) {
        if (isPickUp) {
            productRes.pickupUrl?.apply {
                Router.navigate(requireContext(), this, getString(R.string.shipment_list_pick_up))
            }
        } else {
            productRes.dropOffUrl?.apply {
                Router.navigate(requireContext(), this, getString(R.string.shipment_list_drop_off))
            }
        }
    }

    /**
     * Positive only dismisses. Negative also opens the help center. Dismissing the dialog clears
     * the form through clearAfterRouteChange.
     */
    private fun showEmbargoDialog() {
        showDialog(
            EMBARGO_MESSAGE_DIALOG_TAG,
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.general_embargo_title_message),
                message = getString(R.string.general_embargo_message),
                illustrationRes = R.drawable.ill_spot_embargo,
                positiveButtonText = getString(R.string.general_change_detail),
                negativeButtonText = getString(R.string.general_see_constraint_detail),
                onPositiveButtonClick = EmbargoDismissHandler,
                onNegativeButtonClick = {
                    dismiss()
                    openHelpCenter()
                },
                onDialogDismiss = {
                    dismissDialog(EMBARGO_MESSAGE_DIALOG_TAG)
                    clearAfterRouteChange()
                }
            )
        )
    }

    private fun openTermsCondition() {
        context?.let {
            startActivity(Intent(it, TermsConditionClaimActivity::class.java))
        }
    }

    /**
     * The flag is lowered while the fields are cleared, so any submitCheckTariff reached during
     * the clearing does nothing. After 500 ms the flag is restored and, if the price section was
     * open, one submission uses the emptied fields.
     */
    fun resetForm() {
        val showPrice = priceDetailVisible
        priceDetailVisible = false
        binding.layoutOptional.run {
            edtDimensionWide.setText("")
            edtDimensionLong.setText("")
            edtDimensionHeight.setText("")
            edtPackageType.setText("")
            edtInsurancePrice.setText("")
        }

        selectedCategory = null

        Handler(Looper.getMainLooper()).postDelayed({
            priceDetailVisible = showPrice
            if (showPrice) submitCheckTariff()
        }, 500L)
    }

    /**
     * Shows the category's display name, keeps the item for the commodity label, and resubmits
     * only if the price section is open.
     */
    private fun showSelectedCategory(category: ShipmentCategoryItem) {
        binding.layoutOptional.edtPackageType.setText(category.getDisplayName())
        selectedCategory = category

        if (priceDetailVisible) {
            submitCheckTariff()
        }
    }

    /**
     * Ignored once the price section is open, so the tariff grid is not replaced by the product
     * catalogue. Only types flagged to show on the list appear. A tap opens the pickup/drop-off
     * dialog for that type.
     */
    fun handleProductType(productTypes: List<ProductType>) {
        if (priceDetailVisible) {
            return
        }
        val displayMetrics = requireContext().resources.displayMetrics
        val itemWidth = 108.toPx()
        val horizontalPadding = 32.toPx()
        // as many product type columns as fit into the screen width
        val spanCount = (displayMetrics.widthPixels - horizontalPadding) / itemWidth
        // A null showOnListTariff counts as not shown.
        val activeProductTypes = productTypes.filter { it.showOnListTariff == true }
        binding.layoutTariffProductCard.rvProductType.apply {
            adapter = ProductTypeAdapter(activeProductTypes) { showProductTypeDialog(it) }
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    /**
     * The tooltip auto-dismisses after 2 seconds. The later setDismissWhenTouchOutside(true)
     * replaces the earlier false, so an outside touch also closes it. For odd items the arrow is
     * centred and the balloon is shifted 200 pixels left.
     */
    fun showEtaTooltip(targetView: View, isOdd: Boolean) {
        context?.let {
            val builder = Balloon.Builder(it).apply {
                setArrowSize(10)
                setDismissWhenTouchOutside(false)
                setDismissWhenClicked(false)
                setCornerRadius(8.0f)
                setWidth(Int.MIN_VALUE)
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(8)
                setText(it.getString(R.string.general_eta_info))
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                setAutoDismissDuration(2000L)
                setDismissWhenTouchOutside(true)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setTextGravity(Gravity.START)
                if (isOdd) {
                    setArrowPosition(0.5f)
                }
            }
            builder.build().showAsDropDown(targetView, if (isOdd) -200 else 0, 0)
        }
    }

    /**
     * The tags identify each dialog so showDialog and dismissDialog act on the same instance.
     */
    companion object {
        const val PRODUCT_TYPE_DIALOG_TAG = "PRODUCT_TYPE_INFO_DIALOG"
        const val EMBARGO_MESSAGE_DIALOG_TAG = "EMBARGO_MESSAGE_DIALOG"
        const val FLAT_RATE_DIALOG_TAG = "FLAT_RATE_INFO_DIALOG"
    }
}
