/*
 * Binds an already inflated layout whose root is a LinearLayout; no inflate method is offered, so
 * callers inflate it themselves. bind casts the root, looks up llWalkthrough and then txtTitle,
 * throws naming the first one missing, and otherwise stores the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class WalkthroughBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llWalkthrough;

  @NonNull
  public final TextView txtTitle;

  public WalkthroughBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llWalkthrough, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llWalkthrough = llWalkthrough;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException before a
      // missing ID could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llWalkthrough;
      LinearLayout llWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (llWalkthrough == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new WalkthroughBinding(rootLayout, rootLayout, llWalkthrough, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
