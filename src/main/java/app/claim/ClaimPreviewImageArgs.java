/*
 * Holds the arguments for a claim image preview screen in a raw HashMap keyed by argument name,
 * and moves them to and from an Android Bundle. urlImage and claimPreviewImageType are required
 * and non-null; imageName is optional and may be null. fromBundle and the Builder fill the map,
 * and toBundle writes it back under the same keys. The getters, equals, hashCode and toString all
 * read that map, so key presence, as well as value, counts for equality.
 */
package app.claim;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.claim.detail.ClaimPreviewImageType;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimPreviewImageArgs {
    /**
     * The getters read entries put here directly as they are, skipping the checks that fromBundle
     * and the Builder make.
     */
    public final HashMap values = new HashMap();
    public ClaimPreviewImageArgs() {
    }

    public ClaimPreviewImageArgs(HashMap argumentsMap) {
        // Copies the entries, so later Builder calls such as setImageName do not change an
        // instance that is already built.
        this.values.putAll(argumentsMap);
    }

    @NonNull
    public static ClaimPreviewImageArgs fromBundle(@NonNull Bundle bundle) {
        ClaimPreviewImageArgs __result = new ClaimPreviewImageArgs();
        // Setting the class loader lets the bundle restore ClaimPreviewImageType, an app class,
        // when bundle.get reads it below.
        bundle.setClassLoader(ClaimPreviewImageArgs.class.getClassLoader());
        // imageName is optional: a missing key is stored as an explicit null, and a present key
        // holding null is kept as null rather than rejected.
        if (bundle.containsKey("imageName")) {
            String imageName;
            imageName = bundle.getString("imageName");
            __result.values.put("imageName", imageName);
        } else {
            __result.values.put("imageName", null);
        }
        // urlImage must be both present and non-null, or IllegalArgumentException is thrown and no
        // result is returned.
        if (bundle.containsKey("urlImage")) {
            String urlImage;
            urlImage = bundle.getString("urlImage");
            if (urlImage == null) {
                throw new IllegalArgumentException("Argument \"urlImage\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("urlImage", urlImage);
        } else {
            throw new IllegalArgumentException("Required argument \"urlImage\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("claimPreviewImageType")) {
            ClaimPreviewImageType claimPreviewImageType;
            // The check depends only on the class, so it gives the same outcome on every call; a
            // value of another type under this key fails at the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(ClaimPreviewImageType.class) || Serializable.class.isAssignableFrom(ClaimPreviewImageType.class)) {
                claimPreviewImageType = (ClaimPreviewImageType) bundle.get("claimPreviewImageType");
            } else {
                throw new UnsupportedOperationException(ClaimPreviewImageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The null check comes after the read, so an explicit null entry fails just as a
            // missing key does, only with a different message.
            if (claimPreviewImageType == null) {
                throw new IllegalArgumentException("Argument \"claimPreviewImageType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("claimPreviewImageType", claimPreviewImageType);
        } else {
            throw new IllegalArgumentException("Required argument \"claimPreviewImageType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClaimPreviewImageType getClaimPreviewImageType() {
        return (ClaimPreviewImageType) values.get("claimPreviewImageType");
    }

    @SuppressWarnings("unchecked")
    public String getImageName() {
        // Null when the key is absent or maps to null; callers must handle both cases.
        return (String) values.get("imageName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrlImage() {
        return (String) values.get("urlImage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // imageName is always written, as null when absent, while urlImage and
        // claimPreviewImageType are written only when their keys exist.
        if (values.containsKey("imageName")) {
            String imageName = (String) values.get("imageName");
            __result.putString("imageName", imageName);
        } else {
            __result.putString("imageName", null);
        }
        if (values.containsKey("urlImage")) {
            String urlImage = (String) values.get("urlImage");
            __result.putString("urlImage", urlImage);
        }
        if (values.containsKey("claimPreviewImageType")) {
            ClaimPreviewImageType claimPreviewImageType = (ClaimPreviewImageType) values.get("claimPreviewImageType");
            // A null value takes the Parcelable branch whatever the class is and stores null; a
            // non-null value is put as Parcelable or Serializable according to which interface the
            // class implements.
            if (Parcelable.class.isAssignableFrom(ClaimPreviewImageType.class) || claimPreviewImageType == null) {
                __result.putParcelable("claimPreviewImageType", (Parcelable) Parcelable.class.cast(claimPreviewImageType));
            } else if (Serializable.class.isAssignableFrom(ClaimPreviewImageType.class)) {
                __result.putSerializable("claimPreviewImageType", (Serializable) Serializable.class.cast(claimPreviewImageType));
            } else {
                throw new UnsupportedOperationException(ClaimPreviewImageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ClaimPreviewImageArgs that = (ClaimPreviewImageArgs) object;
        // A built instance that never called setImageName has no imageName key, so it is not equal
        // to one from fromBundle, which always stores that key, even though both getters return
        // null.
        if (values.containsKey("imageName") != that.values.containsKey("imageName")) {
            return false;
        }
        if (getImageName() != null ? !getImageName().equals(that.getImageName()) : that.getImageName() != null) {
            return false;
        }
        if (values.containsKey("urlImage") != that.values.containsKey("urlImage")) {
            return false;
        }
        if (getUrlImage() != null ? !getUrlImage().equals(that.getUrlImage()) : that.getUrlImage() != null) {
            return false;
        }
        if (values.containsKey("claimPreviewImageType") != that.values.containsKey("claimPreviewImageType")) {
            return false;
        }
        if (getClaimPreviewImageType() != null ? !getClaimPreviewImageType().equals(that.getClaimPreviewImageType()) : that.getClaimPreviewImageType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with no image name and urlImage "a" (hash 97): 31*1+0 = 31, then 31*31+97 =
        // 1058, then 31*1058 plus the type's hash, that is 32798 plus that hash.
        result = 31 * result + (getImageName() != null ? getImageName().hashCode() : 0);
        result = 31 * result + (getUrlImage() != null ? getUrlImage().hashCode() : 0);
        result = 31 * result + (getClaimPreviewImageType() != null ? getClaimPreviewImageType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ClaimPreviewImageActivityArgs{"
                + "imageName=" + getImageName()
                + ", urlImage=" + getUrlImage()
                + ", claimPreviewImageType=" + getClaimPreviewImageType()
                + "}";
    }

    /**
     * Demands both required values at construction; imageName is added only through setImageName.
     */
    public static class Builder {
        public final HashMap values = new HashMap();

        public Builder(@NonNull String urlImage, @NonNull ClaimPreviewImageType claimPreviewImageType) {
            if (urlImage == null) {
                throw new IllegalArgumentException("Argument \"urlImage\" is marked as non-null but was passed a null value.");
            }
            this.values.put("urlImage", urlImage);
            // urlImage is already stored when this check runs, but the exception aborts the
            // constructor, so no half-filled Builder is returned.
            if (claimPreviewImageType == null) {
                throw new IllegalArgumentException("Argument \"claimPreviewImageType\" is marked as non-null but was passed a null value.");
            }
            this.values.put("claimPreviewImageType", claimPreviewImageType);
        }

        @NonNull
        public ClaimPreviewImageArgs build() {
            // Copies the map, so the Builder can go on changing without affecting this result.
            ClaimPreviewImageArgs result = new ClaimPreviewImageArgs(values);
            return result;
        }

        @NonNull
        public Builder setImageName(String imageName) {
            this.values.put("imageName", imageName);
            return this;
        }
    }
}
