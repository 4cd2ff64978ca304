/*
 * Supplies a NavDirections for the single action
 * R.id.action_paymentAdjustmentListFragment_to_selectSttAdjustmentFragment;
 * ActionOnlyNavDirections carries only that id and an empty argument Bundle.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

public class NavigationActions {

  @NonNull
  public static NavDirections toSelectSttAdjustment() {
    return new ActionOnlyNavDirections(R.id.action_paymentAdjustmentListFragment_to_selectSttAdjustmentFragment);
  }
}
