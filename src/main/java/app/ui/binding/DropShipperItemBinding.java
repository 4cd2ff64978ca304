/*
 * Gives typed access to the views of the drop_shipper_item layout: inflate builds the tree under
 * an optional parent and calls bind, which casts the root to ConstraintLayout, looks up seven
 * child views by id, and either returns a binding holding them or throws a NullPointerException
 * naming the first id missing.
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

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropShipperItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivArrowButton;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llArrowButton;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView txtDropShipperName;

  @NonNull
  public final TextView txtDropShipperPhoneNumber;

  public DropShipperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivArrowButton,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llArrowButton,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull TextView txtDropShipperName, @NonNull TextView txtDropShipperPhoneNumber) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivArrowButton = ivArrowButton;
    this.llAction = llAction;
    this.llArrowButton = llArrowButton;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.txtDropShipperName = txtDropShipperName;
    this.txtDropShipperPhoneNumber = txtDropShipperPhoneNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropShipperItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields layout params suited to parent without
    // attaching; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.drop_shipper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropShipperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and sits outside the id checks, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, and each one that fails breaks out with id still naming it; if
      // llAction alone is absent, the exception reports llAction's resource name and none of the
      // ids checked after it.
      id = R.id.ivArrowButton;
      ImageView ivArrowButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowButton == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llArrowButton;
      LinearLayout llArrowButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llArrowButton == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.txtDropShipperName;
      TextView txtDropShipperName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipperName == null) {
        break missingId;
      }

      id = R.id.txtDropShipperPhoneNumber;
      TextView txtDropShipperPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipperPhoneNumber == null) {
        break missingId;
      }

      return new DropShipperItemBinding(rootLayout, rootLayout, ivArrowButton,
          llAction, llArrowButton, llDelete, llEdit, txtDropShipperName, txtDropShipperPhoneNumber);
    }
    // Reached only through a break; the resource name is appended to a fixed prefix, so the
    // message shows the missing id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
