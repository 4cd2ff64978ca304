/*
 * Carries the arguments for a claim detail screen in a raw HashMap keyed by argument name, and
 * converts them to and from an Android Bundle. fromBundle reads a required non-null claimId and an
 * optional ClaimDetail. The Builder makes an instance from a claimId alone, and toBundle writes
 * the map back out under the same keys. The typed getters, equals, hashCode and toString all read
 * that one map, so whether a key is present, and not only its value, affects equality.
 */
package app.claim;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimDetailArgs {
    /**
     * The getters read entries put here directly as they are, without the null checks that
     * fromBundle and the Builder apply.
     */
    public final HashMap values = new HashMap();
    public ClaimDetailArgs() {
    }

    /**
     * Copies the entries of the given map, so later changes to that map, such as further Builder
     * calls, do not reach this instance.
     */
    public ClaimDetailArgs(HashMap argumentsMap) {
        this.values.putAll(argumentsMap);
    }

    @NonNull
    public static ClaimDetailArgs fromBundle(@NonNull Bundle bundle) {
        ClaimDetailArgs __result = new ClaimDetailArgs();
        // Setting the class loader lets the bundle unparcel ClaimDetail, an app class, when
        // bundle.get reads it below.
        bundle.setClassLoader(ClaimDetailArgs.class.getClassLoader());
        // claimId is required: a missing key or a null string both throw IllegalArgumentException,
        // so a returned result always holds a non-null claimId.
        if (bundle.containsKey("claimId")) {
            String claimId;
            claimId = bundle.getString("claimId");
            if (claimId == null) {
                throw new IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("claimId", claimId);
        } else {
            throw new IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("claimDetail")) {
            ClaimDetail claimDetail;
            // The check is on the class, not the value, so it gives the same outcome on every
            // call; the value is then read untyped and cast, which lets a null entry through as
            // null.
            if (Parcelable.class.isAssignableFrom(ClaimDetail.class) || Serializable.class.isAssignableFrom(ClaimDetail.class)) {
                claimDetail = (ClaimDetail) bundle.get("claimDetail");
            } else {
                throw new UnsupportedOperationException(ClaimDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("claimDetail", claimDetail);
        } else {
            // An absent claimDetail is stored as an explicit null entry, so after fromBundle the
            // key is always present.
            __result.values.put("claimDetail", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ClaimDetail getClaimDetail() {
        // Returns null both when the key is absent and when it maps to null.
        return (ClaimDetail) values.get("claimDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClaimId() {
        // Although marked non-null, this returns null on an instance made with the no-arg
        // constructor, because the key is absent there.
        return (String) values.get("claimId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A key absent from the map is left out of the bundle, except claimDetail, which is always
        // written.
        if (values.containsKey("claimId")) {
            String claimId = (String) values.get("claimId");
            __result.putString("claimId", claimId);
        }
        if (values.containsKey("claimDetail")) {
            ClaimDetail claimDetail = (ClaimDetail) values.get("claimDetail");
            // A null claimDetail takes this branch whatever its class, and casting null yields
            // null, so the bundle gets a null entry under the key.
            if (Parcelable.class.isAssignableFrom(ClaimDetail.class) || claimDetail == null) {
                __result.putParcelable("claimDetail", (Parcelable) Parcelable.class.cast(claimDetail));
            } else if (Serializable.class.isAssignableFrom(ClaimDetail.class)) {
                __result.putSerializable("claimDetail", (Serializable) Serializable.class.cast(claimDetail));
            } else {
                throw new UnsupportedOperationException(ClaimDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no claimDetail key the bundle still gets a null entry, so fromBundle on the
            // result sees the key as present and stores null.
            __result.putSerializable("claimDetail", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ClaimDetailArgs that = (ClaimDetailArgs) object;
        // Key presence is compared before values, so an instance without a claimDetail key differs
        // from one mapping it to null, though both getters return null and both hash codes match.
        if (values.containsKey("claimId") != that.values.containsKey("claimId")) {
            return false;
        }
        if (getClaimId() != null ? !getClaimId().equals(that.getClaimId()) : that.getClaimId() != null) {
            return false;
        }
        if (values.containsKey("claimDetail") != that.values.containsKey("claimDetail")) {
            return false;
        }
        if (getClaimDetail() != null ? !getClaimDetail().equals(that.getClaimDetail()) : that.getClaimDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: claimId "a" (hash 97) and no detail give 31*1+97 = 128, then 31*128+0 = 3968.
        result = 31 * result + (getClaimId() != null ? getClaimId().hashCode() : 0);
        result = 31 * result + (getClaimDetail() != null ? getClaimDetail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ClaimDetailActivityArgs{"
                + "claimId=" + getClaimId()
                + ", claimDetail=" + getClaimDetail()
                + "}";
    }

    /**
     * Collects arguments for build; claimId is the only value it sets, so built instances carry no
     * claimDetail key.
     */
    public static class Builder {
        public final HashMap values = new HashMap();

        public Builder(@NonNull String claimId) {
            if (claimId == null) {
                throw new IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.");
            }
            this.values.put("claimId", claimId);
        }

        @NonNull
        public ClaimDetailArgs build() {
            // build copies the map, so each call returns a separate instance with the same
            // entries.
            ClaimDetailArgs result = new ClaimDetailArgs(values);
            return result;
        }
    }
}
