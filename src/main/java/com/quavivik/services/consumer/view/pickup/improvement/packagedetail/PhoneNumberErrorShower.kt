package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

internal class PhoneNumberErrorShower(private val owner: PickupPackageDetailFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Sets the sender phone field's error to the fragment's phone number check.
        owner.binding.tflDropShipSenderPhone.setError(
            owner.validatePhoneNumber()
        )
    }
}
