/*
 * Hosts the shopping payment detail screen: it inflates its view binding, sets the toolbar with an
 * up button and a fixed shopping title, and adds an options menu. setupContentView stores the
 * binding through inflateBinding, so getToolbar and anything else that reads binding works only
 * after that call.
 */
package com.quavivik.services.consumer.view.shipment.detail.payment

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.PaymentShoppingDetailBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class PaymentShoppingDetailActivity : BaseActivity(), ViewBindingProvider<PaymentShoppingDetailBinding> {

    override lateinit var binding: PaymentShoppingDetailBinding

    override fun getLayoutResource(): Int = R.layout.payment_shopping_detail_activity
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
        actionBar.setTitle(
            getString(R.string.shipment_detail_shopping_title)
        )
    }

    override fun setupContentView() {
        // Inflating here rather than by layout id is what fills the lateinit binding field.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentShoppingDetailBinding = PaymentShoppingDetailBinding.inflate(inflater).also {
        binding = it
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.payment_shopping_detail_menu, menu)
        // Whether the inflated menu is shown follows the superclass's return value.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // A cancel-order tap is consumed here by returning true, so it never reaches the
            // superclass handler, while other items fall through to it.
            R.id.actionCancelOrder -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
}
