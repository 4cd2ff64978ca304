/*
 * Hands each GuestPhoneNumberValidInfo value to the fragment's setGuestPhoneNumberValidInfo,
 * adapting that method to a plain function type.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import app.content.GuestPhoneNumberValidInfo

internal class GuestPhoneNumberValidInfoObserver(
    private val fragment: PickupSenderDetailFragment
) : (GuestPhoneNumberValidInfo) -> Unit {
    override fun invoke(value: GuestPhoneNumberValidInfo) {
        fragment.setGuestPhoneNumberValidInfo(value)
    }
}
