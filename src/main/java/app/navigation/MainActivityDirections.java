/*
 * Supplies one navigation action that takes no arguments by wrapping its generated action id in an
 * ActionOnlyNavDirections, whose arguments Bundle is empty.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class MainActivityDirections {

  public MainActivityDirections() {
  }

  @NonNull
  public static NavDirections actionToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_to_mainActivity);
  }
}
