/*
 * Hosts the balance withdrawal flow in one activity whose screens are destinations of a navigation
 * graph inside the contentFragment host, starting at the saved bank account screen.
 * inflateBinding, called from setupContentView, creates the view binding, and the toolbar and
 * every title update read that binding, so they need the content view to be set first. setupViews
 * attaches a destination listener. On each navigation, the listener resets the soft input mode to
 * pan and then sets the custom toolbar title's text and visibility for the new screen. The success
 * screen also turns off the up arrow and shows a close button that finishes the activity.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.WithdrawBalanceBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import dimension.dpToPx as toPx

class BalanceWithdrawActivity : BaseActivity(), ViewBindingProvider<WithdrawBalanceBinding> {
    /**
     * Assigned only in inflateBinding; reading it before that throws
     * UninitializedPropertyAccessException, which covers getToolbar and every branch of the
     * destination listener.
     */
    override lateinit var binding: WithdrawBalanceBinding

    override fun getLayoutResource(): Int = -1
    override fun getNavGraphResource() = R.navigation.withdraw_balance_navigation

    /**
     * The built-in title is hidden because the destination listener shows each screen's title
     * through txtToolbarTitle instead.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Replaces whatever start destination the navigation resource declares, so the flow always
     * opens on the saved bank account screen.
     */
    override fun configureNavGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(R.id.savedBankAccountFragment)
    }

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    /**
     * The cast throws if contentFragment is absent or is not a NavHostFragment.
     */
    override fun getNavHostFragment(): NavHostFragment = supportFragmentManager.findFragmentById(
        R.id.contentFragment
    ) as NavHostFragment

    /**
     * super runs before the listener is added, and the listener reads binding, so the binding must
     * already be inflated by then.
     */
    override fun setupViews() {
        super.setupViews()
        setupNavigationListener()
    }

    override fun setupContentView() = setContentView(
        inflateBinding(layoutInflater).root
    )

    private fun setupNavigationListener() {
        // NavController calls a newly added listener at once for the current destination if there
        // is one, then again on each later change.
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Pan is applied first on every change, so the resize mode set for otpFragment lasts
            // only until the next destination.
            when (destination.id) {
                R.id.savedBankAccountFragment -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.withdraw_balance_title)
                    }
                }

                // Uses the same title as the saved bank account screen.
                R.id.formObtaZoBalanceFragment -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.withdraw_balance_title)
                    }
                }

                R.id.inputTransferAmountWithdrawalFragment -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.withdraw_balance_transfer_to_label)
                    }
                }

                R.id.searchBankWithdrawBalanceFragment -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.withdraw_balance_choose_bank)
                    }
                }

                R.id.confirmationWithdrawalBalance -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.withdraw_balance_confirmation_page_title)
                    }
                }

                R.id.otpPasswordVerificationFragment -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.login_password_field_title)
                    }
                }

                R.id.otpEmailVerificationFragment -> {
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.otp_email_verification_page_title)
                    }
                }

                R.id.otpFragment -> {
                    // Resize replaces the pan mode set just above, and only for this destination.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    binding.appBar.txtToolbarTitle.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.otp_verification_title)
                    }
                }

                R.id.successWithdrawFragment -> {
                    // Up navigation is turned off here; leaving goes through imgClose, which
                    // finishes the whole activity instead of popping back through the graph.
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    binding.appBar.apply {
                        txtToolbarTitle.apply {
                            this.visibility = View.VISIBLE
                            text = getString(R.string.withdraw_balance_success_withdraw_title)
                            // The cast assumes the title's parent is a ConstraintLayout; the start
                            // margin is 16 converted with toPx.
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = 16.toPx()
                            }
                        }
                        imgClose.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                finish()
                            }
                        }
                    }
                }
                else -> {
                    // Any destination not listed above gets no title.
                    binding.appBar.txtToolbarTitle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * container is ignored and the layout is inflated without a parent; the result is stored in
     * binding before it is returned, so later calls such as getToolbar can use it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawBalanceBinding {
        binding = WithdrawBalanceBinding.inflate(inflater)
        return binding
    }
}
