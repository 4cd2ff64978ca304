/*
 * Passes each GuestPhoneNumberValidInfo value straight to the fragment's setGuestPhoneValidInfo,
 * with no checks or changes made here.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import app.content.GuestPhoneNumberValidInfo

internal class GuestPhoneNumberValidInfoObserver(
  private val fragment: BraviNiaSenderFragment
) : (GuestPhoneNumberValidInfo) -> Unit {

  override fun invoke(p1: GuestPhoneNumberValidInfo) {
    fragment.setGuestPhoneValidInfo(p1)
  }
}
