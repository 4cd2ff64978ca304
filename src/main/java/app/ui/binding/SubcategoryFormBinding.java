/*
 * Binds a subcategory form screen made of a search field, a plus-button container, a TabLayout and
 * a ViewPager. inflate creates R.layout.fragment_subcategory_form and passes its root to bind.
 * bind finds the five required children in order and throws an exception naming the first missing
 * one. The binding only stores references; linking the tabs to the pager is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class SubcategoryFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clPlusButton;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  /**
   * The local type in bind decides the expected class. A different view class under
   * edtSearchShipment in the layout fails the assignment with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearchShipment;

  @NonNull
  public final TabLayout tlSubcategory;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2, so any adapter or tab linking must use
   * that class's API.
   */
  @NonNull
  public final ViewPager vpSubCategory;

  public SubcategoryFormBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clPlusButton, @NonNull ConstraintLayout clSearchContainer,
      @NonNull LionAppCompatAutoCompleteTextView edtSearchShipment,
      @NonNull TabLayout tlSubcategory, @NonNull ViewPager vpSubCategory) {
    this.root = root;
    this.clPlusButton = clPlusButton;
    this.clSearchContainer = clSearchContainer;
    this.edtSearchShipment = edtSearchShipment;
    this.tlSubcategory = tlSubcategory;
    this.vpSubCategory = vpSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubcategoryFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout parameters without
    // adding the view. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_subcategory_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryFormBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, with id still holding the failed id. Checks run
    // clPlusButton first and vpSubCategory last, which decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.clPlusButton;
      ConstraintLayout clPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (clPlusButton == null) {
        break missingId;
      }

      id = R.id.clSearchContainer;
      ConstraintLayout clSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.edtSearchShipment;
      LionAppCompatAutoCompleteTextView edtSearchShipment = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchShipment == null) {
        break missingId;
      }

      id = R.id.tlSubcategory;
      TabLayout tlSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tlSubcategory == null) {
        break missingId;
      }

      id = R.id.vpSubCategory;
      ViewPager vpSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpSubCategory == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new SubcategoryFormBinding((ConstraintLayout) rootView, clPlusButton, clSearchContainer,
          edtSearchShipment, tlSubcategory, vpSubCategory);
    }
    // getResourceName converts the failing int id into its package:type/entry name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
