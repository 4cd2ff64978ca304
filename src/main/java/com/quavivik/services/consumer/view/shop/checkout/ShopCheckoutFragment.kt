/*
 * Runs the shop checkout screen, where the sender is filled from the session, the receiver form is
 * filled by hand, from contacts, from a saved receiver or from the account, and the order is
 * submitted for payment. View model LiveData streams carry the routes, shipping types, checkout
 * totals, receiver list and submit result, and each is handled by its own handler that writes to
 * the view binding. Typing, focus and touch listeners set the edit flags and the cityEdited flag,
 * and updateSubmitButtonState reads them all to decide whether submit is enabled. A successful
 * submit opens the payment screen in MainActivity, and some submit errors save the receiver form
 * on the previous back stack entry and navigate up. onCreate must run before createViewModel and
 * the view callbacks, because they read the injected trackers, the navigation arguments and the
 * lateinit checkout.
 */
package com.quavivik.services.consumer.view.shop.checkout

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shop.entity.ShippingType
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffGeneralException
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffRouteException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.EmptyStockException
import com.quavivik.services.consumer.view.common.exceptions.InsufficientStockException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showMessage
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnNext
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataActivity
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import app.ui3.StatusResult as Resource
import app.ui3.FilterableDropdownAdapter
import app.format.TextSpanHelper as TouchHelper
import databinding.FragmentShopCheckoutBinding
import analytics.AnalyticsTracker
import firebaseevent.CheckoutSubmitEvent
import validation.FieldValidation
import validation.ValidationHelper as ValidationRunner
import insider.InsiderEvent
import app.insider.tracking.TrackingView
import java.util.Locale
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import mixpanelevent.CheckoutPageViewEvent
import app.domain.voucher.ListReceiverData
import app.session.UserSession
import shopcheckout.AddNoteDialog
import shopcheckout.ShopCheckoutFragmentArgs
import shopcheckout.ShopCheckoutViewModelFactory
import app.format.CurrencyFormatter
import util.EditTextDrawableHelper
import app.util.getContactFromUri
import app.util.observeLiveData as observeData

/**
 * Screen for one merchant's checkout: the binding is built in inflateBinding, and the view model
 * is built from the navigation arguments.
 */
class ShopCheckoutFragment : ShopBaseFragment<ShopCheckoutViewModel>(),
    ViewBindingHost<FragmentShopCheckoutBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    /**
     * Both adapters are created empty in initRecyclerViews and later filled through updateItems
     * and updateShippingTypes.
     */
    private lateinit var checkoutItemListAdapter: CheckoutItemListAdapter
    private lateinit var shippingTypeListAdapter: ShippingListTypeAdapter

    /**
     * Set from the navigation arguments in onCreate and replaced on every loaded checkout, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _shopCheckout: ShopCheckout
    private val shopCheckout: ShopCheckout
        get() = _shopCheckout

    /**
     * Captured in onCreate and read once in onStart. The form keys are taken with remove, so a
     * restore happens only once per saved write.
     */
    private var previousSavedStateHandle: SavedStateHandle? = null

    // Tracks the checkout page visit only once
    private val trackVisitsCheckoutPageTriggered by lazy {
        // Being lazy, the Mixpanel event fires on the first read of this property only; later
        // reads in handlePageSuccess return the cached true without tracking again.
        trackCheckoutMixpanel(shopCheckout)
        true
    }

    private val destinationCityAdapter by lazy {
        // Starts empty and is filled by setRoutes. Its items, filteredItems and selected drive the
        // city dropdown and the submit button.
        FilterableDropdownAdapter<Route>(requireContext(), arrayListOf(), RouteCityLabel)
    }

    private val shopMerchant by lazy {
        // Read lazily from the same argument bundle as the checkout, so it is available once
        // arguments exist. It is used for the merchant label and the view model factory.
        ShopCheckoutFragmentArgs.fromBundle(requireArguments()).shopMerchant
    }

    /**
     * Despite the name, its result fills the sender name and phone; launchContactPicker uses it
     * for any request code other than 2.
     */
    internal val cartLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSenderContactResult(it)
    }

    /**
     * Used for request code 2, which comes from a tap on the phone field's contact icon; its
     * result fills the receiver name and phone.
     */
    internal val receiverContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onReceiverContactResult(it)
    }

    /**
     * Opens the saved receiver screen; whatever the result, its handler reloads the receiver list.
     */
    private val savedPickupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onReceiverDataResult(it)
    }

    // UI state
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Both start true and are part of the submit condition in updateSubmitButtonState.
     */
    private var senderValid = true
    private var receiverValid = true

    /**
     * Each receiver flag is true only when its field held non-blank text at the last delayed
     * check. The submit button needs all three.
     */
    internal var receiverNameEdited = false
    internal var receiverPhoneEdited = false
    internal var receiverAddressEdited = false
    /**
     * True right after a city route was selected. The next text change in the city field then
     * resets the city, so editing the text cannot leave a stale selection.
     */
    private var cityEdited = false

    override val scrollView: NestedScrollView
        get() = binding.svCheckoutScrollableContent

    /**
     * Empty hook; no data loading happens here.
     */
    fun initData() {}

    /**
     * Returns -1 because the layout comes from inflateBinding in onCreateView, not from a resource
     * id.
     */
    override fun getLayoutResId(): Int = -1

    override val screen: Screen get() = Screen.OLEHOLEH_CHECKOUTPAGE

    /**
     * Sets up the toolbar, lists, receiver field listeners, city autocomplete and the submit and
     * checkbox listeners; the listeners go into addDisposable.
     */
    override fun initViews() {
        super.initViews()

        val toolbar = binding.tbCheckoutHeader.toolbar
        setupToolbar(toolbar, false, true)
        binding.tbCheckoutHeader.toolbar.setTitle(R.string.shop_checkout_title)

        initRecyclerViews()
        // The notes label shows the merchant name; tapping it opens the notes dialog.
        binding.tvAddNotes.text = shopMerchant.merchantName
        binding.tvAddNotes.setOnClickListener { showNoteDialog() }

        binding.edtReceiverName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Cleared at once and re-checked 200 ms later. Each keystroke queues its own
                // check, and every check reads the text at the time it runs, so the last one
                // decides the flag.
                receiverNameEdited = false
                uiHandler.postDelayed({
                    receiverNameEdited = !binding.edtReceiverName.text.isNullOrBlank()
                    updateSubmitButtonState()
                }, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // When the name field gains focus, the scroll view scrolls to the top of the name wrapper
        // after a short delay.
        addDisposable(
            RxView.focusChanges(binding.edtReceiverName)
                .subscribeOnNext { hasFocus ->
                    if (hasFocus) {
                        scrollToFieldDelayed(binding.llReceiverNameWrapper.top)
                    }
                }
        )

        // Same delayed check as the name field, here for the phone flag.
        binding.edtReceiverPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                receiverPhoneEdited = false
                uiHandler.postDelayed({
                    receiverPhoneEdited = !binding.edtReceiverPhone.text.isNullOrBlank()
                    updateSubmitButtonState()
                }, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        addDisposable(
            RxView.focusChanges(binding.edtReceiverPhone)
                .subscribeOnNext { isFocused ->
                    if (isFocused) {
                        // While the phone field is focused, a contact icon tinted interpack7 is
                        // shown as its end drawable; losing focus removes all compound drawables.
                        val unwrappedDrawable =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.ics_f_contact_note)
                        val wrappedIcon = DrawableCompat.wrap(unwrappedDrawable!!)
                        DrawableCompat.setTint(
                            wrappedIcon,
                            ContextCompat.getColor(requireContext(), R.color.interpack7)
                        )
                        binding.edtReceiverPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            wrappedIcon,
                            null
                        )
                        // Two parent-relative top offsets are added to get the scroll target for
                        // the phone field.
                        scrollToFieldDelayed(binding.llReceiverNameWrapper.top + binding.llReceiverPhoneWrapper.top)
                    } else {
                        binding.edtReceiverPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
        )

        // Tapping the contact icon opens the contact picker for the receiver
        addDisposable(
            RxView.touches(binding.edtReceiverPhone) { event ->
                EditTextDrawableHelper.isTouchOnEndDrawable(binding.edtReceiverPhone, event)
            }.filter {
                // Only the finger lift counts as a tap, so one press opens the picker once, not
                // for each move event.
                it.action == MotionEvent.ACTION_UP
            }.subscribeOnNext {
                // Code 2 sends the picked contact to the receiver fields through
                // receiverContactLauncher.
                requestContactPermission(2)
            }
        )

        // Same delayed check as the name field, here for the address flag.
        binding.edtReceiverAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                receiverAddressEdited = false
                uiHandler.postDelayed({
                    receiverAddressEdited = !binding.edtReceiverAddress.text.isNullOrBlank()
                    updateSubmitButtonState()
                }, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        addDisposable(
            RxView.focusChanges(binding.edtReceiverAddress)
                .subscribeOnNext { hasFocus ->
                    if (hasFocus) {
                        // Scroll target for the address field, built by adding two parent-relative
                        // top offsets.
                        scrollToFieldDelayed(binding.llReceiverNameWrapper.top + binding.llReceiverAddressWrapper.top)
                    }
                }
        )

        initAutoCompleteCity()

        binding.embeddedCheckout.btCheckout.setOnClickListener { onCheckoutClicked() }
        // Checking or unchecking passes the value to the view model. Its selection flag observer
        // then fills or leaves the receiver fields and keeps the checkbox in step.
        binding.cbSaveReceiverData.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSelectionFlag(isChecked)
        }
    }

    /**
     * Restores receiver form data saved on the previous back stack entry.
     */
    override fun onStart() {
        super.onStart()

        // Only non-empty saved strings are written back, so an empty saved value never clears text
        // the user has typed.
        previousSavedStateHandle?.let { savedStateHandle ->
            savedStateHandle.remove<String>(RECEIVER_NAME_FORM_KEY)?.let { receiverName ->
                if (receiverName.isNotEmpty()) binding.edtReceiverName.setText(receiverName)
            }
            savedStateHandle.remove<String>(RECEIVER_PHONE_FORM_KEY)?.let { receiverPhone ->
                if (receiverPhone.isNotEmpty()) binding.edtReceiverPhone.setText(receiverPhone)
            }
            savedStateHandle.remove<String>(RECEIVER_ADDRESS_FORM_KEY)?.let { receiverAddress ->
                if (receiverAddress.isNotEmpty()) binding.edtReceiverAddress.setText(receiverAddress)
            }
        }
    }

    /**
     * Runs the base error display, hides the loading overlay and passes the error to handleError.
     */
    override fun showError(view: View?, throwable: Throwable) {
        super.showError(view, throwable)
        setLoading(false)
        handleError(throwable)
    }

    override fun showLoadingPage() {
        super.showLoadingPage()
        // The loading overlay also disables the submit button, see setLoading.
        setLoading(true)
    }

    override fun handlePageSuccess(pageContentView: View?) {
        super.handlePageSuccess(pageContentView)
        // setLoading(false) always enables the button, so updateSubmitButtonState has to run after
        // it to put back the real condition.
        setLoading(false)
        updateSubmitButtonState()
        trackVisitsCheckoutPageTriggered
    }

    /**
     * Wires every view model stream to its handler with the view lifecycle owner, so observers
     * stop when the view is destroyed and are added again with a new view.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // A null session is ignored, which leaves the sender fields as they are.
        viewModel.userSessionData.observeData(viewLifecycleOwner) { session: UserSession? ->
            if (session != null) {
                fillSenderData(session)
            }
        }
        viewModel.getRoutes().observeData(viewLifecycleOwner) { handleRoutes(it) }
        viewModel.shippingTypesData.observeData(viewLifecycleOwner) { handleShippingTypes(it) }
        viewModel.checkoutResponse.observeData(viewLifecycleOwner) { handleCheckoutResult(it) }
        viewModel.getCheckoutData().observeData(viewLifecycleOwner) { handleCheckoutState(it) }
        viewModel.getReceiverList().observeData(viewLifecycleOwner) { handleListReceiverData(it) }
        // When sendToSelf is true and an account exists, the receiver is filled from the account's
        // name, phone and city.
        viewModel.getSelectionFlag().observeData(viewLifecycleOwner) { sendToSelf: Boolean ->
            val account = viewModel.userSessionData.value?.account
            if (sendToSelf && account != null) {
                binding.edtReceiverName.setText(account.fullname)
                binding.edtReceiverPhone.setText(account.phoneNumber.value)
                // The address is focused only when still empty. The post runs the focus after the
                // current main thread work.
                if (binding.edtReceiverAddress.text?.isEmpty() == true) {
                    uiHandler.post { binding.edtReceiverAddress.requestFocus() }
                }
                // A missing city id, or one not found among the loaded routes, returns early. That
                // also skips the checkbox sync at the end of this observer.
                val cityId = viewModel.userSessionData.value?.account?.city ?: return@observeData
                val index = destinationCityAdapter.items.indexOfFirst { it.id == cityId }
                if (index == -1) {
                    return@observeData
                }
                // As in onReceiverDataSelected: cleared first so the city watcher does not reset the
                // city text set below.
                cityEdited = false
                resetCityField()
                binding.actvReceiverCity.setText(destinationCityAdapter.items[index].city, true)
                // After 200 ms the id is looked up again in filteredItems, the list produced by
                // filtering the new text. The route is selected only if it is there.
                uiHandler.postDelayed({
                    val position = destinationCityAdapter.filteredItems.indexOfFirst { it.id == cityId }
                    if (position != -1) selectRouteAt(position)
                }, 200L)
            }
            // The checkbox is written only when it differs, so a value that came from the
            // checkbox's own listener is not written back.
            if (sendToSelf != binding.cbSaveReceiverData.isChecked) {
                binding.cbSaveReceiverData.isChecked = sendToSelf
            }
        }
        // These two streams use observe directly instead of the observeData helper; a null
        // receiver is ignored in onReceiverDataSelected.
        viewModel.getSelectedReceiver().observe(viewLifecycleOwner) { onReceiverDataSelected(it) }
        viewModel.getCheckoutFlags().observe(viewLifecycleOwner) { onReceiverFieldStateChanged(it) }
        // A reset event from the view model empties the whole receiver form.
        viewModel.getResetEvent().observeData(viewLifecycleOwner) { _: Unit ->
            onClearReceiverAddress()
        }
    }

    /**
     * Empties the four receiver fields. Each setText fires its watcher, so the three edit flags
     * turn false after their delayed checks.
     */
    internal fun onClearReceiverAddress() {
        binding.edtReceiverAddress.setText("")
        binding.edtReceiverPhone.setText("")
        binding.edtReceiverName.setText("")
        binding.actvReceiverCity.setText("")
        // Also clears the selected route and the totals, and focuses the name field on the next
        // main thread turn.
        resetCityField()
        uiHandler.post { binding.edtReceiverName.requestFocus() }
    }

    /**
     * Sets up the city autocomplete: suggestions appear after three characters, the dropdown sits
     * 10 px below the field, and routes come from destinationCityAdapter.
     */
    private fun initAutoCompleteCity() {
        binding.actvReceiverCity.threshold = 3
        binding.actvReceiverCity.dropDownVerticalOffset = 10
        binding.actvReceiverCity.setAdapter(destinationCityAdapter)

        // Tapping the clear icon resets the city
        addDisposable(
            RxView.touches(binding.actvReceiverCity) { event ->
                TouchHelper.isTouchOnEndDrawable(binding.actvReceiverCity, event)
            }.filter {
                it.action == MotionEvent.ACTION_UP
            }.subscribeOnNext {
                // A tap on the clear icon drops the city text, the selected route and the totals.
                resetCityField()
            }
        )

        // Any edit after a route was picked (cityEdited true) resets the city. The flag is cleared
        // first, so the text clear inside resetCityField does not reset again through this
        // watcher.
        binding.actvReceiverCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (cityEdited) {
                    cityEdited = false
                    resetCityField()
                }

                // Shows the minimum-length hint below three characters: "Ja" shows it, "Jak"
                // clears it. An empty field after a reset also shows it.
                binding.tilDestinationCity.error = if ((s?.length ?: 0) < 3) {
                    getString(R.string.help_page_search_faq_minimal_character)
                } else {
                    ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The clear icon is shown only while the field is focused, matching the touch handler
        // above that reads the end drawable.
        addDisposable(
            RxView.focusChanges(binding.actvReceiverCity)
                .subscribeOnNext { isFocused ->
                    binding.actvReceiverCity.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (isFocused) R.drawable.ics_f_close_circle else 0,
                        0
                    )
                    if (isFocused) {
                        scrollToFieldDelayed(binding.llReceiverNameWrapper.top + binding.tilDestinationCity.top)
                    }
                }
        )

        // A click on a suggestion selects that position in the adapter through selectSuggestion.
        addDisposable(
            RxAutoCompleteTextView.itemClickEvents(binding.actvReceiverCity)
                .subscribeOnNext { selectSuggestion(it) }
        )
    }

    /**
     * Builds both lists empty. A tap on a shipping type is passed to the view model, which sends
     * back a new checkout through getCheckoutData.
     */
    private fun initRecyclerViews() {
        checkoutItemListAdapter = CheckoutItemListAdapter(arrayListOf())
        binding.rvCheckoutItemList.adapter = checkoutItemListAdapter

        shippingTypeListAdapter = ShippingListTypeAdapter(arrayListOf()) { shippingType ->
            viewModel.selectShippingType(shippingType)
        }
        binding.rvShippingType.adapter = shippingTypeListAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the trackers, including the view model factory's
        // use of insiderTracker.
        appComponent.inject(this)

        // _shopCheckout is set here, before createViewModel reads it through the shopCheckout
        // getter.
        _shopCheckout = ShopCheckoutFragmentArgs.fromBundle(requireArguments()).shopCheckout
        // Kept for onStart. A null value (no previous entry) means nothing is restored.
        previousSavedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated through inflateBinding, not from getLayoutResId.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getLoadingView(): View = binding.pageLoadingViewCheckout

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopCheckoutBinding {
        // Inflated without attaching to container; the fragment system adds the returned root
        // itself.
        val binding = FragmentShopCheckoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return this.binding
    }

    override lateinit var binding: FragmentShopCheckoutBinding

    /**
     * The factory gets the checkout and merchant from the arguments and the Insider tracker. The
     * provider is scoped to this fragment, so the same view model survives configuration changes.
     */
    override fun createViewModel(): ShopCheckoutViewModel {
        val factory = ShopCheckoutViewModelFactory(shopCheckout, shopMerchant, insiderTracker)
        return ViewModelProvider(this, factory).get(ShopCheckoutViewModel::class.java)
    }

    /**
     * Fills the sender labels from the picked contact's name and phone. A missing URI or an
     * unreadable contact leaves them as they were.
     */
    private fun onSenderContactResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: return
            val contact = uri.getContactFromUri(requireContext(), requireActivity()) ?: return
            binding.tvSenderName.text = contact.first
            binding.tvSenderPhone.text = contact.second.value
            uiHandler.post { binding.edtReceiverName.requestFocus() }
        }
    }

    /**
     * Fills the receiver name and phone, which fires their watchers, then moves focus to the
     * address field.
     */
    private fun onReceiverContactResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: return
            val contact = uri.getContactFromUri(requireContext(), requireActivity()) ?: return
            binding.edtReceiverName.setText(contact.first)
            binding.edtReceiverPhone.setText(contact.second.value)
            uiHandler.post { binding.edtReceiverAddress.requestFocus() }
        }
    }

    /**
     * The saved receiver is applied only on RESULT_OK, but the receiver list is reloaded even on
     * cancel so it reflects any changes made on that screen.
     */
    private fun onReceiverDataResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { handleRouteSubmit(it) }
        }
        viewModel.loadReceiverList()
    }

    /**
     * Submit is enabled only when both validity flags hold, all three receiver fields are
     * non-blank, a city route is selected and the checkout data has SUCCESS status. For example, a
     * loading or failed checkout keeps it disabled even with a complete form.
     */
    internal fun updateSubmitButtonState() {
        binding.embeddedCheckout.btCheckout.isEnabled = senderValid &&
            receiverValid &&
            receiverNameEdited &&
            receiverPhoneEdited &&
            receiverAddressEdited &&
            destinationCityAdapter.selected != null &&
            viewModel.getCheckoutData().value?.status == Status.SUCCESS
    }

    /**
     * Replaces the stored checkout, so later reads of shopCheckout see the latest totals, and
     * redraws the page.
     */
    private fun setShopCheckout(shopCheckout: ShopCheckout) {
        _shopCheckout = shopCheckout
        bindShopCheckout(shopCheckout)
    }

    /**
     * Shows the checkout items, rate summary and available shipping types.
     */
    private fun bindShopCheckout(shopCheckout: ShopCheckout) {
        checkoutItemListAdapter.updateItems(shopCheckout.checkoutItems)

        // Each amount is formatted with the rupiah symbol taken from resources.
        binding.tvSubtotalValue.text = CurrencyFormatter.format(
            getString(R.string.general_rupiah_symbol),
            shopCheckout.subTotal
        )
        binding.tvConvenienceFeeValue.text =
            CurrencyFormatter.format(
                requireContext().getString(R.string.general_rupiah_symbol),
                shopCheckout.convenienceFee
            )

        // With no shipping type chosen, the delivery fee and total show the symbol followed by
        // "-", and the label has no service name.
        if (shopCheckout.selectedShippingType == null) {
            binding.tvDeliveryFeeValue.text =
                getString(R.string.general_rupiah_symbol) + "-"
            binding.embeddedCheckout.tvTotalRateValue.text =
                getString(R.string.general_rupiah_symbol) + "-"
            binding.tvDeliveryFee.text =
                getString(R.string.shop_checkout_delivery_fee_label)
        } else {
            // A null fee or total falls back to 0.0. The label gets the service type in title case
            // inside parentheses.
            binding.tvDeliveryFeeValue.text = CurrencyFormatter.format(
                getString(R.string.general_rupiah_symbol),
                shopCheckout.selectedShippingType?.deliveryFee ?: 0.0
            )
            binding.embeddedCheckout.tvTotalRateValue.text = CurrencyFormatter.format(
                getString(R.string.general_rupiah_symbol),
                shopCheckout.selectedShippingType?.totalAmount ?: 0.0
            )
            binding.tvDeliveryFee.text =
                getString(R.string.shop_checkout_delivery_fee_label) + " (" +
                    shopCheckout.selectedShippingType?.serviceType.toString().toTitleCase() + ')'
        }

        bindShippingTypes(shopCheckout.shippingTypeList, shopCheckout.selectedShippingType)
    }

    /**
     * Sets which shipping views are visible from the list. A null list hides the list, shows the
     * no-type notice and shows the container only when the checkout status is ERROR. A list with
     * one entry also shows the single-type notice.
     */
    private fun bindShippingTypes(
        shippingTypeList: List<ShippingType>?,
        selectedShippingType: ShippingType?
    ) {
        binding.rvShippingType.visibility = if (shippingTypeList?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.llShippingTypeContainer.visibility =
            if (shippingTypeList?.isNotEmpty() == true || viewModel.getCheckoutData().value?.status == Status.ERROR) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Exactly one entry turns on a notice naming that service type in title case.
        val singleShippingType = shippingTypeList != null && shippingTypeList.size == 1
        if (singleShippingType) {
            binding.txtSingleShippingTypeNotice.text = getString(
                R.string.shop_single_shipping_type_available,
                shippingTypeList?.firstOrNull()?.serviceType.toString().toTitleCase()
            )
        }
        binding.txtSingleShippingTypeNotice.visibility = if (singleShippingType) View.VISIBLE else View.GONE

        // A null list counts as empty, so the no-shipping notice shows for both null and empty
        // lists.
        binding.txtNoShippingTypeNotice.visibility = if (shippingTypeList?.isEmpty() ?: true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The selected service type is passed so the adapter can mark it; a null list is passed as
        // empty.
        shippingTypeListAdapter.updateShippingTypes(
            selectedShippingType?.serviceType,
            shippingTypeList ?: arrayListOf()
        )
    }

    /**
     * Turning loading on disables submit. Turning it off always enables submit, so callers must
     * run updateSubmitButtonState afterwards to apply the real condition.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.embeddedCheckout.btCheckout.isEnabled = false
            binding.pageLoadingViewCheckout.visibility = View.VISIBLE
        } else {
            binding.embeddedCheckout.btCheckout.isEnabled = true
            binding.pageLoadingViewCheckout.visibility = View.GONE
        }
    }

    /**
     * SUCCESS with data replaces the city routes; ERROR with a throwable goes to handleError.
     * Other statuses, and SUCCESS without data, change nothing.
     */
    internal fun handleRoutes(routesState: Resource<List<Route>>) {
        when (routesState.status) {
            Status.SUCCESS -> routesState.data?.let { setRoutes(it) }
            Status.ERROR -> routesState.error?.let { handleError(it) }
            else -> {}
        }
    }

    private fun setRoutes(routes: List<Route>) {
        // Replaces the routes and notifies the adapter so the dropdown shows the new list.
        destinationCityAdapter.items = routes
        destinationCityAdapter.notifyDataSetChanged()
    }

    /**
     * Same status handling as handleRoutes, here for the shipping type list.
     */
    internal fun handleShippingTypes(shippingTypesState: Resource<List<ShippingType>>) {
        when (shippingTypesState.status) {
            Status.SUCCESS -> shippingTypesState.data?.let { setShippingTypes(it) }
            Status.ERROR -> shippingTypesState.error?.let { handleError(it) }
            else -> {}
        }
    }

    private fun setShippingTypes(shippingTypes: List<ShippingType>) {
        shippingTypeListAdapter.updateItems(shippingTypes)
    }

    /**
     * Shows the account name and phone as the sender and pre-fills the receiver address only when
     * the account address is non-blank, then focuses the receiver name.
     */
    private fun fillSenderData(session: UserSession) {
        binding.tvSenderName.text = session.account.fullname
        binding.tvSenderPhone.text = session.account.phoneNumber.value
        val address = session.account.address
        if (address != null && address.isNotBlank()) {
            binding.edtReceiverAddress.setText(address)
        }
        uiHandler.post { binding.edtReceiverName.requestFocus() }
    }

    /**
     * Fills the form from a saved receiver. cityEdited is cleared before resetting, so setting the
     * city text does not trigger the watcher's reset.
     */
    private fun onReceiverDataSelected(receiverData: ReceiverData?) {
        if (receiverData != null) {
            binding.edtReceiverName.setText(receiverData.name)
            binding.edtReceiverPhone.setText(receiverData.phone.value)
            binding.edtReceiverAddress.setText(receiverData.address)
            cityEdited = false
            resetCityField()
            binding.actvReceiverCity.setText(receiverData.city, true)
            // After 200 ms, when filtering the city text found at least one route, the first match
            // is selected and the city field is locked. With no match the city stays unselected
            // and editable.
            uiHandler.postDelayed({
                if (destinationCityAdapter.filteredItems.firstOrNull() != null) {
                    selectRouteAt(0)
                    binding.actvReceiverCity.isEnabled = false
                }
            }, 200L)
        }
    }

    /**
     * first locks the name and phone, second locks the whole form. For example (true, false)
     * disables only name and phone, and (false, true) disables all four and keeps the suggestion
     * selection; any value whose second is false clears it.
     */
    private fun onReceiverFieldStateChanged(fieldState: Pair<Boolean, Boolean>) {
        val contactLocked = fieldState.first
        val formLocked = fieldState.second
        if (!formLocked) {
            binding.suggestionReceiverData.clearSelection()
        }
        binding.edtReceiverName.isEnabled = !contactLocked && !formLocked
        binding.edtReceiverPhone.isEnabled = !contactLocked && !formLocked
        binding.edtReceiverAddress.isEnabled = !formLocked
        binding.actvReceiverCity.isEnabled = !formLocked
    }

    /**
     * Clears the destination city field and its selection.
     */
    private fun resetCityField() {
        // Clearing the text fires the city watcher. The adapter selection is cleared, the view
        // model resets its totals, and submit becomes disabled because no route is selected.
        binding.actvReceiverCity.text.clear()
        destinationCityAdapter.selected = null
        viewModel.resetCheckoutTotals()
        updateSubmitButtonState()
    }

    /**
     * The dialog gets the checkout LiveData; on save the notes go to the view model and the dialog
     * closes.
     */
    private fun showNoteDialog() {
        val tag = "DIALOG_ADD_NOTES"
        showDialog(
            tag,
            AddNoteDialog(viewModel.getCheckoutData()) { dialog, notes ->
                viewModel.setNotes(notes)
                dialog.dismiss()
            }
        )
    }

    /**
     * Submits only when the current checkout data has a selected shipping type; otherwise a
     * snackbar asks for one. Field texts are passed raw, and both phones are wrapped in
     * PhoneNumber.
     */
    private fun onCheckoutClicked() {
        val selectedShippingType = viewModel.getCheckoutData().value?.data?.selectedShippingType
        if (selectedShippingType == null) {
            showMessage(getString(R.string.shop_select_shipping_type_warning))
        } else {
            viewModel.doCheckout(
                binding.tvSenderName.text.toString(),
                PhoneNumber(binding.tvSenderPhone.text.toString()),
                binding.edtReceiverName.text.toString(),
                PhoneNumber(binding.edtReceiverPhone.text.toString()),
                binding.edtReceiverAddress.text.toString(),
                binding.actvReceiverCity.text.toString(),
                selectedShippingType.serviceType
            )
        }
    }

    /**
     * Selects a filtered position, refreshes submit, asks the view model for the delivery fee
     * using the city text, not the route, and marks cityEdited so the next edit resets the city.
     */
    private fun selectRouteAt(position: Int) {
        destinationCityAdapter.selectItem(position)
        updateSubmitButtonState()
        viewModel.calculateDeliveryFee(binding.actvReceiverCity.text.toString())
        cityEdited = true
        clearInputFocus()
    }

    /**
     * Same steps as selectRouteAt, with the position taken from the dropdown click event.
     */
    internal fun selectSuggestion(event: AdapterViewItemClickEvent) {
        destinationCityAdapter.selectItem(event.position())
        updateSubmitButtonState()
        viewModel.calculateDeliveryFee(binding.actvReceiverCity.text.toString())
        cityEdited = true
        clearInputFocus()
    }

    /**
     * Takes the focus off the field being edited.
     */
    private fun clearInputFocus() {
        // Clears focus from whichever view in the activity holds it; nothing happens when none
        // does.
        requireActivity().currentFocus?.clearFocus()
    }

    private fun openSavedPickUpData() {
        // Opens the saved receiver search with its page type set to choosing a receiver; the
        // result comes back to onReceiverDataResult.
        savedPickupLauncher.launch(
            Intent(requireContext(), SearchSavedPickUpDataActivity::class.java)
                .putExtra("PAGE_TYPE_KEY", SearchSavedPickUpDataPageType.CHOOSE_RECEIVER as Parcelable)
        )
    }

    /**
     * Asks for the contacts permission before opening the contact picker.
     */
    private fun requestContactPermission(requestCode: Int) {
        // Requests only READ_CONTACTS, and launchContactPicker is passed as the callback with the
        // same request code.
        val permissions = PERMISSIONS.toTypedArray()

        permissionHelper.requestPermissions(permissions, { launchContactPicker(requestCode) })
    }

    private fun launchContactPicker(requestCode: Int) {
        // Picks from phone entries in the contacts provider. Code 2 fills the receiver; any other
        // code uses the sender launcher.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        if (requestCode == 2) {
            receiverContactLauncher.launch(intent)
        } else {
            cartLoginLauncher.launch(intent)
        }
    }

    /**
     * Shows the cart error info; on confirmation the receiver form is saved and the user is sent back to the cart.
     */
    private fun showCartErrorInfoAndBack(statusId: Long) {
        // The saving and navigating up run inside the callback given to handleCartStatus, so they
        // happen only when that callback is invoked.
        handleCartStatus(false, statusId) {
            saveFormStateOnError(statusId)
            findNavController().navigateUp()
        }
    }

    /**
     * Writes the receiver name, phone and address, plus the status id under cartStatusFlag, to the
     * previous back stack entry's handle. A checkout opened later above that same entry finds the
     * three form keys in onStart.
     */
    private fun saveFormStateOnError(statusFlag: Long) {
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(RECEIVER_NAME_FORM_KEY, binding.edtReceiverName.text.toString())
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(RECEIVER_PHONE_FORM_KEY, binding.edtReceiverPhone.text.toString())
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(RECEIVER_ADDRESS_FORM_KEY, binding.edtReceiverAddress.text.toString())
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("cartStatusFlag", statusFlag)
    }

    /**
     * Loading is turned off first. LOADING turns it back on; SUCCESS binds the checkout; the two
     * tariff errors still bind any checkout carried with the error; embargo opens its dialog;
     * other errors go to handleError. Submit state is recomputed at the end in every case.
     */
    internal fun handleCheckoutState(checkoutState: Resource<ShopCheckout?>) {
        setLoading(false)
        when (checkoutState.status) {
            Status.SUCCESS -> checkoutState.data?.let { onCheckoutLoaded(it) }
            Status.LOADING -> setLoading(true)
            Status.ERROR -> {
                when (val throwable = checkoutState.error) {
                    null -> {}
                    is CheckTariffRouteException -> {
                        checkoutState.data?.let { onCheckoutLoaded(it) }
                    }
                    is CheckTariffGeneralException -> {
                        checkoutState.data?.let { onCheckoutLoaded(it) }
                    }
                    is EmbargoAddressException -> showEmbargoDialog()
                    else -> handleError(throwable)
                }
            }
            else -> {}
        }
        updateSubmitButtonState()
    }

    /**
     * Stores and draws the checkout and sends the Insider event. When all four receiver fields
     * have text, it hides the keyboard and scrolls to the bottom of the checkout bar.
     */
    private fun onCheckoutLoaded(checkout: ShopCheckout) {
        setShopCheckout(checkout)
        trackCheckoutInsider(checkout)

        if (binding.edtReceiverName.text?.isNotEmpty() == true &&
            binding.edtReceiverAddress.text?.isNotEmpty() == true &&
            binding.edtReceiverPhone.text?.isNotEmpty() == true &&
            binding.actvReceiverCity.text?.isNotEmpty() == true
        ) {
            hideKeyboard()
            scrollToFieldDelayed(binding.embeddedCheckout.root.bottom)
        }
    }

    /**
     * An empty list shows the add-receiver label instead of the see-all label. Tapping a name
     * selects that index in the view model, and the extra action opens the saved receiver screen.
     */
    internal fun handleListReceiverData(receiverDataList: ListReceiverData) {
        binding.suggestionReceiverData.seeAllLabelStringRes = if (receiverDataList.listData.isEmpty()) {
            R.string.shop_add_receiver_label
        } else {
            R.string.shop_checkout_all_receiver_label
        }
        binding.suggestionReceiverData.setItems(
            receiverDataList.listData.map { it.name },
            { index: Int -> viewModel.selectReceiverAt(index) },
            { openSavedPickUpData() }
        )
        binding.suggestionReceiverData.setEnable(true)
        binding.suggestionReceiverData.highlightCurrentlySelectedItem = true
        val selectedReceiver = viewModel.getSelectedReceiver().value
        if (selectedReceiver != null) {
            // Marks the receiver already selected in the view model; when its id is not in the new
            // list, indexOfFirst gives -1.
            binding.suggestionReceiverData.setSelectedItem(
                receiverDataList.listData.indexOfFirst { it.id == selectedReceiver.id }
            )
        }
    }

    /**
     * On success, tracks the submit, clears the affiliate code and opens payment with the invoice
     * id, or an empty string when it is null. The four cart-related errors each send their own
     * status id to showCartErrorInfoAndBack.
     */
    internal fun handleCheckoutResult(checkoutResult: Resource<ShopCheckoutResponse?>) {
        setLoading(false)
        when (checkoutResult.status) {
            Status.SUCCESS -> {
                checkoutResult.data?.let { response ->
                    trackCheckoutSubmitted(response)
                    viewModel.clearAffiliateCode()
                    openPaymentMethod(response.invoiceId.orEmpty())
                }
            }
            Status.LOADING -> setLoading(true)
            Status.ERROR -> {
                when (val throwable = checkoutResult.error) {
                    null -> {}
                    is ShopOrShipmentInvalidException -> showCartErrorInfoAndBack(7L)
                    is BrandOrMerchantDeactivatedException -> showCartErrorInfoAndBack(8L)
                    is InsufficientStockException -> showCartErrorInfoAndBack(9L)
                    is EmptyStockException -> showCartErrorInfoAndBack(10L)
                    is EmbargoAddressException -> showEmbargoDialog()
                    else -> handleError(throwable)
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the receiver picked on the saved receiver screen and selects it.
     */
    private fun handleRouteSubmit(routeData: Intent?) {
        // A missing intent or extra yields null, and then no receiver is selected.
        val address = routeData?.getParcelableExtra<ReceiverData>("RECEIVER_DATA_KEY")
        address?.let(viewModel::selectReceiver)
    }

    private fun openHelpCenter() {
        startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the task,
     * and the extras ask it to open the payment tab with this invoice.
     */
    private fun openPaymentMethod(invoiceId: String) {
        startActivity(
            Intent(requireActivity(), MainActivity::class.java).apply {
                putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
                putExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID", invoiceId)
                putExtra("triggered_by", "checkout_page")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }

    /**
     * The scroll is posted 100 ms later so it runs after the current layout work. Any exception
     * thrown while posting is recorded in Crashlytics instead of crashing.
     */
    private fun scrollToFieldDelayed(position: Int) {
        try {
            scrollView.postDelayed({ scrollView.smoothScrollTo(0, position) }, 100L)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Runs the empty and length checks built by buildValidations through ValidationRunner, passing
     * a callback that refreshes submit and the caller's onValid.
     */
    internal fun validateField(
        text: TextInputEditText,
        layout: TextInputLayout,
        emptyRes: Int,
        lengthRes: Int,
        fieldMinLength: Int,
        fieldMaxLength: Int,
        onValid: () -> Unit
    ) {
        ValidationRunner.validate(
            buildValidations(text, layout, emptyRes, lengthRes, fieldMinLength, fieldMaxLength),
            { updateSubmitButtonState() },
            { onValid() }
        )
    }

    private fun buildValidations(
        text: TextInputEditText,
        layout: TextInputLayout,
        emptyRes: Int,
        lengthRes: Int,
        fieldMinLength: Int,
        fieldMaxLength: Int
    ): List<FieldValidation<*>> {
        // Each rule shows its error on the given layout, with an empty message when valid.
        val emptyMessage = getString(emptyRes)
        val emptyValidation = FieldValidation(
            text,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to layout,
                "VALID_MESSAGE" to String(),
                "INVALID_MESSAGE" to emptyMessage
            )
        )
        // The length message is formatted with the minimum and maximum as its two arguments.
        val lengthMessage = getString(
            lengthRes,
            fieldMinLength,
            fieldMaxLength
        )
        // The empty check comes first. The length range is inclusive at both ends, so with 3..50 a
        // text of 2 characters fails and one of 3 or 50 passes.
        return listOf(
            emptyValidation,
            FieldValidation(
                text,
                TextViewValidations.lengthInRangeValidator(IntRange(fieldMinLength, fieldMaxLength)),
                mapOf(
                    "ERROR_INPUT_LAYOUT" to layout,
                    "VALID_MESSAGE" to String(),
                    "INVALID_MESSAGE" to lengthMessage
                )
            )
        )
    }

    /**
     * Sent only when a shipping type is selected. Event name and id are both the tracker value
     * upper-cased with Locale.ROOT, so the result does not depend on the device locale.
     */
    private fun trackCheckoutInsider(checkout: ShopCheckout) {
        checkout.selectedShippingType?.let { shippingType ->
            insiderTracker.showEvent(
                InsiderEvent(
                    event = shippingType.serviceType
                        .insiderTrackerValue
                        .uppercase(Locale.ROOT),
                    id = shippingType.serviceType
                        .insiderTrackerValue
                        .uppercase(Locale.ROOT),
                    groupArray = listOf("bisabelanja"),
                    imageUrl = shippingType.serviceType.insiderImgTrackerValue,
                    totalPrice = shippingType.deliveryFee,
                    properties = mapOf(
                        "with_insurance" to false,
                        "package_category" to "Lainnya",
                        "origin" to checkout.origin,
                        "destination" to binding.actvReceiverCity.text.toString().toTitleCase()
                    )
                )
            )
        }
    }

    /**
     * Logs only while checkout data exists. A missing shipping type gives the text "null" for the
     * total and an empty service value.
     */
    private fun trackCheckoutSubmitted(checkoutResponse: ShopCheckoutResponse) {
        viewModel.getCheckoutData().value?.data?.let { checkout ->
            val selectedType = viewModel.getCheckoutData().value?.data?.selectedShippingType
            firebaseAnalytics.logEvent(
                CheckoutSubmitEvent(
                    checkoutResponse,
                    checkout.selectedShippingType?.totalAmount.toString(),
                    binding.actvReceiverCity.text.toString(),
                    selectedType?.serviceType?.value.orEmpty()
                )
            )
        }
    }

    /**
     * Item names and quantities are sent as list strings, so two items named A and B with
     * quantities 1 and 2 give "[A, B]", "[1, 2]" and a total quantity of 3.
     */
    private fun trackCheckoutMixpanel(checkout: ShopCheckout) {
        mixpanelTracker.trackAnalyticsEvent(
            CheckoutPageViewEvent(
                checkout.checkoutItems.map { it.product.name.toString() }.toString(),
                checkout.checkoutItems.map { it.qty.toString() }.toString(),
                checkout.checkoutItems.sumBy { it.qty },
                checkout.subTotal,
                checkout.convenienceFee,
                viewModel.affiliateCode
            )
        )
    }

    /**
     * Shows the embargo sheet: the positive button dismisses; the other button dismisses and opens
     * the help center; closing or dismissing removes the dialog by its tag.
     */
    private fun showEmbargoDialog() {
        val title = getString(R.string.general_embargo_title_message)
        val message = getString(R.string.general_embargo_message)
        val iconRes = R.drawable.ill_spot_embargo
        val secondaryButton = getString(R.string.general_change_detail)
        val tertiaryButton = getString(R.string.general_see_constraint_detail)

        showDialog(
            EMBARGO_MESSAGE_DIALOG_TAG,
            BottomConfirmationV3DialogFragment.newInstance(
                title = title,
                message = message,
                illustrationRes = iconRes,
                positiveButtonText = secondaryButton,
                otherButtonText = tertiaryButton,
                onPositiveButtonClick = { dismiss() },
                onOtherButtonClick = {
                    dismiss()
                    openHelpCenter()
                },
                closeButtonClickListener = { dismissDialog(EMBARGO_MESSAGE_DIALOG_TAG) },
                onDialogDismiss = { dismissDialog(EMBARGO_MESSAGE_DIALOG_TAG) }
            )
        )
    }

    companion object {
        /**
         * Keys shared by saveFormStateOnError, which writes them, and onStart, which reads and
         * removes them.
         */
        private const val RECEIVER_NAME_FORM_KEY = "receiverName"
        private const val RECEIVER_PHONE_FORM_KEY = "receiverPhone"
        private const val RECEIVER_ADDRESS_FORM_KEY = "receiverAddress"

        private const val EMBARGO_MESSAGE_DIALOG_TAG = "EMBARGO_MESSAGE_DIALOG"

        /**
         * The permissions asked for before opening the contact picker.
         */
        private val PERMISSIONS = arrayListOf(
            Manifest.permission.READ_CONTACTS
        )
    }
}
