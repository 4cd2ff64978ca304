/*
 * Holds typed references to the views of the barcode_list_fragment layout so callers can reach
 * them without their own ID lookups. inflate builds the layout from the resource and hands its
 * root to bind, and bind can also take a root that was inflated elsewhere. bind looks up fourteen
 * child views in a fixed order, stops at the first one that is absent and throws, and otherwise
 * passes them with the root to the constructor, which only stores them in final fields. No other
 * state is kept, and getRoot returns the root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was made from.
 */
public final class BarcodeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnCancelPackage;

  @NonNull
  public final EditText edtSearchName;

  @NonNull
  public final ImageView imgSelectAllShipment;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPackageOption;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final MaterialCardView mcvCancelPackage;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Unlike the other fields this is a nested binding rather than a view; bind builds it by passing
   * the view with ID pageErrorView to ErrorPageBinding.bind.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvShipmentList;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtPackageOption;

  /**
   * Parameter order has to match the call in bind; several parameters share a type (four
   * LinearLayouts, two TextViews), so swapping two of them would still compile but store each view
   * in the wrong field.
   */
  public BarcodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnCancelPackage, @NonNull EditText edtSearchName,
      @NonNull ImageView imgSelectAllShipment, @NonNull LinearLayout llEmptyState,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llPackageOption,
      @NonNull LinearLayout llSelectAll, @NonNull MaterialCardView mcvCancelPackage,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvShipmentList,
      @NonNull TextView textView4, @NonNull TextView txtPackageOption) {
    this.rootView = rootView;
    this.btnCancelPackage = btnCancelPackage;
    this.edtSearchName = edtSearchName;
    this.imgSelectAllShipment = imgSelectAllShipment;
    this.llEmptyState = llEmptyState;
    this.llHeader = llHeader;
    this.llPackageOption = llPackageOption;
    this.llSelectAll = llSelectAll;
    this.mcvCancelPackage = mcvCancelPackage;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvShipmentList = rvShipmentList;
    this.textView4 = textView4;
    this.txtPackageOption = txtPackageOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so a given parent still
    // supplies layout parameters while the adding happens explicitly below, before binding.
    View root = inflater.inflate(R.layout.barcode_list_fragment, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent the
    // addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its resource name.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names exactly the first
    // required view not found; when several are missing, the order of the lookups below decides
    // which one is reported.
    missingId: {
      id = R.id.btnCancelPackage;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but another class throws ClassCastException here instead of giving null.
      LPButton btnCancelPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPackage == null) {
        break missingId;
      }

      id = R.id.edtSearchName;
      EditText edtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.imgSelectAllShipment;
      ImageView imgSelectAllShipment = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAllShipment == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llPackageOption;
      LinearLayout llPackageOption = ViewBindings.findChildViewById(rootView, id);
      if (llPackageOption == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.mcvCancelPackage;
      MaterialCardView mcvCancelPackage = ViewBindings.findChildViewById(rootView, id);
      if (mcvCancelPackage == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorViewRoot == null) {
        break missingId;
      }
      ErrorPageBinding pageErrorView = ErrorPageBinding.bind(pageErrorViewRoot);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvShipmentList;
      RecyclerView rvShipmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentList == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtPackageOption;
      TextView txtPackageOption = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageOption == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all lookups have passed.
      return new BarcodeListBinding((ConstraintLayout) rootView, btnCancelPackage, edtSearchName,
          imgSelectAllShipment, llEmptyState, llHeader, llPackageOption, llSelectAll,
          mcvCancelPackage, pageContentView, pageErrorView, pageLoadingView, rvShipmentList,
          textView4, txtPackageOption);
    }
    // Reached only through a break; turns the stored ID into a name of the form package:id/entry,
    // such as one ending in id/textView4, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
