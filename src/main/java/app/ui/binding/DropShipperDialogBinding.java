/*
 * Binds the drop_shipper_dialog layout: a CoordinatorLayout root with a save button, close icon,
 * title, swipe handle and two text input layouts with edit texts for name and phone. inflate
 * delegates to bind, which resolves every child by id in field order and stops at the first absent
 * one. The root is exposed twice, as rootView and as container, both the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class DropShipperDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LPButton btnSave;

  /**
   * Same object as rootView; it is taken from the root by cast, not found by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText edtDropShipperName;

  @NonNull
  public final TextInputEditText edtDropShipperPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tlDropShipperName;

  @NonNull
  public final TextInputLayout tlDropShipperPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public DropShipperDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull LPButton btnSave,
      @NonNull CoordinatorLayout container, @NonNull TextInputEditText edtDropShipperName,
      @NonNull TextInputEditText edtDropShipperPhone, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tlDropShipperName, @NonNull TextInputLayout tlDropShipperPhone,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
    this.edtDropShipperName = edtDropShipperName;
    this.edtDropShipperPhone = edtDropShipperPhone;
    this.ivClose = ivClose;
    this.tlDropShipperName = tlDropShipperName;
    this.tlDropShipperPhone = tlDropShipperPhone;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropShipperDialogBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress; any break out of missingId reaches the exception
    // below with this value, so the message names the first absent view in the order btnSave,
    // edtDropShipperName, edtDropShipperPhone, ivClose, tlDropShipperName, tlDropShipperPhone,
    // txtTitle, vSwipe.
    int id;
    missingId: {
      id = R.id.btnSave;
      LPButton btnSave = ViewBindings.findChildViewById(view, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException right after btnSave is found, before the remaining ids are checked.
      CoordinatorLayout container = (CoordinatorLayout) view;

      id = R.id.edtDropShipperName;
      TextInputEditText edtDropShipperName = ViewBindings.findChildViewById(view, id);
      if (edtDropShipperName == null) {
        break missingId;
      }

      id = R.id.edtDropShipperPhone;
      TextInputEditText edtDropShipperPhone = ViewBindings.findChildViewById(view, id);
      if (edtDropShipperPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tlDropShipperName;
      TextInputLayout tlDropShipperName = ViewBindings.findChildViewById(view, id);
      if (tlDropShipperName == null) {
        break missingId;
      }

      id = R.id.tlDropShipperPhone;
      TextInputLayout tlDropShipperPhone = ViewBindings.findChildViewById(view, id);
      if (tlDropShipperPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(view, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(view, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new DropShipperDialogBinding((CoordinatorLayout) view, btnSave, container,
          edtDropShipperName, edtDropShipperPhone, ivClose, tlDropShipperName, tlDropShipperPhone,
          txtTitle, vSwipe);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing ivClose
    // yields a message ending in "id/ivClose" rather than a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DropShipperDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below on request, and true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.drop_shipper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
