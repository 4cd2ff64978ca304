/*
 * Gives typed access to the views of the filter_item_layout layout; bind finds a check box, an
 * image and a text view by id under the root and throws a NullPointerException naming the first
 * one absent, while inflate builds the tree and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFilterItem;

  /**
   * Not looked up: holds the root itself, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtItem;

  public FilterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFilterItem, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgItem, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.cbFilterItem = cbFilterItem;
    this.rootLayout = rootLayout;
    this.imgItem = imgItem;
    this.txtItem = txtItem;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbFilterItem;
      CheckBox cbFilterItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFilterItem == null) {
        break missingId;
      }

      // This cast comes after the check box lookup, so a missing cbFilterItem is reported as a
      // NullPointerException before a root of the wrong type can raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.imgItem;
      ImageView imgItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      return new FilterItemLayoutBinding(rootLayout, cbFilterItem, rootLayout,
          imgItem, txtItem);
    }
    // id still holds the lookup that failed, for example R.id.imgItem if only the image is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
