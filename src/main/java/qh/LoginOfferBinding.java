/*
 * Inflates R.layout.login_offer, or wraps an existing tree, and exposes a TextView and two Buttons
 * as typed fields. Both inflate overloads end in bind, which checks tvTitle, btnLogin and
 * btnRegister in that order and builds the binding only when all three exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.login_offer. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class LoginOfferBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  private LoginOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull Button btnLogin, @NonNull Button btnRegister) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that it returns the layout root; the parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.login_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOfferBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      return new LoginOfferBinding((LinearLayout) rootView, tvTitle, btnLogin, btnRegister);
    }
    // Example: a tree with tvTitle and btnLogin but no btnRegister breaks out on the third lookup,
    // so the message names the resource of R.id.btnRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
