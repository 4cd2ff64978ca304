/*
 * Moves the destinationFragment argument between a Bundle and a typed object, defaulting to -1 at
 * each step. fromBundle() stores -1 for a missing key, getDestinationFragment() returns -1 for a
 * missing entry, and toBundle() writes -1 when the map has no key.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the sender board screens: destinationFragment names the screen to open (an app
 * link string resource id), -1 when none is given.
 */
@SuppressWarnings("unused")
public class CalreZaNavigationArgs {

	public final HashMap arguments = new HashMap();

	public CalreZaNavigationArgs() {

	}

	public CalreZaNavigationArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static CalreZaNavigationArgs fromBundle(@NonNull Bundle bundle) {
		CalreZaNavigationArgs __result = new CalreZaNavigationArgs();
		bundle.setClassLoader(CalreZaNavigationArgs.class.getClassLoader());
		if (bundle.containsKey("destinationFragment")) {
			int destinationFragment;
			destinationFragment = bundle.getInt("destinationFragment");
			__result.arguments.put("destinationFragment", destinationFragment);
		} else {
			// The key is now present, unlike in an empty map, so fromBundle(new Bundle()) is not
			// equal to new CalreZaNavigationArgs() although both report -1.
			__result.arguments.put("destinationFragment", -1);
		}
		return __result;
	}

	public int getDestinationFragment() {
		Object destinationFragment = arguments.get("destinationFragment");
		// Unboxes the Integer stored by fromBundle() or the Builder.
		return destinationFragment == null ? -1 : (int) destinationFragment;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("destinationFragment")) {
			int destinationFragment = (int) arguments.get("destinationFragment");
			__result.putInt("destinationFragment", destinationFragment);
		} else {
			// The written Bundle therefore always has the key and reads back through fromBundle()
			// as the same value.
			__result.putInt("destinationFragment", -1);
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
		CalreZaNavigationArgs that = (CalreZaNavigationArgs) object;
		if (arguments.containsKey("destinationFragment") != that.arguments.containsKey("destinationFragment")) {
			return false;
		}
		if (getDestinationFragment() != that.getDestinationFragment()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Built from the getter, so -1 gives 31 + (-1) = 30. Key presence is ignored here, so the
		// two -1 cases above share a hash.
		result = 31 * result + getDestinationFragment();
		return result;
	}

	@Override
	public String toString() {
		return "CalreZaNavigationArgs{"
				+ "destinationFragment=" + getDestinationFragment()
				+ "}";
	}

	public static class Builder {

		public final HashMap arguments = new HashMap();

		/**
		 * Starts empty; build() without setDestinationFragment() yields args that read -1.
		 */
		public Builder() {
		}

		@NonNull
		public CalreZaNavigationArgs build() {
			CalreZaNavigationArgs result = new CalreZaNavigationArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setDestinationFragment(int destinationFragment) {
			this.arguments.put("destinationFragment", destinationFragment);
			return this;
		}
	}
}
