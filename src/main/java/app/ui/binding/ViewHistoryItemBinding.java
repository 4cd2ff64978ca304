/*
 * Binds a history item row that the caller has already inflated. Its LinearLayout root contains a
 * ConstraintLayout, a title TextView and a RedBadge. There is no inflate method: bind takes an
 * existing root, looks up the three children in order and throws a NullPointerException naming the
 * first id it cannot find, so a constructed binding always holds all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.RedBadge;

public final class ViewHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * bind casts the view with id viewHistoryBadge to RedBadge, so that view must be a RedBadge or a
   * subclass.
   */
  @NonNull
  public final RedBadge viewHistoryBadge;

  public ViewHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull TextView txtTitle, @NonNull RedBadge viewHistoryBadge) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.txtTitle = txtTitle;
    this.viewHistoryBadge = viewHistoryBadge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are searched in the order clContainer, txtTitle, viewHistoryBadge. Only the first
   * missing one is reported.
   */
  @NonNull
  public static ViewHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewHistoryBadge;
      RedBadge viewHistoryBadge = (RedBadge) ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryBadge == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded, so a wrong
      // root type throws ClassCastException at this point.
      return new ViewHistoryItemBinding((LinearLayout) rootView, clContainer, txtTitle,
          viewHistoryBadge);
    }
    // Example: with clContainer present but txtTitle absent, id is R.id.txtTitle when the block is
    // left, so the message names txtTitle and viewHistoryBadge is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
