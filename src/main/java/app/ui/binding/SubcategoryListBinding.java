/*
 * Binds the fragment_subcategory_list layout, rooted at a ConstraintLayout, to typed fields. These
 * include an auto-complete search field, a badge button, three ConstraintLayout containers, two
 * LinearLayouts, a RecyclerView, a TabLayout, two text views and a ViewPager. inflate builds the
 * tree and passes it to bind, which resolves twelve ids in a fixed order and constructs the
 * binding only when all of them are present. There are no includes here, so every field holds a
 * plain view rather than a nested binding. A missing child stops the lookups and raises a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.common.widget.lion.LionButtonWithBadge;

public final class SubcategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id lbbFilter, not from an id that matches the field name.
   */
  @NonNull
  public final LionButtonWithBadge btnFilter;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final ConstraintLayout clRatingCourier;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearchShipment;

  @NonNull
  public final LinearLayout llShipmentFromMe;

  @NonNull
  public final LinearLayout llShipmentToMe;

  @NonNull
  public final RecyclerView rvRenriTo;

  @NonNull
  public final TabLayout tlSubcategory;

  @NonNull
  public final TextView tvRatingCourierTitle;

  @NonNull
  public final TextView txtDateRange;

  @NonNull
  public final ViewPager vpSubCategory;

  /**
   * btnFilter comes after edtSearchShipment here, unlike the field order. The three
   * ConstraintLayout parameters sit side by side, so a call with them in the wrong order would
   * compile and cross them without any error.
   */
  public SubcategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterContainer,
      @NonNull ConstraintLayout clRatingCourier, @NonNull ConstraintLayout clSearchContainer,
      @NonNull LionAppCompatAutoCompleteTextView edtSearchShipment,
      @NonNull LionButtonWithBadge btnFilter,
      @NonNull LinearLayout llShipmentFromMe, @NonNull LinearLayout llShipmentToMe,
      @NonNull RecyclerView rvRenriTo, @NonNull TabLayout tlSubcategory,
      @NonNull TextView tvRatingCourierTitle, @NonNull TextView txtDateRange,
      @NonNull ViewPager vpSubCategory) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.clFilterContainer = clFilterContainer;
    this.clRatingCourier = clRatingCourier;
    this.clSearchContainer = clSearchContainer;
    this.edtSearchShipment = edtSearchShipment;
    this.llShipmentFromMe = llShipmentFromMe;
    this.llShipmentToMe = llShipmentToMe;
    this.rvRenriTo = rvRenriTo;
    this.tlSubcategory = tlSubcategory;
    this.tvRatingCourierTitle = tvRatingCourierTitle;
    this.txtDateRange = txtDateRange;
    this.vpSubCategory = vpSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_subcategory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // id is set before each search, so at a break it holds the failing view's id. For example, a
    // layout missing only vpSubCategory passes eleven checks and is reported as id/vpSubCategory.
    missingId: {
      id = R.id.clFilterContainer;
      ConstraintLayout clFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainer == null) {
        break missingId;
      }

      id = R.id.clRatingCourier;
      ConstraintLayout clRatingCourier = ViewBindings.findChildViewById(rootView, id);
      if (clRatingCourier == null) {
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

      id = R.id.lbbFilter;
      // The found view is assigned to the declared widget type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      LionButtonWithBadge btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.llShipmentFromMe;
      LinearLayout llShipmentFromMe = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentFromMe == null) {
        break missingId;
      }

      id = R.id.llShipmentToMe;
      LinearLayout llShipmentToMe = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentToMe == null) {
        break missingId;
      }

      id = R.id.rvRenriTo;
      RecyclerView rvRenriTo = ViewBindings.findChildViewById(rootView, id);
      if (rvRenriTo == null) {
        break missingId;
      }

      id = R.id.tlSubcategory;
      TabLayout tlSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tlSubcategory == null) {
        break missingId;
      }

      id = R.id.tvRatingCourierTitle;
      TextView tvRatingCourierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCourierTitle == null) {
        break missingId;
      }

      id = R.id.txtDateRange;
      TextView txtDateRange = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRange == null) {
        break missingId;
      }

      id = R.id.vpSubCategory;
      ViewPager vpSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpSubCategory == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The root cast throws
      // ClassCastException if the tree is not rooted at a ConstraintLayout.
      return new SubcategoryListBinding((ConstraintLayout) rootView,
          clFilterContainer, clRatingCourier, clSearchContainer, edtSearchShipment, btnFilter,
          llShipmentFromMe, llShipmentToMe, rvRenriTo, tlSubcategory, tvRatingCourierTitle,
          txtDateRange, vpSubCategory);
    }
    // Reached only by a break. getResourceName turns the saved int id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
