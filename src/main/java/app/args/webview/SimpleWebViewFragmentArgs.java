/*
 * Rebuilds a url and an optional title from a Bundle into a map keyed by argument name. Instances
 * are compared, hashed and printed by those two values. fromBundle is the only filling path here,
 * and it rejects a bundle whose url key is missing or holds null.
 */
package app.args.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SimpleWebViewFragmentArgs {
    public final HashMap values = new HashMap();

    public SimpleWebViewFragmentArgs() {
    }

    @NonNull
    public static SimpleWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SimpleWebViewFragmentArgs simpleWebViewFragmentArgs = new SimpleWebViewFragmentArgs();
        bundle.setClassLoader(SimpleWebViewFragmentArgs.class.getClassLoader());
        // A missing url key and a url key holding null are separate failures. Both throw
        // IllegalArgumentException, and both are checked before title is read.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        } else {
            simpleWebViewFragmentArgs.values.put("url", url);
            // title falls back to null when absent, so every instance fromBundle returns has the
            // key, and equals never sees a missing title key between two such instances.
            if (bundle.containsKey("title")) {
                String title = bundle.getString("title");
                simpleWebViewFragmentArgs.values.put("title", title);
            } else {
                simpleWebViewFragmentArgs.values.put("title", null);
            }
            return simpleWebViewFragmentArgs;
        }
    }

    public String getTitle() {
        return (String) this.values.get("title");
    }

    @NonNull
    public String getUrl() {
        return (String) this.values.get("url");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SimpleWebViewFragmentArgs that = (SimpleWebViewFragmentArgs) object;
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
        // The result is 31 * (31 + hash(url)) + hash(title). For a url whose hash is 5 and a null
        // title, that is 31 * 36 = 1116.
        int result = 1;
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    public String toString() {
        return "SimpleWebViewFragmentArgs{url=" + getUrl() + ", title=" + getTitle() + "}";
    }
}
