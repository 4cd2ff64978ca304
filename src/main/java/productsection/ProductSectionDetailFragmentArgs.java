/*
 * Moves the product section screen's arguments between a navigation Bundle and typed getters.
 * fromBundle requires the long "sectionId" and takes "section" when it is present, null when it is
 * not. Both values are kept in a private map that the getters, toBundle, equals and hashCode read.
 * A round trip through toBundle and fromBundle keeps both values, including a null section.
 */
package productsection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the product section screen: the section and its id.
 */
public class ProductSectionDetailFragmentArgs {
    /**
     * Raw map keyed by the bundle names; the getters cast and unbox what they read.
     */
    private final HashMap arguments = new HashMap();

    private ProductSectionDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ProductSectionDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException when sectionId is absent. A section key that holds null is
     * stored as null without an error.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ProductSectionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductSectionDetailFragmentArgs __result = new ProductSectionDetailFragmentArgs();
        // The bundle needs this class loader to unmarshal ShopProductSection.
        bundle.setClassLoader(ProductSectionDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("section")) {
            ShopProductSection section;
            if (Parcelable.class.isAssignableFrom(ShopProductSection.class) || Serializable.class.isAssignableFrom(ShopProductSection.class)) {
                section = (ShopProductSection) bundle.get("section");
            } else {
                throw new UnsupportedOperationException(ShopProductSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("section", section);
        } else {
            // An absent section is stored explicitly as null, so both keys are in the map after
            // fromBundle.
            __result.arguments.put("section", null);
        }
        if (bundle.containsKey("sectionId")) {
            long sectionId;
            // Bundle.getLong returns 0 when the key holds a value of another type.
            sectionId = bundle.getLong("sectionId");
            __result.arguments.put("sectionId", sectionId);
        } else {
            throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Null when the bundle had no section or held null under that key.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShopProductSection getSection() {
        return (ShopProductSection) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public long getSectionId() {
        // Unboxes the Long that fromBundle stored.
        return (Long) arguments.get("sectionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("section")) {
            ShopProductSection section = (ShopProductSection) arguments.get("section");
            // A null section goes through putParcelable, so the key is still written and reads
            // back as null.
            if (Parcelable.class.isAssignableFrom(ShopProductSection.class) || section == null) {
                __result.putParcelable("section", Parcelable.class.cast(section));
            } else if (Serializable.class.isAssignableFrom(ShopProductSection.class)) {
                __result.putSerializable("section", Serializable.class.cast(section));
            } else {
                throw new UnsupportedOperationException(ShopProductSection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sectionId")) {
            __result.putLong("sectionId", (Long) arguments.get("sectionId"));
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
        ProductSectionDetailFragmentArgs that = (ProductSectionDetailFragmentArgs) object;
        if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
            return false;
        }
        // Compares with equals, and two null sections count as equal.
        if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
            return false;
        }
        if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
            return false;
        }
        // Compares the two ids as primitive longs.
        if (getSectionId() != that.getSectionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
        // Folds the long's high 32 bits into the low ones, the same way Long.hashCode does; for
        // example, sectionId 5 adds 5.
        result = 31 * result + (int)(getSectionId() ^ (getSectionId() >>> 32));
        return result;
    }
}
