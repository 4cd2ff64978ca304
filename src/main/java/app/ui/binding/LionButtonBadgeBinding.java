/*
 * Binds the badge button layout, a linear root holding a start icon, a badge text and a button
 * label. inflate builds the view tree and defers to bind, which looks up the three children in
 * order and builds the holder only when all exist. buttonLayout and rootView refer to the same
 * root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LionButtonBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imgStartIcon;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtButtonText;

  public LionButtonBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView imgStartIcon,
      @NonNull TextView txtBadge, @NonNull TextView txtButtonText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.imgStartIcon = imgStartIcon;
    this.txtBadge = txtBadge;
    this.txtButtonText = txtButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LionButtonBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind relies on when casting it.
    View root = inflater.inflate(R.layout.lion_button_with_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LionButtonBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as buttonLayout. A root that is not a LinearLayout throws
      // ClassCastException here, before any child lookup, so no missing-view message is built.
      LinearLayout buttonLayout = (LinearLayout) rootView;

      id = R.id.imgStartIcon;
      ImageView imgStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStartIcon == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtButtonText;
      TextView txtButtonText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonText == null) {
        break missingId;
      }

      return new LionButtonBadgeBinding((LinearLayout) rootView, buttonLayout, imgStartIcon, txtBadge,
          txtButtonText);
    }
    // id holds whichever of imgStartIcon, txtBadge or txtButtonText was checked last, because each
    // is set just before its lookup. The message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
