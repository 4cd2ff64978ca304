/*
 * Each call returns a new argument-free navigation action, built from the resource id of the
 * action leading from confirmation to phone number input.
 */
package payment.ewallet.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class ConfirmationEWalletFragmentDirections {
    @NonNull
    public static NavDirections actionToInputPhoneNumberOVOFragment() {
        return new ActionOnlyNavDirections(R.id.action_confirmationEWalletFragment_to_inputPhoneNumberOVOFragment);
    }
}
