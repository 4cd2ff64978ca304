/*
 * Wraps the views of one inflated layout in a single object of final fields, so callers reach each
 * view without repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order, casts it to its field type and wraps two
 * included layouts in their own binding classes. It calls the constructor only after all of that
 * succeeds. If any child is absent, bind stops at that id and throws, so bind never returns a
 * binding with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances normally come from inflate or bind; the public constructor trusts its arguments and
 * applies none of bind's null checks.
 */
public final class BraviNiaSuccessGuestShipmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; a layout with a different root type
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMitraHeader;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivSeparatorBottom;

  @NonNull
  public final ImageView ivSeparatorTop;

  /**
   * Holds the nested binding that NearbyPostBinding.bind built from the child with this id, not
   * the child view itself.
   */
  @NonNull
  public final NearbyPostBinding lPosPartnerDefault;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMitraSection;

  @NonNull
  public final LinearLayout llShimmerMitraSection;

  @NonNull
  public final LinearLayout llShipmentIds;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final NestedScrollView pageContentView;

  /**
   * Nested binding built by ErrorPageBinding.bind from the child with this id; the view is reached
   * through that object.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvQuataVoList;

  @NonNull
  public final ShimmerFrameLayout sflMitraSection;

  @NonNull
  public final TextView txtBarcodeReady;

  @NonNull
  public final TextView txtBarcodeTitle;

  @NonNull
  public final TextView txtGroupId;

  @NonNull
  public final TextView txtGroupIdLabel;

  @NonNull
  public final TextView txtSeeAllMitraPos;

  @NonNull
  public final TextView txtShipmentIds;

  /**
   * Kept as a plain View, so bind applies no cast to it and only checks that it is present.
   */
  @NonNull
  public final View vSpace;

  /**
   * Stores the given references one to one; code that builds a binding directly must pass non-null
   * views, since nothing here checks them.
   */
  public BraviNiaSuccessGuestShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMitraHeader, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgClose, @NonNull ImageView imgHeader, @NonNull ImageView imgInfo,
      @NonNull ImageView imgShare, @NonNull ImageView ivSeparatorBottom,
      @NonNull ImageView ivSeparatorTop, @NonNull NearbyPostBinding lPosPartnerDefault,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMitraSection,
      @NonNull LinearLayout llShimmerMitraSection, @NonNull LinearLayout llShipmentIds,
      @NonNull MaterialCardView materialCardView, @NonNull NestedScrollView pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvQuataVoList, @NonNull ShimmerFrameLayout sflMitraSection,
      @NonNull TextView txtBarcodeReady, @NonNull TextView txtBarcodeTitle,
      @NonNull TextView txtGroupId, @NonNull TextView txtGroupIdLabel,
      @NonNull TextView txtSeeAllMitraPos, @NonNull TextView txtShipmentIds, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clMitraHeader = clMitraHeader;
    this.imgBarcode = imgBarcode;
    this.imgClose = imgClose;
    this.imgHeader = imgHeader;
    this.imgInfo = imgInfo;
    this.imgShare = imgShare;
    this.ivSeparatorBottom = ivSeparatorBottom;
    this.ivSeparatorTop = ivSeparatorTop;
    this.lPosPartnerDefault = lPosPartnerDefault;
    this.llInfo = llInfo;
    this.llMitraSection = llMitraSection;
    this.llShimmerMitraSection = llShimmerMitraSection;
    this.llShipmentIds = llShipmentIds;
    this.materialCardView = materialCardView;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvQuataVoList = rvQuataVoList;
    this.sflMitraSection = sflMitraSection;
    this.txtBarcodeReady = txtBarcodeReady;
    this.txtBarcodeTitle = txtBarcodeTitle;
    this.txtGroupId = txtGroupId;
    this.txtGroupIdLabel = txtGroupIdLabel;
    this.txtSeeAllMitraPos = txtSeeAllMitraPos;
    this.txtShipmentIds = txtShipmentIds;
    this.vSpace = vSpace;
  }

  /**
   * Returns the root stored at construction, which is the view that was passed to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called on it; with false, parent may be null.
   */
  @NonNull
  public static BraviNiaSuccessGuestShipmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent, which is what bind needs; a non-null parent still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.drop_package_success_guest_shipment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child still throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id and ClassCastException if a found view has
   * a different type; views found before the failure are discarded.
   */
  @NonNull
  public static BraviNiaSuccessGuestShipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so at a break it names the view that failed; for example,
    // if imgClose is absent, id equals R.id.imgClose and the checks from imgHeader onward never
    // run.
    missingId: {
      id = R.id.clMitraHeader;
      ConstraintLayout clMitraHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMitraHeader == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivSeparatorBottom;
      ImageView ivSeparatorBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.ivSeparatorTop;
      ImageView ivSeparatorTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeparatorTop == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to NearbyPostBinding.bind rather than
      // stored.
      id = R.id.lPosPartnerDefault;
      View lPosPartnerDefault = ViewBindings.findChildViewById(rootView, id);
      if (lPosPartnerDefault == null) {
        break missingId;
      }
      // Runs only after the null check; any exception thrown by NearbyPostBinding.bind leaves this
      // method directly, without the message built below.
      NearbyPostBinding binding_lPosPartnerDefault = NearbyPostBinding.bind(lPosPartnerDefault);

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMitraSection;
      LinearLayout llMitraSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMitraSection == null) {
        break missingId;
      }

      id = R.id.llShimmerMitraSection;
      LinearLayout llShimmerMitraSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerMitraSection == null) {
        break missingId;
      }

      id = R.id.llShipmentIds;
      LinearLayout llShipmentIds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShipmentIds == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      NestedScrollView pageContentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Same pattern as lPosPartnerDefault: the found view is wrapped by ErrorPageBinding.bind and
      // only the wrapper is kept.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvQuataVoList;
      RecyclerView rvQuataVoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuataVoList == null) {
        break missingId;
      }

      id = R.id.sflMitraSection;
      ShimmerFrameLayout sflMitraSection = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflMitraSection == null) {
        break missingId;
      }

      id = R.id.txtBarcodeReady;
      TextView txtBarcodeReady = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeReady == null) {
        break missingId;
      }

      id = R.id.txtBarcodeTitle;
      TextView txtBarcodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.txtGroupId;
      TextView txtGroupId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupId == null) {
        break missingId;
      }

      id = R.id.txtGroupIdLabel;
      TextView txtGroupIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupIdLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeAllMitraPos;
      TextView txtSeeAllMitraPos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllMitraPos == null) {
        break missingId;
      }

      id = R.id.txtShipmentIds;
      TextView txtShipmentIds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIds == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order must match the constructor's
      // parameters, and because the seven ImageViews share a type, a swap would still compile but
      // would assign the wrong fields.
      return new BraviNiaSuccessGuestShipmentBinding((ConstraintLayout) rootView, clMitraHeader,
          imgBarcode, imgClose, imgHeader, imgInfo, imgShare, ivSeparatorBottom, ivSeparatorTop,
          binding_lPosPartnerDefault, llInfo, llMitraSection, llShimmerMitraSection,
          llShipmentIds, materialCardView, pageContentView, binding_pageErrorView, pageLoadingView,
          rvQuataVoList, sflMitraSection, txtBarcodeReady, txtBarcodeTitle, txtGroupId,
          txtGroupIdLabel, txtSeeAllMitraPos, txtShipmentIds, vSpace);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/imgClose, so the message does not show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this same exception, since inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
