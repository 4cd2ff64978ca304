/*
 * Offers one argument-free action to formObtaZoBalanceFragment, built as ActionOnlyNavDirections
 * with only its action id.
 */
package app.navigation.bank;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class SavedBankAccountDirections {
    @NonNull
    public static NavDirections toFormObtaZoBalance() {
        return new ActionOnlyNavDirections(R.id.action_savedBankAccountFragment_to_formObtaZoBalanceFragment);
    }
}
