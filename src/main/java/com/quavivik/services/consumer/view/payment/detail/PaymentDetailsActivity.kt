/*
 * Shows the payment details screen, building its content from a view binding rather than a layout
 * resource. setupContentView inflates the binding and installs its root. onCreate reads binding
 * only after super.onCreate, so the binding must be assigned by then or the lateinit access
 * throws. The toolbar comes from the binding's included toolbar, and any touch while a view has
 * focus hides the keyboard first.
 */
package com.quavivik.services.consumer.view.payment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.PaymentDetailsActivityBinding
import app.ui4.ViewBindingProvider
import app.util.hideKeyboard
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class PaymentDetailsActivity :
    BaseActivity(),
    ViewBindingProvider<PaymentDetailsActivityBinding> {

    override lateinit var binding: PaymentDetailsActivityBinding

    // No layout resource; the content view comes from the binding
    override fun getLayoutResource(): Int =
        -1

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentDetailsActivityBinding {
        binding = PaymentDetailsActivityBinding.inflate(inflater)
        return binding
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because onCreate shows the title in the toolbar's own
            // text view instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.incToolbar.toolbar
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            hideKeyboard()
        }
        // The touch is still delivered as usual after the keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.incToolbar.toolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.payment_details_title)
        }
    }
}
