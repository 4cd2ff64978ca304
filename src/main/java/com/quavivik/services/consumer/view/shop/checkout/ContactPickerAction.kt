package com.quavivik.services.consumer.view.shop.checkout

import android.content.Intent
import android.provider.ContactsContract

/**
 * Opens the contact picker; request code 1 uses the sender launcher, any other the receiver launcher.
 */
private class ContactPickerAction(
    private val openContactRequestCode: Int,
    private val fragment: ShopCheckoutFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val pickContact = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Only the exact value 1 selects the sender launcher; every other code, including 0 or
        // negatives, goes to the receiver.
        if (openContactRequestCode == 1) {
            fragment.cartLoginLauncher.launch(pickContact)
        } else {
            fragment.receiverContactLauncher.launch(pickContact)
        }
    }
}
