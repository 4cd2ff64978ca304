/*
 * Binds the six child views of the bottom alert dialog layout to typed fields. inflate always
 * inflates detached and adds the root to the parent only on request. bind looks the children up in
 * turn and returns a binding only when all six exist; otherwise it throws with the missing view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.bottom_alert_dialog_fragment. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class BottomAlertDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  /**
   * btnPositive, btnNegative and btnClose are all required; a layout without any one of them fails
   * bind.
   */
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View buttonsDividerView;

  private BottomAlertDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView txtMessage, @NonNull Button btnPositive, @NonNull Button btnNegative, @NonNull Button btnClose, @NonNull View buttonsDividerView) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
    this.btnClose = btnClose;
    this.buttonsDividerView = buttonsDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException; the root is
    // added only after inflation succeeds.
    View root = inflater.inflate(R.layout.bottom_alert_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAlertDialogFragmentBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // On a break, id still holds the last ID tried, which is the missing one; views after it are
    // not looked up.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonsDividerView;
      // A cast to View succeeds for any view found, so only a missing view fails here.
      View buttonsDividerView = (View) ViewBindings.findChildViewById(rootView, id);
      if (buttonsDividerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new BottomAlertDialogFragmentBinding((LinearLayout) rootView, imgIcon, txtMessage, btnPositive, btnNegative, btnClose, buttonsDividerView);
    }
    // Resources.getResourceName turns the ID into "package:type/entry" text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
