/*
 * Reads two navigation arguments from an Android Bundle into a HashMap of values and serves them
 * through typed getters; equals, hashCode and toString are built from those same two entries.
 * fromBundle always puts both keys, storing null for any key the bundle lacks, so its instances
 * always contain both keys.
 */
package app.dornelia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging;
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DigitalProductPagingArgs {
	@SuppressWarnings("unchecked")
	@NonNull
	public static DigitalProductPagingArgs fromBundle(@NonNull Bundle bundle) {
		DigitalProductPagingArgs __result = new DigitalProductPagingArgs();
		// Points the bundle at this class's loader so Parcelable values of the app's own classes
		// can be rebuilt when read.
		bundle.setClassLoader(DigitalProductPagingArgs.class.getClassLoader());
		if (bundle.containsKey("orderDigitalProductPaging")) {
			// Depends only on the class, not on the data; when the type is neither Parcelable nor
			// Serializable the else branch throws.
			if (Parcelable.class.isAssignableFrom(OrderDigitalProductPaging.class) || Serializable.class.isAssignableFrom(OrderDigitalProductPaging.class)) {
				// A value of another type under this key fails the cast with ClassCastException.
				OrderDigitalProductPaging orderDigitalProductPaging = (OrderDigitalProductPaging) bundle.get("orderDigitalProductPaging");
				__result.values.put("orderDigitalProductPaging", orderDigitalProductPaging);
			} else {
				throw new UnsupportedOperationException(OrderDigitalProductPaging.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			__result.values.put("orderDigitalProductPaging", null);
		}
		if (bundle.containsKey("ppobMenus")) {
			// getParcelableArray yields a Parcelable[] that cannot be cast to PPOBMenu[], so the
			// elements are copied into a new typed array; an element that is not a PPOBMenu makes
			// arraycopy throw ArrayStoreException, and a null array stays null.
			Parcelable[] ppobMenus = bundle.getParcelableArray("ppobMenus");
			PPOBMenu[] _ppobMenus = null;
			if(ppobMenus != null) {
				_ppobMenus = new PPOBMenu[ppobMenus.length];
				System.arraycopy(ppobMenus, 0, _ppobMenus, 0, ppobMenus.length);
			}
			__result.values.put("ppobMenus", _ppobMenus);
		} else {
			__result.values.put("ppobMenus", null);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public OrderDigitalProductPaging getOrderDigitalProductPaging() {
		return (OrderDigitalProductPaging) values.get("orderDigitalProductPaging");
	}

	@SuppressWarnings("unchecked")
	public PPOBMenu[] getPpobMenus() {
		return (PPOBMenu[]) values.get("ppobMenus");
	}

	/**
	 * Keys are the two argument names; it is a raw HashMap, so the getters cast each value.
	 */
	@SuppressWarnings("unchecked")
	public final HashMap values = new HashMap();

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		DigitalProductPagingArgs that = (DigitalProductPagingArgs) object;
		// Compares presence of the key, so a missing key differs from a key mapped to null.
		if (values.containsKey("orderDigitalProductPaging") != that.values.containsKey("orderDigitalProductPaging")) {
			return false;
		}
		if (getOrderDigitalProductPaging() != null ? !getOrderDigitalProductPaging().equals(that.getOrderDigitalProductPaging()) : that.getOrderDigitalProductPaging() != null) {
			return false;
		}
		if (values.containsKey("ppobMenus") != that.values.containsKey("ppobMenus")) {
			return false;
		}
		// Compares element by element and treats two null arrays as equal.
		if (!Arrays.equals(getPpobMenus(), that.getPpobMenus())) {
			return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int hashCode() {
		int result = 1;
		// Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
		result = 31 * result + (getOrderDigitalProductPaging() != null ? getOrderDigitalProductPaging().hashCode() : 0);
		result = 31 * result + java.util.Arrays.hashCode(getPpobMenus());
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String toString() {
		// The array is printed with the default array text, not its elements.
		return "TopUpFragmentArgs{"
				+ "orderDigitalProductPaging=" + getOrderDigitalProductPaging()
				+ ", ppobMenus=" + getPpobMenus()
				+ "}";
	}
}
