/*
 * Binds the error toast layout, whose root is a LinearLayout, to its left close icon, toast icon
 * and message text. inflate builds the layout and passes its root to bind. bind finds the three
 * children by ID in that order and throws on the first one missing.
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

public final class ErrorToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftCloseIcon;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView message;

  public ErrorToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftCloseIcon,
      @NonNull ImageView toastIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.leftCloseIcon = leftCloseIcon;
    this.toastIcon = toastIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent provides only layout parameters here; the root is attached afterwards only when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.error_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorToastBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is updated before each lookup. For example, if imgToastIcon is absent, the block exits
    // with id equal to R.id.imgToastIcon, and the exception message names it.
    missingId: {
      id = R.id.imgLeftCloseIcon;
      ImageView leftCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftCloseIcon == null) {
        break missingId;
      }

      id = R.id.imgToastIcon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after all
      // three children are found.
      return new ErrorToastBinding((LinearLayout) rootView, leftCloseIcon, toastIcon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
