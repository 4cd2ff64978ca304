/*
 * Gives typed access to same_day_tnc_item_layout, a LinearLayout root with an ImageView and a
 * TextView. inflate creates the row and optionally attaches it, then bind looks up both children
 * and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SameDayTncItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView txtNeedToKnow;

  public SameDayTncItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemIcon,
      @NonNull TextView txtNeedToKnow) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.txtNeedToKnow = txtNeedToKnow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameDayTncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout parameters;
    // parent may be null only when attachToParent is false, since the add below calls it.
    View root = inflater.inflate(R.layout.same_day_tnc_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDayTncItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgItemIcon;
      ImageView imgItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      // Checked only after imgItemIcon, so when both are absent the error names imgItemIcon.
      id = R.id.txtNeedToKnow;
      TextView txtNeedToKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNeedToKnow == null) {
        break missingId;
      }

      // Both lookups passed; the unchecked cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new SameDayTncItemBinding((LinearLayout) rootView, imgItemIcon, txtNeedToKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
