/*
 * Binds the bottom simple info dialog layout, rooted at a ConstraintLayout, into final typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up the close icon,
 * message, title and divider in that order and throws if any one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSimpleInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so a view of any class with the vLine ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public BottomSimpleInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView message, @NonNull TextView title,
      @NonNull View divider) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.message = message;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSimpleInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters here; attaching is a separate step, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_simple_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSimpleInfoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A break keeps id on the lookup that failed. For example, a missing txtTitle leaves id equal
    // to R.id.txtTitle, which the exception then names.
    missingId: {
      id = R.id.imgCloseRegular;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a missing child is reported
      // before a wrong root type.
      return new BottomSimpleInfoDialogBinding((ConstraintLayout) rootView, closeImage, message,
          title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
