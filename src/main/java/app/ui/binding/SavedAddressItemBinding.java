/*
 * Binds one saved-address item, a ConstraintLayout with name, phone and address texts, an arrow
 * image and four LinearLayout areas, to typed final fields. bind casts the root first, then finds
 * the eight children in field order, so a missing id is reported for the earliest one in that
 * order. The returned binding holds one root object in two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SavedAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this holds the same ConstraintLayout as rootView, so either field reaches
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public SavedAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView ivArrowButton,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llArrowButton,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivArrowButton = ivArrowButton;
    this.llAction = llAction;
    this.llArrowButton = llArrowButton;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAddressItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException and none of the lookups below run.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ivArrowButton;
      // If both ivArrowButton and tvPhone are absent, id ends at R.id.ivArrowButton, because the
      // first failure breaks out at once.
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // contentRoot is passed for both the rootView and contentRoot parameters, so getRoot and the
      // contentRoot field return the same instance.
      return new SavedAddressItemBinding(contentRoot, contentRoot, ivArrowButton, llAction,
          llArrowButton, llDelete, llEdit, tvAddress, tvName, tvPhone);
    }
    // getResourceName converts id, which still holds the failed lookup, into package:id/entry text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
