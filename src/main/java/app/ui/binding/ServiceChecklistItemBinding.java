/*
 * Binds a service checklist row: a FrameLayout root wrapping a ConstraintLayout with two
 * ImageViews and a service name TextView. bind, the only factory, checks the four children in
 * order. It returns the filled binding or throws for the first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ServiceChecklistItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * clContainer is looked up by ID like any other child rather than taken from the root, so the
   * root FrameLayout and this ConstraintLayout are distinct views.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgChecklist;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtServiceName;

  public ServiceChecklistItemBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imgChecklist,
      @NonNull ImageView imgIcon, @NonNull TextView txtServiceName) {
    this.root = root;
    this.clContainer = clContainer;
    this.imgChecklist = imgChecklist;
    this.imgIcon = imgIcon;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceChecklistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is clContainer, imgChecklist, imgIcon, txtServiceName. All four are searched
      // from the root, so none of them has to be a direct child of it.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imgChecklist;
      ImageView imgChecklist = ViewBindings.findChildViewById(rootView, id);
      if (imgChecklist == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      return new ServiceChecklistItemBinding((FrameLayout) rootView, clContainer, imgChecklist,
          imgIcon, txtServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
