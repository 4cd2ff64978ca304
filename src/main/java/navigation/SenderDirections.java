package navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

/**
 * Action from the COD drop-off sender detail screen to the next step, the package detail.
 */
public class SenderDirections {
    private SenderDirections() {
    }

    @NonNull
    public static NavDirections actionNext() {
        return new ActionOnlyNavDirections(R.id.action_to_dropOffCodPackageDetailFragment);
    }
}
