/*
 * Function object that hands each received PhoneCode, unchanged, to openPhoneCodePicker on the
 * stored fragment.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode

internal class PhoneCodeDialogCallback(private val fragment: SearchSavedPickUpDataFragment) : (PhoneCode) -> Unit {
    override fun invoke(phoneCode: PhoneCode) {
        fragment.openPhoneCodePicker(phoneCode)
    }
}
