/*
 * Gives typed access to the three views of a success toast layout. inflate creates the layout
 * detached, attaches it to the parent when asked, and passes the root to bind. bind checks
 * imgClose, ivToastIcon and txtMessage in that order and throws an exception naming the first id
 * that is absent.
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

public final class SuccessToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView txtMessage;

  /**
   * Stores the views exactly as given. Whether they are present in the layout is checked in bind,
   * not here.
   */
  public SuccessToastBinding(@NonNull LinearLayout root, @NonNull ImageView imgClose,
      @NonNull ImageView ivToastIcon, @NonNull TextView txtMessage) {
    this.root = root;
    this.imgClose = imgClose;
    this.ivToastIcon = ivToastIcon;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_toast_view_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessToastBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new SuccessToastBinding((LinearLayout) rootView, imgClose, ivToastIcon, txtMessage);
    }
    // For example, if only txtMessage is missing, id still equals R.id.txtMessage, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
