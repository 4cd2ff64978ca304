/*
 * Holds typed references to a text input row with a maps button: a TextInputLayout, a
 * TextInputEditText, a clear icon, the button container, an error text and three plain Views.
 * inflate builds R.layout.text_fields_with_maps_button and passes the root to bind. bind finds the
 * eight children by id in field order and throws a NullPointerException naming the first one it
 * cannot find. getRoot is declared at the end of the class and returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class TextFieldsWithMapsButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * edtWithMapsButton and tflWithMapsButton are found by two separate id lookups, and bind
   * requires both.
   */
  @NonNull
  public final TextInputEditText edtWithMapsButton;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llMapsButton;

  @NonNull
  public final TextInputLayout tflWithMapsButton;

  @NonNull
  public final TextView txtErrorMessage;

  /**
   * vSeparator, vSpace and vSpaceMapsButton are typed as plain View, so bind needs no cast for
   * them and they can only fail by being absent.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceMapsButton;

  /**
   * Only assigns. The three View parameters share a type, so the argument order alone decides
   * which field gets which view.
   */
  public TextFieldsWithMapsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtWithMapsButton, @NonNull ImageView ivClear,
      @NonNull LinearLayout llMapsButton, @NonNull TextInputLayout tflWithMapsButton,
      @NonNull TextView txtErrorMessage, @NonNull View vSeparator, @NonNull View vSpace,
      @NonNull View vSpaceMapsButton) {
    this.rootView = rootView;
    this.edtWithMapsButton = edtWithMapsButton;
    this.ivClear = ivClear;
    this.llMapsButton = llMapsButton;
    this.tflWithMapsButton = tflWithMapsButton;
    this.txtErrorMessage = txtErrorMessage;
    this.vSeparator = vSeparator;
    this.vSpace = vSpace;
    this.vSpaceMapsButton = vSpaceMapsButton;
  }

  @NonNull
  public static TextFieldsWithMapsButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the inflater use parent for the root's layout params. Whether the
    // root is added is left to attachToParent.
    View root = inflater.inflate(R.layout.text_fields_with_maps_button, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at the return, after all eight lookups. A missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static TextFieldsWithMapsButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for.
    missingId: {
      id = R.id.edtWithMapsButton;
      TextInputEditText edtWithMapsButton = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtWithMapsButton == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llMapsButton;
      LinearLayout llMapsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMapsButton == null) {
        break missingId;
      }

      id = R.id.tflWithMapsButton;
      // The cast requires a TextInputLayout, or a subclass, with this id; any other class throws
      // ClassCastException.
      TextInputLayout tflWithMapsButton = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflWithMapsButton == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // No cast is made here, so a view of any class with this id is accepted.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpaceMapsButton;
      View vSpaceMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceMapsButton == null) {
        break missingId;
      }

      // The three trailing View arguments must stay in the order vSeparator, vSpace,
      // vSpaceMapsButton to match the constructor.
      return new TextFieldsWithMapsButtonBinding((ConstraintLayout) rootView, edtWithMapsButton,
          ivClear, llMapsButton, tflWithMapsButton, txtErrorMessage, vSeparator, vSpace,
          vSpaceMapsButton);
    }
    // Example: if the first five lookups succeed and vSeparator is missing, id equals
    // R.id.vSeparator, so the message names vSeparator and not vSpace or vSpaceMapsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the root passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
