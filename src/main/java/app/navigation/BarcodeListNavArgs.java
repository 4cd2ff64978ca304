/*
 * Moves the barcode list screen's single argument between a Bundle and a typed object.
 * fromBundle() and the Builder fill the arguments map, getShipment() reads it back, and toBundle()
 * writes it out again. equals() compares key presence and then the shipment; hashCode() and
 * toString() go through getShipment().
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.Shipment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the barcode list screen: the shipment whose packages are listed. shipment is
 * required but may be null.
 */
@SuppressWarnings("unused")
public class BarcodeListNavArgs {

	/**
	 * Keyed by argument name. A key that is present with a null value differs from an absent key
	 * in equals() and toBundle().
	 */
	public final HashMap arguments = new HashMap();

	public BarcodeListNavArgs() {

	}

	public BarcodeListNavArgs(HashMap argumentsMap) {
		// Copies the entries, so changes made to the Builder after build() don't reach this
		// object.
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static BarcodeListNavArgs fromBundle(@NonNull Bundle bundle) {
		BarcodeListNavArgs __result = new BarcodeListNavArgs();
		// Needed before reading a Parcelable or Serializable value, so the Bundle can find the
		// Shipment class.
		bundle.setClassLoader(BarcodeListNavArgs.class.getClassLoader());
		if (bundle.containsKey("shipment")) {
			Shipment shipment;
			if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
				shipment = (Shipment) bundle.get("shipment");
			} else {
				throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			__result.arguments.put("shipment", shipment);
		} else {
			// A missing key is an error, while a key whose value is null gives a null shipment.
			throw new IllegalArgumentException("Required argument \"shipment\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public Shipment getShipment() {
		return (Shipment) arguments.get("shipment");
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// With no key, as after new BarcodeListNavArgs(), the Bundle stays empty, and fromBundle()
		// would reject it.
		if (arguments.containsKey("shipment")) {
			Shipment shipment = (Shipment) arguments.get("shipment");
			// A null shipment takes the Parcelable branch even when Shipment is only Serializable,
			// since casting null never fails; the Bundle then holds null under the key.
			if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
				__result.putParcelable("shipment", Parcelable.class.cast(shipment));
			} else if (Serializable.class.isAssignableFrom(Shipment.class)) {
				__result.putSerializable("shipment", Serializable.class.cast(shipment));
			} else {
				throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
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
		BarcodeListNavArgs that = (BarcodeListNavArgs) object;
		if (arguments.containsKey("shipment") != that.arguments.containsKey("shipment")) {
			return false;
		}
		if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// A null shipment gives 31 * 1 + 0 = 31.
		result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "BarcodeListNavArgs{"
				+ "shipment=" + getShipment()
				+ "}";
	}

	public static class Builder {

		public final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(Shipment shipment) {
			this.arguments.put("shipment", shipment);
		}

		@NonNull
		public BarcodeListNavArgs build() {
			BarcodeListNavArgs result = new BarcodeListNavArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setShipment(Shipment shipment) {
			this.arguments.put("shipment", shipment);
			return this;
		}
	}
}
