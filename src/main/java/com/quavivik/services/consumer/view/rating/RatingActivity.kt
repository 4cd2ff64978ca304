/*
 * Shows the rating screen. BaseActivity calls the setup hooks; this class supplies the view
 * binding, the toolbar and the toolbar title, and hides the soft keyboard when a touch lands
 * outside it. getToolbar and setupViews read the lateinit binding, which is only assigned in
 * inflateBinding, so setupContentView must run before them.
 */
package com.quavivik.services.consumer.view.rating

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.RatingActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch

class RatingActivity : BaseActivity(), ViewBindingProvider<RatingActivityBinding> {

    override lateinit var binding: RatingActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because setupViews puts the title in the toolbar's own text
        // view.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun setupViews() {
        super.setupViews()
        binding.appBar.txtToolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.general_give_your_rating)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RatingActivityBinding {
        // Inflated without a parent, and the root becomes the whole content view.
        binding = RatingActivityBinding.inflate(inflater)
        return binding
    }

    /**
     * -1 is not a valid resource id; the layout comes from the binding instead.
     */
    override fun getLayoutResource(): Int = -1

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard is hidden first, and the event is still passed on, so views receive the
        // same touch.
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
