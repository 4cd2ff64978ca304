/*
 * Wraps the inflated category FAQ bottom sheet and gives typed, non-null access to its header,
 * close icon, title, swipe view and list. inflate builds R.layout.bottom_sheet_category_faq_dialog
 * and passes the root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one it cannot find. A missing child ends in a NullPointerException that names its
 * id, so a binding object is only created when every child was found.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class CategoryFaqBottomSheetBinding implements ViewBinding {
  /**
   * Top-level LinearLayout returned by getRoot. bind passes the same object as llParent, so the
   * two fields always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvExpandedCategoryList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSwipe;

  public CategoryFaqBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClose, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvExpandedCategoryList, @NonNull TextView tvTitle,
      @NonNull View vSwipe) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.rvExpandedCategoryList = rvExpandedCategoryList;
    this.tvTitle = tvTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent to build layout
    // params for the root. Adding the root to parent is left to the flag below.
    View root = inflater.inflate(R.layout.bottom_sheet_category_faq_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if a found child is not the type of its field, or if rootView is not
   * a LinearLayout.
   */
  @NonNull
  public static CategoryFaqBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block while id still holds the id it searched for, so
    // the code after the block knows which view was missing.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llParent is not looked up; it is the root itself cast to LinearLayout, so it cannot be
      // reported missing.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rvExpandedCategoryList;
      RecyclerView rvExpandedCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExpandedCategoryList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new CategoryFaqBottomSheetBinding((LinearLayout) rootView, clHeader, ivClose,
          llParent, rvExpandedCategoryList, tvTitle, vSwipe);
    }
    // Example: if clHeader and ivClose are found but rvExpandedCategoryList is not, id equals
    // R.id.rvExpandedCategoryList here, and the message ends with a name of the form
    // package:id/rvExpandedCategoryList. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
