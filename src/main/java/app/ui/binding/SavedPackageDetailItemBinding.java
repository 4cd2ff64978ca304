/*
 * Binds the views of the saved_package_detail_item layout to typed fields. inflate builds the tree
 * from the layout and hands its root to bind. bind finds 17 children by id in a fixed order,
 * throws naming the first id it cannot find, and otherwise builds one instance holding the root
 * and every child. All fields are final, so each instance stays tied to the one tree it was built
 * from.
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

import com.quavivik.services.consumer.R;

/**
 * Can be attached to an already inflated root through bind, without inflating, as long as that
 * root is a ConstraintLayout containing the required ids.
 */
public final class SavedPackageDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrowButton;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llArrowButton;

  @NonNull
  public final LinearLayout llCommodity;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFragilePackage;

  @NonNull
  public final LinearLayout llGoodsValue;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView txtCommodity;

  @NonNull
  public final TextView txtGoodsValue;

  @NonNull
  public final TextView txtLabelAndWeight;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtWeight;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vSpace;

  /**
   * Copies each argument to the field of the same name, except rootView, which becomes rootLayout.
   * It performs no lookup or validation, so the NonNull marks are the caller's responsibility.
   */
  public SavedPackageDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrowButton,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llArrowButton,
      @NonNull LinearLayout llCommodity, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llFragilePackage, @NonNull LinearLayout llGoodsValue,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llWeight,
      @NonNull TextView txtCommodity, @NonNull TextView txtGoodsValue,
      @NonNull TextView txtLabelAndWeight, @NonNull TextView txtQuantity,
      @NonNull TextView txtWeight, @NonNull View vSpace) {
    this.rootLayout = rootView;
    this.clContent = clContent;
    this.ivArrowButton = ivArrowButton;
    this.llAction = llAction;
    this.llArrowButton = llArrowButton;
    this.llCommodity = llCommodity;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llFragilePackage = llFragilePackage;
    this.llGoodsValue = llGoodsValue;
    this.llQuantity = llQuantity;
    this.llWeight = llWeight;
    this.txtCommodity = txtCommodity;
    this.txtGoodsValue = txtGoodsValue;
    this.txtLabelAndWeight = txtLabelAndWeight;
    this.txtQuantity = txtQuantity;
    this.txtWeight = txtWeight;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SavedPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_package_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static SavedPackageDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivArrowButton;
      ImageView ivArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowButton == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llArrowButton;
      LinearLayout llArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (llArrowButton == null) {
        break missingId;
      }

      id = R.id.llCommodity;
      LinearLayout llCommodity = ViewBindings.findChildViewById(rootView, id);
      if (llCommodity == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llFragilePackage;
      LinearLayout llFragilePackage = ViewBindings.findChildViewById(rootView, id);
      if (llFragilePackage == null) {
        break missingId;
      }

      id = R.id.llGoodsValue;
      LinearLayout llGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsValue == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.txtCommodity;
      TextView txtCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodity == null) {
        break missingId;
      }

      id = R.id.txtGoodsValue;
      TextView txtGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsValue == null) {
        break missingId;
      }

      id = R.id.txtLabelAndWeight;
      TextView txtLabelAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelAndWeight == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root is cast only now, after all 17 children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SavedPackageDetailItemBinding((ConstraintLayout) rootView, clContent, ivArrowButton,
          llAction, llArrowButton, llCommodity, llDelete, llEdit, llFragilePackage, llGoodsValue,
          llQuantity, llWeight, txtCommodity, txtGoodsValue, txtLabelAndWeight, txtQuantity,
          txtWeight, vSpace);
    }
    // Reached only by a break, so id is the first missing one in lookup order. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull result: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
