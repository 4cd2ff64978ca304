/*
 * Binds a FrameLayout root that wraps a single FilterItemView, found by id among its children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.FilterItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FilterItemView fivItem;

  public FilterItemBinding(@NonNull FrameLayout rootView, @NonNull FilterItemView fivItem) {
    this.rootView = rootView;
    this.fivItem = fivItem;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: the lookup result is checked once, and a
    // missing fivItem throws a NullPointerException whose message carries that id's resource name.
    FilterItemView fivItem = (FilterItemView) ViewBindings.findChildViewById(rootView, R.id.fivItem);
    if (fivItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fivItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FilterItemBinding((FrameLayout) rootView, fivItem);
  }
}
