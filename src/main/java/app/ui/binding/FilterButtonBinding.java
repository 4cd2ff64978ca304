/*
 * Gives typed final fields for a LinearLayout row and its badge button and title text, so callers
 * skip repeated id searches. bind looks up both children under a given root and either returns a
 * binding with all three references set or throws, naming the first id not found.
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

public final class FilterButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LionButtonWithBadge lbbFilter;

  @NonNull
  public final TextView txtTitle;

  public FilterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LionButtonWithBadge lbbFilter, @NonNull TextView txtTitle) {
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
  public static FilterButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.lbbFilter;
      // findChildViewById returns null when no child carries the id, and the assignment casts the
      // result, so a view of another type at this id throws ClassCastException instead.
      LionButtonWithBadge lbbFilter = ViewBindings.findChildViewById(rootView, id);
      if (lbbFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root of another type fails
      // with ClassCastException and not with the missing-view message.
      return new FilterButtonBinding((LinearLayout) rootView, lbbFilter, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
