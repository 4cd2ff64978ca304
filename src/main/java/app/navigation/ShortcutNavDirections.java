/*
 * Provides NavDirections for two actions that carry no arguments, built from their action resource
 * ids alone.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class ShortcutNavDirections {
  @NonNull
  public static NavDirections toMainActivity() {
    // ActionOnlyNavDirections returns an empty argument Bundle, so the destination receives no
    // values.
    return new ActionOnlyNavDirections(R.id.action_to_MainActivity);
  }

  @NonNull
  public static NavDirections toPickupImprovementActivity() {
    return new ActionOnlyNavDirections(R.id.action_to_pickupImprovementActivity);
  }
}
