/*
 * Static entry points that forward to Glide.with and return the result typed as
 * GlideRequestManager.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        // The cast succeeds only when Glide returns a GlideRequestManager; any other
        // RequestManager makes it throw ClassCastException.
        return (GlideRequestManager) Glide.with(activity);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        // Java picks the most specific overload, so a FragmentActivity argument lands here rather
        // than in the Activity or Context form.
        return (GlideRequestManager) Glide.with(activity);
    }
}
