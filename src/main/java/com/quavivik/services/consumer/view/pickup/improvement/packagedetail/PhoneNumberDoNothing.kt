/*
 * A single shared no-argument callback; invoking it has no effect.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal object PhoneNumberDoNothing : Function0<Unit> {
    override fun invoke() {
    }
}
