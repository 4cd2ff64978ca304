/*
 * Gives typed access to a single-button confirmation popup: a positive button, a close icon, an
 * illustration, a title and a message under a ConstraintLayout root. inflate builds the popup
 * layout, attaches it only on request, and calls bind. bind checks the five ids in a fixed order
 * and either returns a binding whose final fields all point into that tree or throws, naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ConfirmationPopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public ConfirmationPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull ImageView ivClose, @NonNull ImageView ivIllustration,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource named here must have a ConstraintLayout root that contains all five ids
    // bind looks up, or bind throws.
    View root = inflater.inflate(R.layout.confirmation_pop_up_improvement_dialog, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationPopUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks straight to the throw, so later ids are never
    // looked up once one is missing.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another type raises
      // ClassCastException here.
      return new ConfirmationPopUpBinding((ConstraintLayout) rootView, btnPositive, ivClose,
          ivIllustration, txtMessage, txtTitle);
    }
    // For example, if btnPositive and ivClose are found but ivIllustration is not, id is
    // R.id.ivIllustration and the message ends in id/ivIllustration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
