/*
 * Binds the bottom confirmation dialog layout into one object of typed, final view references. A
 * caller can inflate the layout and bind it in one step, or pass an already-inflated root to bind.
 * bind looks up seven child views by resource id in a fixed order and throws as soon as one is
 * absent. A binding returned by bind therefore has a non-null value in every field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class BottomConfirmationDialogFragmentBinding implements ViewBinding {

  /**
   * The layout's top view. bind fills it by casting rootView, and getRoot hands back this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Filled from the view whose id is buttonsDividerView, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final View buttonsDivider;

  @NonNull
  public final ImageView imgConfirmation;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  public BottomConfirmationDialogFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull View buttonsDivider,
      @NonNull ImageView imgConfirmation, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull View vLine) {
    this.root = root;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonsDivider = buttonsDivider;
    this.imgConfirmation = imgConfirmation;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. A given
    // parent still supplies the root's layout params. Attaching is done afterwards by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_confirmation_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomConfirmationDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a failed check it still holds the id that was
    // not found. For example, if btnNegative is present but btnPositive is absent, the message
    // names btnPositive and the five later views are never searched.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.buttonsDividerView;
      View buttonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider == null) {
        break missingId;
      }

      id = R.id.imgConfirmation;
      ImageView imgConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmation == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomConfirmationDialogFragmentBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, buttonsDivider, imgConfirmation, txtMessage, txtTitle, vLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
