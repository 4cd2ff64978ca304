/*
 * Confirms a paid shipment. guestShipmentCreated, read from the activity extras, feeds both the
 * view model factory and the invoice button. initViews wires the buttons that need no loaded data.
 * initLiveDataObservers fills the shipment block, the benefit banner and the login button's
 * visibility from three LiveData sources. The track button gets its listener only in showShipment,
 * so it has no action until a shipment arrives. The copy button copies whatever pickupCode shows,
 * which showShipment sets to the shipment id.
 */
package com.quavivik.services.consumer.view.shipment.guest.shipment.paid

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.content.BenefitSectionGuestShipment
import app.payment.view.PaymentDetailsActivityArgs
import app.shipment2.PaidGuestShipmentActivityArgs
import app.shipment2.PaidGuestShipmentViewModelFactory
import app.ui.binding.PaidGuestShipmentFragmentBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentActivity

/**
 * The page a shipment opens on once it is paid, for a guest above all: what was booked and its
 * pickup or shipment code, the benefits of an account with a prompt to log in, and the ways on
 * (track the shipment, see the invoice). The shipment comes from the activity's
 * guestShipmentCreated.
 */
class PaidGuestShipmentFragment :
    BaseSimpleFragment<PaidGuestShipmentViewModel>(),
    ViewBindingProvider<PaidGuestShipmentFragmentBinding> {

    override lateinit var binding: PaidGuestShipmentFragmentBinding

    /**
     * Lazy and shared: createViewModel and the invoice button both read it, so the extras are
     * parsed once.
     */
    private val guestShipmentCreated by lazy {
        PaidGuestShipmentActivityArgs.fromBundle(activity?.intent?.extras ?: Bundle()).guestShipmentCreated
    }

    override fun createViewModel(): PaidGuestShipmentViewModel =
        ViewModelProvider(this, PaidGuestShipmentViewModelFactory(guestShipmentCreated))[PaidGuestShipmentViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaidGuestShipmentFragmentBinding {
        binding = PaidGuestShipmentFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // rootView and binding.root are the same view, so returning either is equivalent.
        rootView = inflateBinding(inflater, container).root
        return binding.root
    }

    override fun getContentView(): View = binding.pageContent

    override fun getErrorView(): View = binding.pageError.root

    override fun getLoadingView(): View = binding.pageLoading

    override fun initViews() {
        super.initViews()
        // Closes the whole activity, not just this fragment.
        binding.closeImage.setOnClickListener { activity?.finish() }
        // Copies the text on screen at tap time; before showShipment runs that is the layout's own
        // text.
        binding.copyImage.setOnClickListener { copyCode(binding.pickupCode.text.toString()) }
        binding.loginButton.setOnClickListener {
            // Opens the login flow on its default page; the button is hidden once the user counts
            // as logged in.
            startActivity(AuthenticationActivity.createIntent(requireContext(), LoginPageType.DEFAULT, AuthenticationType.LOGIN))
        }
        // The invoice is opened with the PAID status and the invoiceId from the activity's
        // arguments, not from the loaded shipment.
        binding.seeInvoiceButton.setOnClickListener {
            startActivity(
                Intent(requireContext(), PaymentDetailsActivity::class.java).putExtras(
                    PaymentDetailsActivityArgs.Builder(PaymentStatus.PAID.value, guestShipmentCreated.invoiceId).build().toBundle()
                )
            )
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Method references keep each LiveData tied to one render function; all three stop with
        // the view lifecycle.
        viewModel.shipment.observe(viewLifecycleOwner, ::showShipment)
        viewModel.benefitSection.observe(viewLifecycleOwner, ::showBenefits)
        // The prompt to log in is for guests only.
        viewModel.getIsUserLogged().observe(viewLifecycleOwner) { binding.loginButton.isVisible = it != true }
    }

    private fun showShipment(shipment: Shipment) {
        // The shipment id shows for both; a drop-off adds what to do at the POS.
        binding.braviNiaContent.isVisible = !shipment.isPickup()
        // The code shown is the shipment id for pickups and drop-offs alike.
        binding.pickupCode.text = shipment.id
        // The message resource is chosen by shipment type, mirroring the visibility set above.
        binding.message.text = getString(
            if (shipment.isPickup()) R.string.paid_guest_shipment_pickup_message else R.string.paid_guest_shipment_dropoff_message
        )
        // The package numbers track the shipment: the search screen opens on the first one.
        binding.trackShipmentButton.setOnClickListener {
            startActivity(
                Intent(requireContext(), SearchByKeywordShipmentActivity::class.java)
                    .setData(Uri.parse("${getString(R.string.quavivik_scheme)}://${getString(R.string.quavivik_host)}/search?q=${shipment.getDetailPackageNames().first()}"))
            )
        }
    }

    private fun showBenefits(section: BenefitSectionGuestShipment) {
        // The banner block shows only when the banner value is non-empty; the title is set either
        // way.
        binding.bannerSection.isVisible = section.banner.isNotEmpty()
        binding.bannerTitle.text = section.title
    }

    private fun copyCode(code: String) {
        // The system service is cast to ClipboardManager, the type Android returns for
        // CLIPBOARD_SERVICE.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The code serves as both the clip label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(code, code))
        // The toast confirms the copy; the clip itself stays until something replaces it.
        Toast.makeText(requireContext(), R.string.shipment_detail_copied_shipmentid, Toast.LENGTH_SHORT).show()
    }
}
