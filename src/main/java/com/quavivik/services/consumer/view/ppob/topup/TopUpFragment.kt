/*
 * Hosts the top-up screen: a phone number input above a tabbed pager of product pages, backed by a
 * TopUpViewModel built from the PPOB menus in the fragment arguments. The input's callbacks
 * forward user actions to the view model, and the product request is keyed by the selected tab.
 * Picking a contact first requests READ_CONTACTS, then launches the contact picker and writes the
 * chosen number back into the input. Cellular provider prefixes observed from the view model are
 * handed to the input before any order number from the arguments is filled in.
 */
package com.quavivik.services.consumer.view.ppob.topup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import app.evnonix.PPOBCreditFragmentArgs
import app.ui.binding.TopUpBinding
import app.content.CellularProviderPrefix
import app.dornelia.DigitalProductPagingArgs
import app.dornelia.TopUpPagerAdapter
import app.dornelia.TopUpViewModelFactory
import app.util.getContactFromUri
import app.util.observeLiveData

class TopUpFragment : BasePagerFragment<TopUpViewModel>(), ViewBindingProvider<TopUpBinding> {
    override lateinit var binding: TopUpBinding

    /**
     * Arguments are parsed once on first access; the value is null when the fragment has no
     * arguments or the order is absent.
     */
    private val orderDigitalProductPagingLazy = lazy {
        arguments?.let { PPOBCreditFragmentArgs.fromBundle(it).orderDigitalProductPaging }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Cancelled picks, or results without a data Uri, are ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                handleContactUri(it)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.inputPhoneNumber.apply {
            gotoContactPage = {
                gotoPickContact()
            }
            // The tab index is shifted by one to form the product key, so tab 0 requests key 1 and
            // tab 2 requests key 3.
            requestCreditProducts = { _phoneNumberString ->
                viewModel.loadProducts(_phoneNumberString, getViewPager().currentItem.inc().toLong())
            }
            removeCurrentProductsCallback = {
                viewModel.clearProducts()
            }
            callbackSetIsPhoneNumberValid = {
                viewModel.setErrorState(it)
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.cellularProviderPrefixes.observeLiveData(viewLifecycleOwner, ::handleCellularProviderPrefix)
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        return TopUpPagerAdapter(childFragmentManager, requireContext())
    }

    override fun getTabLayout(): TabLayout = binding.tlTopUp

    override fun getViewPager(): ViewPager = binding.vpTopUp

    fun getDefaultTabIndex(): Int = -1

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Switching tabs requests the shown tab's products for the current number again. Provider
        // matching needs four digits; on a shorter number it would throw and end the tab events.
        if (binding.inputPhoneNumber.phoneNumber.length >= 4) {
            binding.inputPhoneNumber.updateProviderLogo(binding.inputPhoneNumber.phoneNumber, resetCurrentPrefix = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateBinding assigns the lateinit binding here, so any binding access before
        // onCreateView would throw.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun onDestroy() {
        // The input's subscriptions are disposed before the base teardown runs; the check avoids
        // disposing twice.
        binding.inputPhoneNumber.compositeDisposableView.run { if (!isDisposed) { dispose() } }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Open the tab requested by the hosting activity once, then forget the request
        if (requireActivity().intent.hasExtra(DEFAULT_CURRENT_ITEM)) {
            (requireActivity().intent.getIntExtra(DEFAULT_CURRENT_ITEM, 0).coerceIn(0, getPageCount().minus(1))).run {
                requireActivity().intent.removeExtra(DEFAULT_CURRENT_ITEM)
                getViewPager().setCurrentItem(this, false)
            }
        }
    }

    /**
     * Missing menus become an empty list, so the factory always receives a non-null list.
     */
    override fun createViewModel(): TopUpViewModel {
        return ViewModelProvider(
            this,
            TopUpViewModelFactory(
                DigitalProductPagingArgs.fromBundle(requireArguments()).ppobMenus?.toList() ?: emptyList()
            )
        )[TopUpViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TopUpBinding {
        binding = TopUpBinding.inflate(inflater, container, false)
        return binding
    }

    val orderDigitalProductPaging: OrderDigitalProductPaging?
        get() = orderDigitalProductPagingLazy.value

    private fun gotoPickContact() {
        val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
        // The picker launches only from the grant callback, so a denied permission leaves the
        // input untouched.
        PermissionHelper.requestPermissions(
            requireActivity(),
            permissions,
            onPermissionGranted = {
                resultLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
            }
        )
    }

    private fun handleCellularProviderPrefix(item: List<CellularProviderPrefix>) {
        // Prefixes are set before the number so the input can match the order's number against
        // them.
        binding.inputPhoneNumber.cellularProviderPrefix = item
        // Only a screen opened with an existing order is pre-filled with its account number.
        orderDigitalProductPaging?.let {
            binding.inputPhoneNumber.setPhoneNumber(PhoneNumber(it.accountNumber))
        }
    }

    private fun handleContactUri(uri: Uri) {
        activity?.run {
            // The activity serves as both arguments of the lookup. A null result leaves the input
            // unchanged; otherwise only the pair's second value is used.
            uri.getContactFromUri(this, this)?.run {
                binding.inputPhoneNumber.setPhoneNumber(second)
            }
        }
    }

    companion object {
        private const val DEFAULT_CURRENT_ITEM = "default_current_item"
    }
}
