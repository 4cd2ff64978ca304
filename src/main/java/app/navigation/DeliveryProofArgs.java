/*
 * Holds the single required urlImages argument for the delivery-proof screen and converts it to
 * and from a Bundle. The receiving screen calls fromBundle on the Bundle it was opened with. A
 * sender uses DeliveryProofArgsBuilder and then toBundle to produce that Bundle. Both routes throw
 * IllegalArgumentException for a missing or null value, so any instance they return carries a
 * non-null urlImages.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.shipment.detail.ixnoto.entity.UrlImages;

import java.io.Serializable;
import java.util.HashMap;

public class DeliveryProofArgs {
    /**
     * Single store read by the getter, toBundle, equals, hashCode and toString.
     */
    private final HashMap arguments = new HashMap();

    private DeliveryProofArgs() {
    }

    @SuppressWarnings("unchecked")
    private DeliveryProofArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DeliveryProofArgs fromBundle(@NonNull Bundle bundle) {
        DeliveryProofArgs __result = new DeliveryProofArgs();

        // Sets the class loader before any read, so the Bundle can unmarshal the app's own classes
        // such as UrlImages.
        bundle.setClassLoader(DeliveryProofArgs.class.getClassLoader());

        if (bundle.containsKey("urlImages")) {
            // Checks the declared type before reading: a UrlImages that is neither Parcelable nor
            // Serializable could not have been put in a Bundle, so it is reported as
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(UrlImages.class) && !Serializable.class.isAssignableFrom(UrlImages.class)) {

                throw new UnsupportedOperationException(
                        UrlImages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key that is present with a null value and a key that is missing both end in
            // IllegalArgumentException, each with its own message.
            UrlImages urlImages = (UrlImages) bundle.get("urlImages");
            if (urlImages == null) {
                throw new IllegalArgumentException("Argument \"urlImages\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("urlImages", urlImages);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"urlImages\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @NonNull
    public UrlImages getUrlImages() {
        return (UrlImages) this.arguments.get("urlImages");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();

        if (this.arguments.containsKey("urlImages")) {
            UrlImages urlImages = (UrlImages) this.arguments.get("urlImages");
            // Same declared-type choice as when reading: Parcelable wins if UrlImages implements
            // both interfaces, and Serializable is the fallback.
            if (Parcelable.class.isAssignableFrom(UrlImages.class) || urlImages == null) {
                __outBundle.putParcelable("urlImages", (Parcelable) Parcelable.class.cast(urlImages));
            } else {
                if (!Serializable.class.isAssignableFrom(UrlImages.class)) {
                    throw new UnsupportedOperationException(
                            UrlImages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("urlImages", (Serializable) Serializable.class.cast(urlImages));
            }
        }

        return __outBundle;
    }

    @Override public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        DeliveryProofArgs that = (DeliveryProofArgs) object;

        if (this.arguments.containsKey("urlImages") != that.arguments.containsKey("urlImages")) {
            return false;
        }
        if (getUrlImages() != null ? !getUrlImages().equals(that.getUrlImages()) : that.getUrlImages() != null) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        int result = 1;
        // With no value the hash is 31 * 1 + 0 = 31; otherwise it is 31 + urlImages.hashCode().
        result = 31 * result + (getUrlImages() != null ? getUrlImages().hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "DeliveryProofNavigationArgs{" + "urlImages=" + getUrlImages() + "}";
    }

    /**
     * Sender-side entry point: it checks urlImages in the constructor, and build() hands the map
     * to the copying constructor.
     */
    public static class DeliveryProofArgsBuilder {
        private final HashMap arguments = new HashMap();

        public DeliveryProofArgsBuilder(@NonNull UrlImages urlImages) {
            if (urlImages == null) {
                throw new IllegalArgumentException("Argument \"urlImages\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("urlImages", urlImages);
            }
        }

        @NonNull
        public DeliveryProofArgs build() {
            return new DeliveryProofArgs(this.arguments);
        }
    }
}
