/*
 * Binds a small filter-row layout whose root LinearLayout is also exposed as container, alongside
 * an image child and a text child found by id. Only bind is offered, so the caller supplies a view
 * that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class FilterTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecklist;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtFilterType;

  public FilterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecklist,
      @NonNull LinearLayout container, @NonNull TextView txtFilterType) {
    this.rootView = rootView;
    this.imgChecklist = imgChecklist;
    this.container = container;
    this.txtFilterType = txtFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTypeBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgChecklist;
      ImageView imgChecklist = ViewBindings.findChildViewById(rootView, id);
      if (imgChecklist == null) {
        break missingId;
      }

      // There is no lookup here: container is the root itself, cast from rootView, so this step
      // can never take the missing-id exit, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txtFilterType;
      TextView txtFilterType = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterType == null) {
        break missingId;
      }

      return new FilterTypeBinding((LinearLayout) rootView, imgChecklist, container, txtFilterType);
    }
    // Only imgChecklist or txtFilterType can reach this point, since those are the only ids ever
    // assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
