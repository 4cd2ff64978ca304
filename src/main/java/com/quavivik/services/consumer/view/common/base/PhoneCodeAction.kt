/*
 * Phone code callback that passes the selected PhoneCode unchanged to the package fragment's
 * handleGetPhoneCode, through invoke or selectPhoneCode.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode

class PhoneCodeAction(
    private val fragment: BasePackageFragment<*>
) : (PhoneCode) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    fun selectPhoneCode(phoneCode: PhoneCode) = with(fragment) {
        handleGetPhoneCode(phoneCode)
    }

    override fun invoke(phoneCode: PhoneCode) = selectPhoneCode(phoneCode)
}
