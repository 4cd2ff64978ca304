/*
 * Runs the fragment's doValidation with the receiver-phone validation builder, which is wrapped
 * anew on each call.
 */
package com.quavivik.services.consumer.view.common.base

internal class ReceiverPhoneValidationAction(private val fragment: BaseReturnPackageDetailFragment<*>) :
  Function0<Unit> {
  override fun invoke() =
    fragment.doValidation(BuildReceiverPhoneValidationReference(fragment))
}
