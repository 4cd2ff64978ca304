/*
 * Wraps an already-inflated layout whose root is a LinearLayout, resolving its container, title
 * text and badge children by id once so callers use typed fields instead of repeated lookups.
 * There is no inflate method here, so the caller must inflate the layout before calling bind,
 * which either returns a fully populated instance or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.RedBadge;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RedBadge historyBadge;

  public HistoryBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView titleText,
      @NonNull RedBadge historyBadge) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.historyBadge = historyBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBadgeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup can be named in the exception
    // built after the labeled block.
    int id;
    missingId: {
      id = R.id.clContainer;
      // A null result breaks straight to the shared throw, so the remaining ids are never looked
      // up.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewHistoryBadge;
      RedBadge historyBadge = ViewBindings.findChildViewById(rootView, id);
      if (historyBadge == null) {
        break missingId;
      }

      // If the root passed in is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view exception below.
      return new HistoryBadgeBinding((LinearLayout) rootView, containerLayout, titleText,
          historyBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
