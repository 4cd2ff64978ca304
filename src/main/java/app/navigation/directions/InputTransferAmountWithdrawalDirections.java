/*
 * Navigation directions with a single action that takes no arguments. ActionOnlyNavDirections
 * carries only the action's resource id, so navigating through it passes an empty argument set to
 * the destination.
 */
package app.navigation.directions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class InputTransferAmountWithdrawalDirections {
    @NonNull

    public static NavDirections toConfirmationWithdrawalBalance() {
        return new ActionOnlyNavDirections(R.id.action_inputTransferAmountWithdrawalFragment_to_confirmationWithdrawalBalance);
    }
}
