/*
 * Binds the profile screen shown to a user who is not logged in: two LPButton actions, an
 * illustration and three text views under a ConstraintLayout root. inflate builds
 * profile_not_logged_fragment and forwards its root to bind. bind finds the six children in order,
 * starting with the login button, and constructs the holder only when all of them are present. A
 * missing child raises a NullPointerException naming its id, and a child of the wrong class raises
 * ClassCastException at its cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class ProfileNotLoggedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both buttons are typed LPButton, so the layout must use that class at btnLogin and btnRegister
   * or the casts in bind fail.
   */
  @NonNull
  public final LPButton login;

  @NonNull
  public final LPButton register;

  @NonNull
  public final ImageView loginIllustration;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView title;

  public ProfileNotLoggedBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton login,
      @NonNull LPButton register, @NonNull ImageView loginIllustration,
      @NonNull TextView loginMessage, @NonNull TextView loginTitle, @NonNull TextView title) {
    // Only stores the references; bind is what guarantees that each one was found.
    this.rootView = rootView;
    this.login = login;
    this.register = register;
    this.loginIllustration = loginIllustration;
    this.loginMessage = loginMessage;
    this.loginTitle = loginTitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotLoggedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; manual attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_not_logged_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotLoggedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id holding the view that was not found.
    missingId: {
      id = R.id.btnLogin;
      LPButton login = (LPButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LPButton register = (LPButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.ivLoginIllustration;
      ImageView loginIllustration = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginIllustration == null) {
        break missingId;
      }

      id = R.id.tvLoginMessage;
      TextView loginMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView loginTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileNotLoggedBinding((ConstraintLayout) rootView, login, register,
          loginIllustration, loginMessage, loginTitle, title);
    }
    // For example, with tvLoginTitle missing but the four views before it present, the message
    // ends with id/tvLoginTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
