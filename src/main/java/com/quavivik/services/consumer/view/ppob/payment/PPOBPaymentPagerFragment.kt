/*
 * Hosts a tabbed payment pager whose tab layout and view pager come from a view binding, and shows
 * a success dialog after a payment. Success flows from PaymentSuccessSubject into the view model's
 * result, and the result LiveData drives the dialog, whose callback resets the result to false.
 * Several paths move the pager: an intent extra read on resume, a silent digital product
 * notification, the completed-payment helper and the adapter's own callback. The binding is set
 * only in inflateBinding, so getTabLayout and getViewPager work only after onCreateView has run.
 */
package com.quavivik.services.consumer.view.ppob.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.PPOBPaymentCompletedHelper
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.payment.pager.PaymentSuccessSubject
import app.ui.binding.PpobPaymentPagerBinding
import app.order.OrderPaymentPagerAdapter
import app.order.PaymentResultViewModel
import app.order.PaymentResultViewModelFactory
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider

class PPOBPaymentPagerFragment : BasePagerFragment<PaymentResultViewModel>(), ViewBindingProvider<PpobPaymentPagerBinding> {

    /**
     * Created in onCreate with this fragment's lifecycle, and its callback selects pager index 2.
     */
    private var completedHelper: PPOBPaymentCompletedHelper? = null
    override lateinit var binding: PpobPaymentPagerBinding

    override fun getLayoutId(): Int {
        return -1
    }

    override fun getTabLayout(): TabLayout =
        binding.tlPayments

    override fun getViewPager(): ViewPager =
        binding.vpPayments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        completedHelper = PPOBPaymentCompletedHelper(lifecycle, requireContext()) {
            setCurrentItem(2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container).root.run {
            setRootView(this)
            this
        }
    }

    override fun onResume() {
        super.onResume()
        // The extra is clamped to valid page indexes, so a value of 5 with three pages opens index
        // 2. It is removed before paging, so later resumes of the same activity do not jump again.
        if (requireActivity().intent.hasExtra("default_current_item")) {
            val activity = requireActivity()
            activity.intent.getIntExtra("default_current_item", 0).coerceIn(
                0, getPageCount() - 1
            ).also { nextRoute ->
                activity.intent.removeExtra("default_current_item")
                getViewPager().setCurrentItem(nextRoute, false)
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        PaymentSuccessSubject.subscribe(lifecycle, ::handleSuccessState)
        // Posting false when the dialog callback fires replaces the true held in the view model,
        // so a new view observing the result does not show the dialog a second time.
        viewModel.getResult().observe(viewLifecycleOwner, ::handleSuccessDialog)
    }

    fun showPaymentSuccessDialog() {
        DialogUtils.getPaymentSuccessDialog(requireContext()) {
            viewModel.postResult(false)
        }.also { dialog ->
            showDialog("SUCCESS_PAYMENT_DIALOG", dialog)
        }
    }

    /**
     * Only true is forwarded, so a false emission leaves the current result untouched.
     */
    private fun handleSuccessState(isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.postResult(isSuccess)
        }
    }

    private fun handleSuccessDialog(isSuccess: Boolean?) {
        if (isSuccess == true) {
            showPaymentSuccessDialog()
        }
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // For a DIGITAL_PRODUCT_SILENT event the pager jumps to index 2 without animation, and
        // this happens before the base class handles the message.
        if (NotificationEvent.fromRemoteMessage(remoteMessage) === NotificationEvent.DIGITAL_PRODUCT_SILENT) {
            setCurrentItem(2, false)
        }
        super.handleNotification(remoteMessage)
    }

    /**
     * The adapter gets a callback that switches, without animation, to whatever page index it
     * passes.
     */
    override fun createViewPagerAdapter(): BasePagerAdapter = OrderPaymentPagerAdapter(
        childFragmentManager,
        requireContext()
    ) { setCurrentItem(it, false) }

    override fun createViewModel(): PaymentResultViewModel {
        return ViewModelProvider(this, PaymentResultViewModelFactory()).get(PaymentResultViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PpobPaymentPagerBinding {
        binding = PpobPaymentPagerBinding.inflate(inflater, container, false)
        return binding
    }

    companion object
}
