/*
 * Builds a checked holder for one list row: inflate creates the row from its layout, and bind
 * looks up the three children in order and fails fast on the first missing id. rootView is public
 * here as well as reachable through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Row binding for city_item_row: the city name, its check mark and the clickable row.
 */
public final class ChecklistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final View layout;

  private ChecklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCityName,
      @NonNull ImageView ivChecklist,
      @NonNull View layout) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.ivChecklist = ivChecklist;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup reassigns id before searching, so after a break id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.ivChecklist;
      ImageView ivChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      // The lookup searches only the descendants of rootView, so this id must sit on a child and
      // not on the row root itself.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ChecklistItemBinding((LinearLayout) rootView, tvCityName, ivChecklist, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
