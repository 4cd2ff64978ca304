/*
 * Carries three screen arguments in a HashMap keyed by name: bind and url, both required, and
 * pageType, which is optional. fromBundle reads and validates them, toBundle writes them back, and
 * the nested builder takes the two required values up front. equals compares both key presence and
 * values, while hashCode and toString read only the values through the getters.
 */
package app.dana;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.view.dana.DanaWebViewPageType;
import com.quavivik.services.consumer.view.dana.DanaWebViewType;

import java.io.Serializable;
import java.util.HashMap;

public class DanaWebViewActivityArgs {

    /**
     * Keys are "bind", "url" and "pageType"; the getters cast what is stored, so a value of the
     * wrong type fails with ClassCastException only when read.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public DanaWebViewActivityArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the builder's map do not reach this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public DanaWebViewActivityArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DanaWebViewActivityArgs fromBundle(@NonNull Bundle bundle) {
        DanaWebViewActivityArgs __result = new DanaWebViewActivityArgs();
        // The class loader is set before any get, so parcelled DanaWebViewType and
        // DanaWebViewPageType values are rebuilt with the loader that loaded this class.
        bundle.setClassLoader(DanaWebViewActivityArgs.class.getClassLoader());
        if (bundle.containsKey("bind")) {
            DanaWebViewType bind;
            // The test is on the declared class, not the stored value: if DanaWebViewType were
            // neither Parcelable nor Serializable, every call would throw whatever the Bundle
            // holds.
            if (Parcelable.class.isAssignableFrom(DanaWebViewType.class) || Serializable.class
                    .isAssignableFrom(DanaWebViewType.class)) {
                bind = (DanaWebViewType) bundle.get("bind");
            } else {
                throw new UnsupportedOperationException(
                        DanaWebViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null is rejected just like a missing key, so
            // bind is never null after fromBundle returns.
            if (bind == null) {
                throw new IllegalArgumentException("Argument \"bind\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("bind", bind);
        } else {
            throw new IllegalArgumentException("Required argument \"bind\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("url")) {
            String url;
            // getString returns null both for a null value and for a value of another type, so
            // either case trips the check below.
            url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pageType")) {
            DanaWebViewPageType pageType;
            if (Parcelable.class.isAssignableFrom(DanaWebViewPageType.class) || Serializable.class
                    .isAssignableFrom(DanaWebViewPageType.class)) {
                pageType = (DanaWebViewPageType) bundle.get("pageType");
            } else {
                throw new UnsupportedOperationException(
                        DanaWebViewPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike bind and url, a null pageType is accepted and stored.
            __result.arguments.put("pageType", pageType);
        } else {
            // Store an explicit null, so an instance from fromBundle always holds all three keys.
            __result.arguments.put("pageType", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DanaWebViewType getBind() {
        return (DanaWebViewType)arguments.get("bind");
    }

    @SuppressWarnings("unchecked")
    public DanaWebViewPageType getPageType() {
        return (DanaWebViewPageType)arguments.get("pageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
        return (String)arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("bind")) {
            DanaWebViewType bind = (DanaWebViewType) arguments.get("bind");
            // A null value takes the Parcelable branch because Class.cast allows null, so the key
            // is still written, mapped to null.
            if (Parcelable.class.isAssignableFrom(DanaWebViewType.class) || bind == null) {
                __result.putParcelable("bind", (Parcelable) Parcelable.class.cast(bind));
            } else if (Serializable.class.isAssignableFrom(DanaWebViewType.class)) {
                __result.putSerializable("bind", (Serializable) Serializable.class.cast(bind));
            } else {
                throw new UnsupportedOperationException(DanaWebViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.putString("url", url);
        }
        if (arguments.containsKey("pageType")) {
            DanaWebViewPageType pageType = (DanaWebViewPageType) arguments.get("pageType");
            if (Parcelable.class.isAssignableFrom(DanaWebViewPageType.class) || pageType == null) {
                __result.putParcelable("pageType", (Parcelable) Parcelable.class.cast(pageType));
            } else if (Serializable.class.isAssignableFrom(DanaWebViewPageType.class)) {
                __result.putSerializable("pageType", (Serializable) Serializable.class.cast(pageType));
            } else {
                throw new UnsupportedOperationException(DanaWebViewPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no pageType entry the key is still written as null, so the Bundle always
            // carries pageType; bind and url are simply left out when absent.
            __result.putSerializable("pageType", null);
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
        DanaWebViewActivityArgs that = (DanaWebViewActivityArgs) object;
        // Key presence is compared before values. Example: builder(bind, url).build() holds two
        // keys, but fromBundle of its toBundle holds three (pageType mapped to null), so the two
        // differ at the pageType key check although every getter returns the same value.
        if (arguments.containsKey("bind") != that.arguments.containsKey("bind")) {
            return false;
        }
        if (getBind() != null ? !getBind().equals(that.getBind())  : that.getBind() != null) {
            return false;
        }
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl())  : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("pageType") != that.arguments.containsKey("pageType")) {
            return false;
        }
        if (getPageType() != null ? !getPageType().equals(that.getPageType())  : that.getPageType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Only values are hashed, not key presence, so the two unequal instances above still share
        // a hash. With all three values null: 1, then 31, then 961, then 29791.
        __result = 31 * __result + (getBind() != null ? getBind().hashCode() : 0);
        __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
        __result = 31 * __result + (getPageType() != null ? getPageType().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "DanaWebViewActivityArgs{"
                + "bind=" + getBind()
                + ", url=" + getUrl()
                + ", pageType=" + getPageType()
                + "}";
    }

    /**
     * Requires bind and url up front and leaves pageType out of the map until setPageType is
     * called.
     */
    public static class DanaWebViewActivityArgsBuilder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public DanaWebViewActivityArgsBuilder(@NonNull DanaWebViewType bind, @NonNull String url) {
            if (bind == null) {
                throw new IllegalArgumentException("Argument \"bind\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bind", bind);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DanaWebViewActivityArgs build() {
            // build copies the map, so the builder can be changed and reused without affecting
            // instances already built.
            DanaWebViewActivityArgs result = new DanaWebViewActivityArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DanaWebViewActivityArgsBuilder setPageType(DanaWebViewPageType pageType) {
            // Accepts null; storing null still adds the key, which equals tells apart from never
            // calling this method.
            this.arguments.put("pageType", pageType);
            return this;
        }
    }
}
