/*
 * Supplies two navigation targets. actionToSelectClaim returns an argument-free action for a fixed
 * action id, and actionToClaimDetail hands claimId to ClaimDirections2.actionToClaimDetail and
 * returns its result unchanged.
 */
package claim;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import app.navigation.ClaimDirections2;

public class ClaimPagerDirections {
  @NonNull
  public static NavDirections actionToSelectClaim() {

    return new ActionOnlyNavDirections(R.id.action_claimPagerFragment_to_selectClaimFragment);
  }

  @NonNull
  public static ClaimDirections2.ActionToClaimDetail actionToClaimDetail(@NonNull String claimId) {
    return ClaimDirections2.actionToClaimDetail(claimId);
  }
}
