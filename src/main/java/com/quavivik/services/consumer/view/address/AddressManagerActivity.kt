/*
 * Wires this activity's toolbar with an up button around a navigation host in contentFragment.
 * When the back press leaves the addresses screen, it first has that screen write the activity
 * result.
 */
package com.quavivik.services.consumer.view.address

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.address.addresses.AddressesFragment
import com.quavivik.services.consumer.view.common.base.BaseActivity

class AddressManagerActivity : BaseActivity() {

	override fun getLayoutResource(): Int {
		return R.layout.address_manager_activity
	}

	override fun getToolbar(): Toolbar {
		return findViewById(R.id.toolbar)
	}

	override fun setupActionBar(actionBar: ActionBar) {
		actionBar.setHomeButtonEnabled(true)
		actionBar.setDisplayHomeAsUpEnabled(true)
	}

	override fun onBackPressed() {
		val navDestination = Navigation.findNavController(this, R.id.contentFragment).currentDestination
		if (navDestination != null && navDestination.id == R.id.addressesFragment) {
			(supportFragmentManager.findFragmentById(R.id.contentFragment)?.childFragmentManager
				?.fragments?.getOrNull(0) as? AddressesFragment)?.setResultWithPrimaryAddress()
		}

		// Runs after the result is set because the result reaches the caller only when the
		// activity finishes; if the cast fails or no list is loaded, no result is set.
		super.onBackPressed()
	}

	companion object
}
