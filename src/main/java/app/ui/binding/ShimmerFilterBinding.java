/*
 * Binds a view tree whose root is a ShimmerFrameLayout from the shimmer library, exposing that
 * root and its one required LinearLayout child, llShimmerFilter. Only bind is provided. It throws
 * a NullPointerException naming llShimmerFilter when that child is absent, and casts the root only
 * after the lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class ShimmerFilterBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout llShimmerFilter;

  public ShimmerFilterBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout llShimmerFilter) {
    this.rootView = rootView;
    this.llShimmerFilter = llShimmerFilter;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out at the first one missing.
    int id;
    missingId: {
      id = R.id.llShimmerFilter;
      LinearLayout llShimmerFilter = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerFilter == null) {
        break missingId;
      }

      // A root that is not a ShimmerFrameLayout throws ClassCastException here even when the child
      // was found.
      return new ShimmerFilterBinding((ShimmerFrameLayout) rootView, llShimmerFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
