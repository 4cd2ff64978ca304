/*
 * Binds a navigation history item: a LinearLayout root with a txtTitle TextView and a RedBadge,
 * both required. The view must already exist, since only bind is offered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.RedBadge;

public final class NavHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RedBadge viewNavHistoryBadge;

  public NavHistoryItemBinding(@NonNull LinearLayout root, @NonNull TextView txtTitle,
      @NonNull RedBadge viewNavHistoryBadge) {
    this.root = root;
    this.txtTitle = txtTitle;
    this.viewNavHistoryBadge = viewNavHistoryBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The badge is checked second, so an item that lacks both views reports txtTitle, not
      // viewNavHistoryBadge.
      id = R.id.viewNavHistoryBadge;
      RedBadge viewNavHistoryBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewNavHistoryBadge == null) {
        break missingId;
      }

      // Because viewNavHistoryBadge is typed as RedBadge, the generic lookup casts to it. A plain
      // View with that ID fails with a ClassCastException rather than the missing-view error.
      return new NavHistoryItemBinding((LinearLayout) rootView, txtTitle, viewNavHistoryBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
