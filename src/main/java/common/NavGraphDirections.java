package common;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

/**
 * Global action of the COD pickup graph to its package data screen.
 */
public class NavGraphDirections {
    private NavGraphDirections() {
    }

    @NonNull
    public static NavDirections actionToPackageData() {
        return new ActionOnlyNavDirections(R.id.action_to_pickupCodPackageDetailFragment);
    }
}
