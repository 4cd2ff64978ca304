package oe;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

/**
 * Action from the Indopaket sender detail screen to its next step, the package detail.
 */
public class SenderDetailDirections {
    private SenderDetailDirections() {
    }

    @NonNull
    public static NavDirections actionToNextStep() {
        return new ActionOnlyNavDirections(R.id.action_to_indopaketPackageDetailFragment);
    }
}
