/*
 * Hosts the payment-method navigation graph and picks its start page from the intent's
 * PaymentMethodActivityArgs. If there is no page type and no payment, it finishes instead.
 * setupContentView inflates the view binding that getToolbar, getNavHostFragment and setupViews
 * then read, so it must run before them. A destination listener restyles the shared toolbar on
 * each navigation: it resets the title, margin, close button and up arrow, then applies per-page
 * overrides. The same args also pass the DANA binding URL into the view model factory.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleActivity
import app.ui.binding.ActivityPaymentMethodBinding
import dimension.dpToPx
import app.util.hideKeyboardOnOutsideTouch
import app.payment.binding.PaymentMethodActivityArgs
import app.payment.binding.PaymentBindingViewModel
import app.payment.binding.PaymentBindingViewModelFactory
import app.ui4.ViewBindingProvider

class PaymentMethodActivity : BaseSimpleActivity<PaymentBindingViewModel>(),
    ViewBindingProvider<ActivityPaymentMethodBinding> {
    /**
     * Assigned only inside inflateBinding. Reading it before setupContentView throws.
     */
    override lateinit var binding: ActivityPaymentMethodBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        // Null when the intent has no extras, which falls through to the else branch.
        val args = intent.extras?.let { PaymentMethodActivityArgs.fromBundle(it) }
        // Both e-wallet unbind and binding start on the same confirmation page. setupViews tells
        // them apart through isUnbind.
        val startDestination = when (args?.pageType) {
            PaymentMethodPageType.DETAIL_VA -> R.id.detailPaymentVAFragment
            PaymentMethodPageType.E_WALLET -> R.id.eWalletSettingsFragment
            PaymentMethodPageType.E_WALLET_UNBIND -> R.id.confirmationEWalletFragment
            PaymentMethodPageType.E_WALLET_BINDING -> R.id.confirmationEWalletFragment
            else -> {
                // With no known page type and no payment, the activity finishes and returns
                // without setting a start destination.
                if (args?.payment == null) {
                    finish()
                    return
                } else {
                    R.id.choosePaymentMethodFragment
                }
            }
        }
        navGraph.setStartDestination(startDestination)
    }

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun getNavHostFragment(): NavHostFragment {
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()
        val pageType = intent.extras?.let { PaymentMethodActivityArgs.fromBundle(it) }?.pageType
        // Read once from the launch intent, so every later visit to the confirmation page uses the
        // same mode.
        val isUnbind = pageType == PaymentMethodPageType.E_WALLET_UNBIND

        val navController = getNavHostFragment().navController
        // Every change first resets the toolbar to shared defaults: title visible, 60dp start
        // margin, close hidden, home-as-up shown. The branches then override them. Without this reset, a
        // 24dp margin or a visible close button from an earlier page would carry over.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            with(binding.appBar) {
                txtToolbarTitle.apply {
                    visibility = View.VISIBLE
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = dpToPx(60)
                    }
                }
                imgClose.visibility = View.GONE
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Destinations not listed here keep the reset defaults, but the title text is never
            // reset, so they show the previous page's title.
            when (destination.id) {
                R.id.choosePaymentMethodFragment  -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.choose_payment_method_title)
                }
                R.id.confirmationEWalletFragment -> {
                    with(binding.appBar) {
                        txtToolbarTitle.apply {
                            text = when {
                                // Unbind keeps the up arrow and 60dp margin. Activation hides the
                                // up arrow, narrows the margin to 24dp and shows the close button
                                // instead.
                                isUnbind -> getString(R.string.ewallet_deactivate_dana_title_page)
                                else -> {
                                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                                    // provide padding when hide back button
                                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                        marginStart = dpToPx(24)
                                    }
                                    getString(R.string.ewallet_activate_dana_title_page)
                                }
                            }
                        }
                        // Close is shown only in activation mode, matching the hidden up arrow.
                        imgClose.apply {
                            visibility = when {
                                isUnbind -> View.GONE
                                else -> View.VISIBLE
                            }
                            setOnClickListener {
                                // When navController.navigateUp() returns false, onBackPressed handles the
                                // tap instead.
                                if (!navController.navigateUp()) onBackPressed()
                            }
                        }
                    }
                }
                R.id.eWalletSettingsFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ewallet_title_page)
                }
                // Uses the same layout as activation: no up arrow, 24dp title margin and a close
                // button with the navigateUp fallback.
                R.id.topUpOVOFragment -> {
                    with(binding.appBar) {
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        txtToolbarTitle.apply {
                            // provide padding when hide back button
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = dpToPx(24)
                            }
                            text = getString(R.string.ovo_top_up_instruction_title)
                        }
                        imgClose.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                if (!navController.navigateUp()) onBackPressed()
                            }
                        }
                    }
                }
                // The VA detail page reuses the choose-payment title.
                R.id.detailPaymentVAFragment -> {
                    binding.appBar.txtToolbarTitle.text =
                        getString(R.string.choose_payment_method_title)
                }
                // Keeps the default up arrow with no close button.
                R.id.inputPhoneNumberOVOFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.general_ovo)
                }
            }
        }
    }

    override fun setupContentView() {
        // inflateBinding stores the binding before setContentView, so binding is set by the time
        // the layout is attached.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun createViewModel(): PaymentBindingViewModel {
        return ViewModelProvider(
            this,
            PaymentBindingViewModelFactory(
                intent.extras?.let { PaymentMethodActivityArgs.fromBundle(it) }?.urlDanaBinding
            )
        ).get(PaymentBindingViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityPaymentMethodBinding {
        binding = ActivityPaymentMethodBinding.inflate(inflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Hides the keyboard first, then returns the normal dispatch result, so touches still
        // reach the views.
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutResource(): Int = -1

    /**
     * The start destination of this graph is replaced in configureNavGraph.
     */
    override fun getNavGraphResource(): Int = R.navigation.choose_payment_method_navigation
}
