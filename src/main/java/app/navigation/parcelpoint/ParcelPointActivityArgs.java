/*
 * Holds two screen arguments, a String "historyId" and an int "destination", in one untyped map,
 * and converts them to and from an Android Bundle, filling in null and -1 for missing keys. The
 * getters read the map, and equals, hashCode and toString are built from them. Builder collects
 * values in its own map and copies them into a new instance on build().
 */
package app.navigation.parcelpoint;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ParcelPointActivityArgs {

	/**
	 * Keys are "historyId" (String) and "destination" (Integer); equals looks at whether a key is
	 * present, not just at its value.
	 */
	public final HashMap arguments = new HashMap();

	public ParcelPointActivityArgs() {

	}

	public ParcelPointActivityArgs(HashMap argumentsMap) {
		// Copies the entries, so later changes to the passed map, such as further Builder calls,
		// do not reach this instance.
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	public static ParcelPointActivityArgs fromBundle(@NonNull Bundle bundle) {
		ParcelPointActivityArgs __result = new ParcelPointActivityArgs();
		// Bundle uses this class loader when it unparcels its contents, so it is set before any
		// key is read.
		bundle.setClassLoader(ParcelPointActivityArgs.class.getClassLoader());
		if (bundle.containsKey("historyId")) {
			String historyId;
			historyId = bundle.getString("historyId");
			__result.arguments.put("historyId", historyId);
		} else {
			__result.arguments.put("historyId", null);
		}
		if (bundle.containsKey("destination")) {
			int destination;
			destination = bundle.getInt("destination");
			__result.arguments.put("destination", destination);
		} else {
			__result.arguments.put("destination", -1);
		}
		return __result;
	}

	public int getDestination() {
		// An absent or null "destination" reads as -1, the default fromBundle and toBundle use.
		Object destination = arguments.get("destination");
		return destination != null ? (int) destination : -1;
	}

	@SuppressWarnings("unchecked")
	public String getHistoryId() {
		return (String) arguments.get("historyId");
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("historyId")) {
			String historyId = (String) arguments.get("historyId");
			__result.putString("historyId", historyId);
		} else {
			// Missing keys are still written, as null and -1, so fromBundle on this bundle reads
			// the same values back.
			__result.putString("historyId", null);
		}
		if (arguments.containsKey("destination")) {
			int destination = (int) arguments.get("destination");
			__result.putInt("destination", destination);
		} else {
			__result.putInt("destination", -1);
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ParcelPointActivityArgs that = (ParcelPointActivityArgs) object;
		// Presence is compared first: new ParcelPointActivityArgs() and fromBundle of an empty
		// Bundle both read historyId as null, yet they are unequal, since only the latter holds
		// the key.
		if (arguments.containsKey("historyId") != that.arguments.containsKey("historyId")) {
			return false;
		}
		if (getHistoryId() != null ? !getHistoryId().equals(that.getHistoryId()) : that.getHistoryId() != null) {
			return false;
		}
		if (arguments.containsKey("destination") != that.arguments.containsKey("destination")) {
			return false;
		}
		if (getDestination() != that.getDestination()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getHistoryId() != null ? getHistoryId().hashCode() : 0);
		// With historyId null and destination -1: 31*(31*1+0) + (-1) = 960.
		result = 31 * result + getDestination();
		return result;
	}

	@Override
	public String toString() {
		return "ParcelPointActivityArgs{"
				+ "historyId=" + getHistoryId()
				+ ", destination=" + getDestination()
				+ "}";
	}

	public static class Builder {

		public final HashMap arguments = new HashMap();

		public Builder() {
		}

		@NonNull
		public ParcelPointActivityArgs build() {
			ParcelPointActivityArgs result = new ParcelPointActivityArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setDestination(int destination) {
			this.arguments.put("destination", destination);
			return this;
		}

		@NonNull
		public Builder setHistoryId(String historyId) {
			this.arguments.put("historyId", historyId);
			return this;
		}
	}
}
