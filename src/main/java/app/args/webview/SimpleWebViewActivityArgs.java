/*
 * Holds a url and an optional title in a map keyed by argument name. Instances are built through
 * the nested Builder and written out with toBundle. equals, hashCode and toString work from the
 * getters, so two instances compare by value.
 */
package app.args.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SimpleWebViewActivityArgs {
    public final HashMap values = new HashMap();

    public SimpleWebViewActivityArgs() {
    }

    @SuppressWarnings("unchecked")
    public SimpleWebViewActivityArgs(HashMap argumentsMap) {
        // putAll copies the mappings, so later changes to the Builder's map do not reach this
        // instance. The String values themselves are shared.
        this.values.putAll(argumentsMap);
    }

    public String getTitle() {
        return (String) this.values.get("title");
    }

    @NonNull
    public String getUrl() {
        return (String) this.values.get("url");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written. A Builder always stores title, so a null title
        // still becomes a null string entry in the Bundle.
        if (this.values.containsKey("url")) {
            __result.putString("url", (String) this.values.get("url"));
        }
        if (this.values.containsKey("title")) {
            __result.putString("title", (String) this.values.get("title"));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SimpleWebViewActivityArgs that = (SimpleWebViewActivityArgs) object;
        if (this.values.containsKey("url") != that.values.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (this.values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // With both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SimpleWebViewActivityArgs{"
            + "url=" + getUrl()
            + ", title=" + getTitle()
            + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        public final HashMap values = new HashMap();

        public Builder(@NonNull String url, String title) {
            // Only url is checked. title may be null, and its key is stored either way.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.values.put("url", url);
            this.values.put("title", title);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SimpleWebViewActivityArgs build() {
            SimpleWebViewActivityArgs result = new SimpleWebViewActivityArgs(this.values);
            return result;
        }
    }
}
