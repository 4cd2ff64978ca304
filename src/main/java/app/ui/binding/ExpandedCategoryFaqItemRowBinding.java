/*
 * Binds an already-inflated FAQ category row to typed references for its child views. The static
 * bind method is the only entry point: it searches for each required id in a fixed order and
 * builds the binding only when every search succeeds. Otherwise it throws, naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandedCategoryFaqItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryItem;

  /**
   * This is the same object as rootView: bind casts the incoming root into this field instead of
   * searching for it, so it can never be absent.
   */
  @NonNull
  public final ConstraintLayout rootCategoryItem;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final LPDivider vDivider;

  /**
   * Stores the references as given, with no checks of its own; bind passes only views it has
   * already found non-null.
   */
  public ExpandedCategoryFaqItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategoryItem, @NonNull ConstraintLayout rootCategoryItem,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategoryName,
      @NonNull LPDivider vDivider) {
    this.rootView = rootView;
    this.clCategoryItem = clCategoryItem;
    this.rootCategoryItem = rootCategoryItem;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedCategoryFaqItemRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A break out of this labelled block skips the return and lands on the error path below. At
    // that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.clCategoryItem;
      ConstraintLayout clCategoryItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCategoryItem == null) {
        break missingId;
      }

      // The root is taken directly rather than searched, so no null check is needed. A root that
      // is not a ConstraintLayout throws ClassCastException here, after clCategoryItem has already
      // been found.
      ConstraintLayout rootCategoryItem = (ConstraintLayout) rootView;

      id = R.id.ivCategory;
      ImageView ivCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      LPDivider vDivider = (LPDivider) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ExpandedCategoryFaqItemRowBinding((ConstraintLayout) rootView, clCategoryItem,
          rootCategoryItem, ivCategory, tvCategoryName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
