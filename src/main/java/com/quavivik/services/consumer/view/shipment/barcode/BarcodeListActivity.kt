/*
 * Activity hosting the barcode list layout. Its toolbar comes from the view binding and shows an
 * up button, with the default title turned off in favour of the toolbar layout's own title view.
 * Every touch is first passed to hideKeyboardOnOutsideTouch, then dispatched as usual.
 */
package com.quavivik.services.consumer.view.shipment.barcode

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.BarcodeListActivityBinding
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch

class BarcodeListActivity : BaseActivity(), ViewBindingProvider<BarcodeListActivityBinding> {
    override lateinit var binding: BarcodeListActivityBinding

    override fun getLayoutResource(): Int = R.layout.barcode_list_activity

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // With the built-in title hidden, only the custom toolbarTitle view set in setupViews
            // shows text.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BarcodeListActivityBinding {
        binding = BarcodeListActivityBinding.inflate(inflater)
        return binding
    }

    override fun setupViews() {
        super.setupViews()

        // Runs after super.setupViews, by which point the binding has been inflated.
        binding.toolbar.run {
            toolbarTitle.run {
                visibility = View.VISIBLE
                text = getString(R.string.barcode_list_title)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Called before super so it sees every touch, even ones a child view later consumes; the
        // result of super is returned unchanged.
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
