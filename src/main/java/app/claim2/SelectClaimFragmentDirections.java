/*
 * Builds the navigation action from the claim selection screen to the damaged-or-lost screen,
 * carrying a claim type string. The factory method creates the action, which keeps the string in a
 * map under "claimType". getArguments copies it into a Bundle, and equals and hashCode combine the
 * string with the action id.
 */
package app.claim2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

public class SelectClaimFragmentDirections {
  @NonNull
  public static ActionSelectClaimToSttDamaged toSelectSttDamagedOrLost(
      @NonNull String claimType) {
    return new ActionSelectClaimToSttDamaged(claimType);
  }

  public static class ActionSelectClaimToSttDamaged implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSelectClaimToSttDamaged(@NonNull String claimType) {
      // @NonNull is only an annotation, so this runtime check is what rejects a null claim type.
      if (claimType == null) {
        throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claimType", claimType);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("claimType")) {
        String claimType = (String) arguments.get("claimType");
        // A String needs no Parcelable or Serializable test, so putString writes it directly.
        __result.putString("claimType", claimType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_selectClaimFragment_to_selectSttDamagedOrLostFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClaimType() {
      // Null only if the "claimType" key has been removed from the public map.
      return (String) arguments.get("claimType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectClaimToSttDamaged that = (ActionSelectClaimToSttDamaged) object;
      if (arguments.containsKey("claimType") != that.arguments.containsKey("claimType")) {
        return false;
      }
      // Null-safe: two null claim types count as equal.
      if (getClaimType() != null ? !getClaimType().equals(that.getClaimType()) : that.getClaimType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a null claim type gives 31 here, then 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getClaimType() != null ? getClaimType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectClaimFragmentToSelectSttDamagedOrLostFragment(actionId=" + getActionId() + "){"
          + "claimType=" + getClaimType()
          + "}";
    }
  }
}
