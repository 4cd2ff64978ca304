/*
 * Describes the navigation actions that leave the parcel point history pager.
 * actionToParcelPointDetail returns NavDirections carrying a required historyId, which
 * getArguments turns into a Bundle; actionToMelneLorPendingFragment returns an action with only an
 * ID and no arguments.
 */
package app.navigation.parcelpoint;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ParcelPointHistoryPagerDirections {

	@NonNull
	public static ActionToParcelPointDetail actionToParcelPointDetail(@NonNull String historyId) {
		return new ActionToParcelPointDetail(historyId);
	}

	@NonNull
	public static NavDirections actionToMelneLorPendingFragment() {
		// ActionOnlyNavDirections supplies an empty argument Bundle.
		return new ActionOnlyNavDirections(R.id.action_parcelPointHistoryPagerFragment_to_melneLorPendingFragment);
	}

	public static class ActionToParcelPointDetail implements NavDirections {

		public final HashMap arguments = new HashMap();

		public ActionToParcelPointDetail(@NonNull String historyId) {
			// @NonNull is not enforced at runtime, so a null is caught here and rejected with
			// IllegalArgumentException before it is stored.
			if (historyId == null) {
				throw new IllegalArgumentException("Argument \"historyId\" is marked as non-null "
						+ "but was passed a null value.");
			}
			this.arguments.put("historyId", historyId);
		}

		@Override
		@NonNull
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// The constructor always stores the key, so this Bundle always has "historyId".
			if (arguments.containsKey("historyId")) {
				String historyId = (String) arguments.get("historyId");
				__result.putString("historyId", historyId);
			}
			return __result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getHistoryId() {
			// Never null for instances built by the constructor, which rejects null.
			return (String) arguments.get("historyId");
		}

		@Override
		public int getActionId() {
			return R.id.action_parcelPointHistoryPagerFragment_to_parcelPointDetailFragment;
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionToParcelPointDetail that = (ActionToParcelPointDetail) object;
			if (arguments.containsKey("historyId") != that.arguments.containsKey("historyId")) {
				return false;
			}
			if (getHistoryId() != null ? !getHistoryId().equals(that.getHistoryId()) : that.getHistoryId() != null) {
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
			// Mixes historyId with the action ID in the same 31-based scheme, so equal objects
			// give equal hashes.
			result = 31 * result + (getHistoryId() != null ? getHistoryId().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionParcelPointHistoryPagerFragmentToParcelPointDetailFragment(actionId="
					+ getActionId() + "){"
					+ "historyId=" + getHistoryId()
					+ "}";
		}
	}
}
