/*
 * Holds typed references to the views of a layout with a MaterialCardView root: a collapse toggle
 * image, a name text, two LinearLayouts and a RecyclerView. Instances come either from bind, given
 * a view the caller has already inflated, or from the public constructor. bind resolves the five
 * children in order and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaqSubCategoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCollapseToggle;

  @NonNull
  public final LinearLayout llFaqItems;

  @NonNull
  public final LinearLayout llFaqSubCategoryContainer;

  @NonNull
  public final RecyclerView rvFaqItems;

  @NonNull
  public final TextView tvSubCategoryName;

  public FaqSubCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCollapseToggle, @NonNull LinearLayout llFaqItems,
      @NonNull LinearLayout llFaqSubCategoryContainer, @NonNull RecyclerView rvFaqItems,
      @NonNull TextView tvSubCategoryName) {
    this.rootView = rootView;
    this.ivCollapseToggle = ivCollapseToggle;
    this.llFaqItems = llFaqItems;
    this.llFaqSubCategoryContainer = llFaqSubCategoryContainer;
    this.rvFaqItems = rvFaqItems;
    this.tvSubCategoryName = tvSubCategoryName;
  }

  /**
   * The caller must pass this layout's root view. The cast to MaterialCardView throws
   * ClassCastException for any other type, and it runs only after all five child lookups have
   * succeeded.
   */
  @NonNull
  public static FaqSubCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if llFaqItems is absent, ivCollapseToggle has already been found, id is
    // R.id.llFaqItems at the break, and the message names llFaqItems.
    missingId: {
      id = R.id.ivCollapseToggle;
      ImageView ivCollapseToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseToggle == null) {
        break missingId;
      }

      id = R.id.llFaqItems;
      LinearLayout llFaqItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFaqItems == null) {
        break missingId;
      }

      id = R.id.llFaqSubCategoryContainer;
      LinearLayout llFaqSubCategoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFaqSubCategoryContainer == null) {
        break missingId;
      }

      id = R.id.rvFaqItems;
      RecyclerView rvFaqItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaqItems == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryName;
      TextView tvSubCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      return new FaqSubCategoryBinding((MaterialCardView) rootView, ivCollapseToggle, llFaqItems,
          llFaqSubCategoryContainer, rvFaqItems, tvSubCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same MaterialCardView that bind cast and stored, satisfying ViewBinding.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
