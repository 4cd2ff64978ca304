/*
 * Holds typed references to a category filter layout: a filter icon, a selected-category label, a
 * container, and a card with a RecyclerView of categories, all under a ConstraintLayout root.
 * inflate creates the layout from its resource and hands the root to bind. bind resolves five
 * child views by id in a fixed order. The first id with no matching view ends binding with a
 * NullPointerException naming that id, so bind never returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CategoryFilterLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * The lookup result is assigned to CardView. A view of an unrelated type under this id would
   * fail with ClassCastException at that assignment.
   */
  @NonNull
  public final CardView mcvListCategory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategorySelected;

  public CategoryFilterLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llCategory, @NonNull CardView mcvListCategory,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvCategorySelected) {
    this.root = root;
    this.ivFilter = ivFilter;
    this.llCategory = llCategory;
    this.mcvListCategory = mcvListCategory;
    this.rvCategory = rvCategory;
    this.tvCategorySelected = tvCategorySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true the root is added
    // afterwards, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.category_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Views are searched in the order ivFilter, llCategory, mcvListCategory, rvCategory,
    // tvCategorySelected. For example, with rvCategory missing, the message names rvCategory even
    // if tvCategorySelected is also absent.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.mcvListCategory;
      CardView mcvListCategory = ViewBindings.findChildViewById(rootView, id);
      if (mcvListCategory == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategorySelected;
      TextView tvCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySelected == null) {
        break missingId;
      }

      return new CategoryFilterLayoutBinding((ConstraintLayout) rootView, ivFilter, llCategory,
          mcvListCategory, rvCategory, tvCategorySelected);
    }
    // Runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
