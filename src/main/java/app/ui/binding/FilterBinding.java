/*
 * Wraps a filter row view and exposes its LinearLayout root, a LionButtonWithBadge and a title
 * TextView as final fields. bind looks up the two children by ID under the given root. It either
 * returns the holder or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButtonWithBadge;

public final class FilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LionButtonWithBadge lbbFilter;

  @NonNull
  public final TextView txtTitle;

  public FilterBinding(@NonNull LinearLayout rootView, @NonNull LionButtonWithBadge lbbFilter,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lbbFilter = lbbFilter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On break, id is R.id.lbbFilter or R.id.txtTitle, whichever lookup failed first, and control
    // falls through to the throw.
    missingId: {
      id = R.id.lbbFilter;
      LionButtonWithBadge lbbFilter = ViewBindings.findChildViewById(rootView, id);
      if (lbbFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException,
      // but only after both children were found.
      return new FilterBinding((LinearLayout) rootView, lbbFilter, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
