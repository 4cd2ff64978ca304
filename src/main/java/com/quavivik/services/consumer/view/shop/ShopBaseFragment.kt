/*
 * Provides a shared base for shop screens. It adds a cart and history toolbar menu, a live
 * cart-count badge, login-gated navigation, and error and cart-warning dialogs. When a subclass
 * turns on cartMenuEnabled, onCreateOptionsMenu inflates the menu and captures the icon and badge
 * views; the totalQty observer and styleToolbar then act on those views. Cart and history taps go
 * through goToCartOrLogin and goToPaymentOrLogin, which read the view model's isLoggedIn. When the
 * user is not logged in, these methods open LoginOfferActivity through a result launcher, and a
 * RESULT_OK result reruns the same method.
 */
package com.quavivik.services.consumer.view.shop

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.BrandOrMerchantDeactivatedException
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.common.extensions.setBackgroundColorAnimated
import com.quavivik.services.consumer.view.common.extensions.setColorFilterAnimated
import com.quavivik.services.consumer.view.common.extensions.setIconColorAnimated
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.shop.merchant.LoginOfferActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.observeLiveData as observeData
import app.util.showSuccessSnackbar as showSnackbar

abstract class ShopBaseFragment<T : ShopBaseViewModel> : BaseSimpleFragment<T>() {

    /**
     * Set only by onCreateOptionsMenu when cartMenuEnabled is true; otherwise it stays null, and
     * every use goes through a null-safe call.
     */
    var cartIcon: ImageView? = null
        private set
    var historyIcon: ImageView? = null
        private set
    /**
     * Subclasses may swap the menu, but it must still contain menuCart and menuHistory items whose
     * action views hold imgIcon and txtCounter, because onCreateOptionsMenu looks them up by those
     * ids.
     */
    open val menuRes = R.menu.shop_home_menu
    /**
     * Subclasses add their own toolbar icons here so that styleToolbar recolors them along with
     * the cart and history icons.
     */
    val extraIcons = mutableListOf<ImageView>()

    var cartBadge: TextView? = null
        private set
    /**
     * Gates both the custom menu inflation and the cart and history handling in
     * onOptionsItemSelected; while it is false, the superclass menu behavior applies.
     */
    open val cartMenuEnabled: Boolean = false

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created. Only RESULT_OK retries the cart navigation, which checks login again; any other
     * result leaves the user on the current screen.
     */
    private val cartLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                goToCartOrLogin()
            }
        }

    /**
     * Same pattern as cartLoginLauncher, but it retries the payment navigation after a successful
     * login.
     */
    private val paymentLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                goToPaymentOrLogin()
            }
        }

    /**
     * Picks the dialog title, message and image from the exception type. Any type other than the
     * two shop exceptions gets the general error title with an empty message. The button navigates
     * up out of this screen, while cancelling only dismisses the dialog and keeps the user here.
     */
    fun showErrorDialogInfo(throwable: Throwable) {
        val title: String
        val message: String
        val image: Int

        when (throwable) {
            is ShopOrShipmentInvalidException -> {
                title = getString(R.string.shop_product_unavailable_dialog_title)
                message = getString(R.string.shop_product_unavailable_dialog_message)
                image = R.drawable.ic_product_unavailable
            }
            is BrandOrMerchantDeactivatedException -> {
                title = getString(R.string.shop_brand_or_merchant_unavailable_dialog_title)
                message = getString(R.string.shop_brand_or_merchant_unavailable_dialog_message)
                image = R.drawable.ic_merchant_unavailable
            }
            else -> {
                title = getString(R.string.general_error_message)
                message = ""
                image = R.drawable.ic_failed
            }
        }

        val btnLabel = getString(R.string.general_button_back)
        showDialog("shop_error_dialog", SuccessDialogFragment.create(
            imageRes = image,
            title = title,
            message = message,
            buttonMessage = btnLabel,
            buttonOnClick = {
                findNavController().navigateUp()
            },
            onCancelDialogListener = { dialog ->
                dialog.dismiss()
            }
        ))
    }

    fun showProductAddedMessage(parent: ViewGroup) {
        // Does nothing while the fragment is detached, because context is then null.
        context?.let {
            val message = getString(R.string.shop_product_added_message)
            it.showSnackbar(
                parent,
                message,
                gravity = 48,
                iconRes = R.drawable.ic_filled_checklist_circle
            )
        }
    }


    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The observer updates the badge only once the badge exists; values emitted before the
        // menu is created are skipped here and picked up by onCreateOptionsMenu instead.
        getViewModel().totalQty.observeData(viewLifecycleOwner) { qty ->
            cartBadge?.let { updateCartBadge(it, qty) }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (cartMenuEnabled) {
            inflater.inflate(menuRes, menu)
            val cartItem = menu.findItem(R.id.menuCart)
            val historyItem = menu.findItem(R.id.menuHistory)

            // The items use custom action views, so taps on them do not reach
            // onOptionsItemSelected on their own; the click listeners at the end of this block
            // forward them.
            val cartActionView = cartItem.actionView
            val historyActionView = historyItem.actionView

            cartIcon = cartActionView?.findViewById(R.id.imgIcon)
            historyIcon = historyActionView?.findViewById(R.id.imgIcon)

            cartIcon?.setImageResource(R.drawable.ics_f_cart)
            historyIcon?.setImageResource(R.drawable.ics_f_bill)

            // The history item shares the counter layout but never shows a count.
            historyActionView?.findViewById<TextView>(R.id.txtCounter)?.visibility = View.GONE

            cartBadge = cartActionView?.findViewById<TextView>(R.id.txtCounter)?.apply {
                visibility = View.GONE
            }
            // Seeds the badge from the current total, so a count that arrived before the badge
            // existed is still shown.
            cartBadge?.let { badge ->
                getViewModel().totalQty.value?.let { qty -> updateCartBadge(badge, qty) }
            }

            cartActionView?.setOnClickListener { onOptionsItemSelected(cartItem) }
            historyActionView?.setOnClickListener { onOptionsItemSelected(historyItem) }
        } else {
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (cartMenuEnabled) {
            when (item.itemId) {
                R.id.menuCart -> goToCartOrLogin()
                R.id.menuHistory -> goToPaymentOrLogin()
            }
        }
        // Returns the superclass result even for the cart and history items handled above.
        return super.onOptionsItemSelected(item)
    }

    fun goToCartOrLogin() {
        trackEvent("shop_cart")
        // A null isLoggedIn value counts as logged out, so the login screen opens.
        if ((getViewModel() as ShopBaseViewModel).isLoggedIn.value == true) {
            findNavController()
                .navigate(R.id.action_to_cartPage)
        } else {
            launchLogin(cartLoginLauncher)
        }
    }

    fun goToPaymentOrLogin(triggeredBy: String? = null) {
        trackEvent("shop_bayar")
        if ((getViewModel() as ShopBaseViewModel).isLoggedIn.value == true) {
            // Sends the user to MainActivity on the payment tab; FLAG_ACTIVITY_CLEAR_TOP closes
            // any activities above an existing MainActivity in the task.
            Intent(requireActivity(), MainActivity::class.java).apply {
                putExtra(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
                    MainNavBarMenu.PAYMENT.ordinal
                )

                // A non-null triggeredBy is sent as the triggered_by extra; when there is no
                // trigger, default_current_item is set to 1 instead.
                if (triggeredBy == null || putExtra("triggered_by", triggeredBy) == null) {
                    putExtra("default_current_item", 1)
                }

                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(this)
            }
        } else {
            launchLogin(paymentLoginLauncher)
        }
    }

    /**
     * Logs a named shop action to Firebase Analytics.
     */
    fun trackEvent(eventName: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(eventName, null)
    }

    /**
     * The launcher passed in decides which navigation is retried after login, so callers pass
     * cartLoginLauncher or paymentLoginLauncher.
     */
    fun launchLogin(launcher: ActivityResultLauncher<Intent>) {
        Intent(requireContext(), LoginOfferActivity::class.java)
            .apply {
                putExtra(
                    "TITLE",
                    getString(R.string.shipment_detail_shop_title)
                )
            }.also { launcher.launch(it) }
    }

    /**
     * Hides the badge for zero or negative totals. A total of 5 shows 5, and 150 shows the
     * more-than-99 string; 0 also gets that string but stays hidden.
     */
    open fun updateCartBadge(cartBadge: TextView, totalQty: Int) {
        cartBadge.apply {
            visibility = if (totalQty > 0) View.VISIBLE else View.GONE
            text = if (totalQty in 1..99) {
                totalQty.toString()
            } else {
                getString(R.string.shop_product_quantity_more_than_99)
            }
        }
    }

    /**
     * Shows at most one cart warning dialog at a time, and only for a non-zero prepare code. A
     * cartStatusFlag value left in the current back stack entry's saved state suppresses one
     * showing and is then cleared, so the next call with a code shows the dialog. The callback
     * runs on both a button tap and a cancel.
     */
    fun handleCartStatus(hasNotAvailableProduct: Boolean, latestPrepareCode: Long, callback: () -> Unit = {}) {
        if (latestPrepareCode == 0L) return
        if (isDialogShowing("CART_WARNING_DIALOG")) return

        val backStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle

        val cartStatusFlag: Long? = if (backStackEntry != null && savedStateHandle != null)
            savedStateHandle["cartStatusFlag"] else null

        // A pending flag is consumed once instead of showing the dialog again
        if (cartStatusFlag != null) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set<Long>("cartStatusFlag", null)
            return
        }

        // Codes 7, 8, 9 and 10 each map to a title string. Code 10 chooses between the empty-stock
        // and insufficient-quantity titles based on hasNotAvailableProduct, and any other code
        // gets no title text.
        val title = when (latestPrepareCode) {
            8L -> getString(R.string.shop_merchant_inactive_warning_title)
            7L -> getString(R.string.shop_product_inactive_warning_title)
            10L -> {
                if (hasNotAvailableProduct) {
                    getString(R.string.shop_product_qty_empty_warning_title)
                } else {
                    getString(R.string.shop_product_qty_insufficient_warning_title)
                }
            }

            9L -> {
                getString(R.string.shop_product_qty_insufficient_warning_title)
            }

            else -> ""
        }

        // The first matching branch wins. When hasNotAvailableProduct is false, every code gets
        // the checkout-invalid message, so code 10 with false pairs the insufficient-quantity
        // title with that message. Codes outside 7 to 10 fall back to the merchant-invalid
        // message.
        val description = when {
            !hasNotAvailableProduct -> {
                R.string.shop_checkout_invalid_warning_message
            }

            latestPrepareCode == 8L -> {
                R.string.shop_cart_merchant_invalid_warning_message
            }

            latestPrepareCode == 7L -> {
                R.string.shop_cart_product_unavailable_warning_message
            }

            latestPrepareCode == 10L -> {
                R.string.shop_cart_out_of_stock_warning_message
            }

            latestPrepareCode == 9L -> {
                R.string.shop_cart_qty_changes_warning_message
            }

            else -> {
                R.string.shop_cart_merchant_invalid_warning_message
            }
        }

        showDialog(
            "CART_WARNING_DIALOG",
            SuccessDialogFragment.create(
                title = title,
                message = getString(description),
                buttonMessage = getString(R.string.general_ok_understood),
                buttonOnClick = { dialog ->
                    callback()
                    dialog.dismiss()
                },
                onCancelDialogListener = { dialog ->
                    callback()
                    dialog.dismiss()
                }
            )
        )
    }

    /**
     * Switches the toolbar between an opaque style and a transparent style, setting the status
     * bar, navigation icon tint, menu icon tints, background and icon colors together.
     */
    fun styleToolbar(toolbar: Toolbar, isTransparent: Boolean) {
        // Entries are null when the menu was never inflated, and the null-safe calls in the loops
        // skip them.
        val allIcons: MutableList<ImageView?> = mutableListOf(cartIcon, historyIcon).apply {
            addAll(extraIcons)
        }

        val colorWhite = ContextCompat.getColor(toolbar.context, R.color.white)
        val colorShades5 = ContextCompat.getColor(toolbar.context, R.color.shades5)
        val colorPrimary = ContextCompat.getColor(toolbar.context, R.color.colorPrimary)
        val colorTransparent = ContextCompat.getColor(toolbar.context, R.color.transparent)
        val colorInterpack7 = ContextCompat.getColor(toolbar.context, R.color.interpack7)

        if (!isTransparent) {
            (requireActivity() as BaseActivity).setStatusBarTransparent(false)
            // The navigation icon is tinted at once, without animation: white in the opaque style
            // and interpack7 in the transparent one.
            toolbar.navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorWhite,
                BlendModeCompat.SRC_ATOP
            )
            // Each animated call here uses the same color pair as its counterpart in the
            // transparent branch, in swapped order, so toggling isTransparent animates the colors
            // back and forth.
            allIcons.forEach { icon ->
                icon?.setColorFilterAnimated(
                    ContextCompat.getColor(requireContext(), R.color.shades4),
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
            toolbar.setBackgroundColorAnimated(colorShades5, colorPrimary)
            toolbar.setIconColorAnimated(colorWhite, colorTransparent)
        } else {
            (requireActivity() as BaseActivity).setStatusBarTransparent(true)
            toolbar.navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorInterpack7,
                BlendModeCompat.SRC_ATOP
            )
            allIcons.forEach { icon ->
                icon?.setColorFilterAnimated(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    ContextCompat.getColor(requireContext(), R.color.shades4)
                )
            }
            toolbar.setBackgroundColorAnimated(colorPrimary, colorShades5)
            toolbar.setIconColorAnimated(colorTransparent, colorWhite)
        }
    }

    companion object {

    }

}
