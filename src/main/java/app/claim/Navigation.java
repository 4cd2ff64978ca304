/*
 * Builds the navigation action to the payment details destination by passing the claim id and
 * detail string unchanged to PaymentDetailsDirections.actionToPaymentDetails.
 */
package app.claim;

import androidx.annotation.NonNull;

import app.navigation.PaymentDetailsDirections;

public class Navigation {

    @NonNull
    public static PaymentDetailsDirections.ActionToPaymentDetails createDetailArgs(@NonNull String claimId, @NonNull String detail){
        return PaymentDetailsDirections.actionToPaymentDetails(claimId, detail);
    }
}
