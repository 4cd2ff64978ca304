/*
 * Wraps the inflated searching_courier_bottom_sheet_dialog layout and exposes each of its
 * id-bearing child views as a final typed field. inflate turns the layout resource into a view
 * tree and hands the root to bind. bind looks up every child id under that root in a fixed order,
 * casts each view to its declared type and passes them all to the constructor. If any id is
 * absent, bind stops at the first absent one and throws a NullPointerException naming it, so a
 * binding it returns never holds a null view. Callers then use the fields and getRoot rather than
 * their own findViewById calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: it creates no views, attaches no listeners and keeps no other state.
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. Inflating again yields a new tree and needs a new binding.
 */
public final class SearchingCourierBottomSheetDialogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout. The cast in bind throws
   * ClassCastException if the layout's top-level element is some other view type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateNewShipment;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMultiplePackageSection;

  @NonNull
  public final ConstraintLayout clSinglePackageSection;

  /**
   * bind casts the view found under this id to FlexboxLayout. The layout must therefore declare
   * that class here, or binding fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FlexboxLayout flxPackageList;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivConnectingLine;

  @NonNull
  public final ImageView ivCopyFirstShipmentId;

  @NonNull
  public final ImageView ivCopySingleShipmentId;

  @NonNull
  public final ImageView ivCourierSearchBackground;

  @NonNull
  public final ImageView ivEstimationIcon;

  @NonNull
  public final ImageView ivGroupId;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final ImageView ivReceiverLocation;

  @NonNull
  public final ImageView ivShipmentId;

  @NonNull
  public final ImageView ivSwipe;

  /**
   * Typed as ConstraintLayout, and bind casts the found view to exactly that. Changing the element
   * in the layout to a different container type means changing this field, the constructor
   * parameter and the cast together.
   */
  @NonNull
  public final ConstraintLayout llEstimateTime;

  @NonNull
  public final LinearLayout llPickupBooster;

  @NonNull
  public final LinearLayout llPreparePackageMessage;

  @NonNull
  public final LinearLayout llSameDayInfo;

  /**
   * Declared as LottieAnimationView, so the layout must use that view class under this id for the
   * cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lvIllustration;

  @NonNull
  public final TextView txtButtonText;

  @NonNull
  public final TextView txtCancelShipment;

  @NonNull
  public final TextView txtCommodity;

  @NonNull
  public final TextView txtEstimatedTime;

  @NonNull
  public final TextView txtGroupId;

  @NonNull
  public final TextView txtGroupIdLabel;

  @NonNull
  public final TextView txtPackageDetail;

  @NonNull
  public final TextView txtPackageMessage;

  @NonNull
  public final TextView txtPackageShipment;

  @NonNull
  public final TextView txtPickupBoosterInfo;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtSameDayInfo;

  @NonNull
  public final TextView txtSenderAddress;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentIdLabel;

  @NonNull
  public final TextView txtSingleCommodity;

  @NonNull
  public final TextView txtTitle;

  /**
   * The four separators are kept as plain View. bind stores whatever it finds under these ids
   * without a cast, so any view class passes here.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  @NonNull
  public final View vSeparator4;

  /**
   * Unlike the separator fields, this v-prefixed field is an ImageView, and bind casts its lookup
   * to ImageView.
   */
  @NonNull
  public final ImageView vSingleCommodity;

  public SearchingCourierBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateNewShipment, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clMultiplePackageSection,
      @NonNull ConstraintLayout clSinglePackageSection, @NonNull FlexboxLayout flxPackageList,
      @NonNull ImageView ivCommodity, @NonNull ImageView ivConnectingLine,
      @NonNull ImageView ivCopyFirstShipmentId, @NonNull ImageView ivCopySingleShipmentId,
      @NonNull ImageView ivCourierSearchBackground, @NonNull ImageView ivEstimationIcon,
      @NonNull ImageView ivGroupId, @NonNull ImageView ivPickup,
      @NonNull ImageView ivReceiverLocation, @NonNull ImageView ivShipmentId,
      @NonNull ImageView ivSwipe, @NonNull ConstraintLayout llEstimateTime,
      @NonNull LinearLayout llPickupBooster, @NonNull LinearLayout llPreparePackageMessage,
      @NonNull LinearLayout llSameDayInfo, @NonNull LottieAnimationView lvIllustration,
      @NonNull TextView txtButtonText, @NonNull TextView txtCancelShipment,
      @NonNull TextView txtCommodity, @NonNull TextView txtEstimatedTime,
      @NonNull TextView txtGroupId, @NonNull TextView txtGroupIdLabel,
      @NonNull TextView txtPackageDetail, @NonNull TextView txtPackageMessage,
      @NonNull TextView txtPackageShipment, @NonNull TextView txtPickupBoosterInfo,
      @NonNull TextView txtReceiverAddress, @NonNull TextView txtReceiverName,
      @NonNull TextView txtSameDayInfo, @NonNull TextView txtSenderAddress,
      @NonNull TextView txtSenderName, @NonNull TextView txtShipmentId,
      @NonNull TextView txtShipmentIdLabel, @NonNull TextView txtSingleCommodity,
      @NonNull TextView txtTitle, @NonNull View vSeparator, @NonNull View vSeparator2,
      @NonNull View vSeparator3, @NonNull View vSeparator4,
      @NonNull ImageView vSingleCommodity) {
    this.rootView = rootView;
    this.btnCreateNewShipment = btnCreateNewShipment;
    this.clFooter = clFooter;
    this.clMultiplePackageSection = clMultiplePackageSection;
    this.clSinglePackageSection = clSinglePackageSection;
    this.flxPackageList = flxPackageList;
    this.ivCommodity = ivCommodity;
    this.ivConnectingLine = ivConnectingLine;
    this.ivCopyFirstShipmentId = ivCopyFirstShipmentId;
    this.ivCopySingleShipmentId = ivCopySingleShipmentId;
    this.ivCourierSearchBackground = ivCourierSearchBackground;
    this.ivEstimationIcon = ivEstimationIcon;
    this.ivGroupId = ivGroupId;
    this.ivPickup = ivPickup;
    this.ivReceiverLocation = ivReceiverLocation;
    this.ivShipmentId = ivShipmentId;
    this.ivSwipe = ivSwipe;
    this.llEstimateTime = llEstimateTime;
    this.llPickupBooster = llPickupBooster;
    this.llPreparePackageMessage = llPreparePackageMessage;
    this.llSameDayInfo = llSameDayInfo;
    this.lvIllustration = lvIllustration;
    this.txtButtonText = txtButtonText;
    this.txtCancelShipment = txtCancelShipment;
    this.txtCommodity = txtCommodity;
    this.txtEstimatedTime = txtEstimatedTime;
    this.txtGroupId = txtGroupId;
    this.txtGroupIdLabel = txtGroupIdLabel;
    this.txtPackageDetail = txtPackageDetail;
    this.txtPackageMessage = txtPackageMessage;
    this.txtPackageShipment = txtPackageShipment;
    this.txtPickupBoosterInfo = txtPickupBoosterInfo;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverName = txtReceiverName;
    this.txtSameDayInfo = txtSameDayInfo;
    this.txtSenderAddress = txtSenderAddress;
    this.txtSenderName = txtSenderName;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentIdLabel = txtShipmentIdLabel;
    this.txtSingleCommodity = txtSingleCommodity;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
    this.vSingleCommodity = vSingleCommodity;
  }

  /**
   * Returns the top-level view that bind received. This is what a dialog or fragment should use as
   * its content view, because the tree belongs to that root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, a null parent
   * fails on the addView call.
   */
  @NonNull
  public static SearchingCourierBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A non-null parent still
    // supplies the layout parameters for the root, so the view is sized correctly when it is added
    // below or later by the caller.
    View root = inflater.inflate(R.layout.searching_courier_bottom_sheet_dialog, parent, false);
    // Attaches only after inflation finishes. The root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checked lookup a caller would get from bind directly. A layout missing any
    // required id therefore fails here, right after inflation.
    return bind(root);
  }

  /**
   * Works on any already-inflated root, for example a view the system inflated from this layout.
   * ViewBindings.findChildViewById searches beneath rootView, so rootView itself is never matched
   * by id. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static SearchingCourierBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // All lookups sit inside this labelled block. Any null result breaks out of the block,
    // skipping the return and falling through to the throw below. Because id is assigned just
    // before each lookup, it holds the id of the first view that was not found when control leaves
    // the block.
    missingId: {
      // The lookups run in the same order as the fields. For example, if btnCreateNewShipment
      // exists but clFooter does not, the break happens while id equals R.id.clFooter. No later
      // lookup is attempted.
      id = R.id.btnCreateNewShipment;
      // The cast is unchecked until run time. A view of a different class under this id throws
      // ClassCastException here, not the missing-view NullPointerException.
      Button btnCreateNewShipment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewShipment == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clMultiplePackageSection;
      ConstraintLayout clMultiplePackageSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMultiplePackageSection == null) {
        break missingId;
      }

      id = R.id.clSinglePackageSection;
      ConstraintLayout clSinglePackageSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSinglePackageSection == null) {
        break missingId;
      }

      id = R.id.flxPackageList;
      FlexboxLayout flxPackageList = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flxPackageList == null) {
        break missingId;
      }

      id = R.id.ivCommodity;
      ImageView ivCommodity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.ivConnectingLine;
      ImageView ivConnectingLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConnectingLine == null) {
        break missingId;
      }

      id = R.id.ivCopyFirstShipmentId;
      ImageView ivCopyFirstShipmentId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopyFirstShipmentId == null) {
        break missingId;
      }

      id = R.id.ivCopySingleShipmentId;
      ImageView ivCopySingleShipmentId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopySingleShipmentId == null) {
        break missingId;
      }

      id = R.id.ivCourierSearchBackground;
      ImageView ivCourierSearchBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourierSearchBackground == null) {
        break missingId;
      }

      id = R.id.ivEstimationIcon;
      ImageView ivEstimationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEstimationIcon == null) {
        break missingId;
      }

      id = R.id.ivGroupId;
      ImageView ivGroupId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupId == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivReceiverLocation;
      ImageView ivReceiverLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverLocation == null) {
        break missingId;
      }

      id = R.id.ivShipmentId;
      ImageView ivShipmentId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentId == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.llEstimateTime;
      ConstraintLayout llEstimateTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEstimateTime == null) {
        break missingId;
      }

      id = R.id.llPickupBooster;
      LinearLayout llPickupBooster = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPickupBooster == null) {
        break missingId;
      }

      id = R.id.llPreparePackageMessage;
      LinearLayout llPreparePackageMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreparePackageMessage == null) {
        break missingId;
      }

      id = R.id.llSameDayInfo;
      LinearLayout llSameDayInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSameDayInfo == null) {
        break missingId;
      }

      // Same null-check pattern as every other lookup. Only a missing view leaves the block early;
      // a present view of the right type just moves on to the next id.
      id = R.id.lvIllustration;
      LottieAnimationView lvIllustration = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lvIllustration == null) {
        break missingId;
      }

      id = R.id.txtButtonText;
      TextView txtButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtButtonText == null) {
        break missingId;
      }

      id = R.id.txtCancelShipment;
      TextView txtCancelShipment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancelShipment == null) {
        break missingId;
      }

      id = R.id.txtCommodity;
      TextView txtCommodity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommodity == null) {
        break missingId;
      }

      id = R.id.txtEstimatedTime;
      TextView txtEstimatedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedTime == null) {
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

      id = R.id.txtPackageDetail;
      TextView txtPackageDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail == null) {
        break missingId;
      }

      id = R.id.txtPackageMessage;
      TextView txtPackageMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageMessage == null) {
        break missingId;
      }

      id = R.id.txtPackageShipment;
      TextView txtPackageShipment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackageShipment == null) {
        break missingId;
      }

      id = R.id.txtPickupBoosterInfo;
      TextView txtPickupBoosterInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupBoosterInfo == null) {
        break missingId;
      }

      id = R.id.txtReceiverAddress;
      TextView txtReceiverAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtSameDayInfo;
      TextView txtSameDayInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSameDayInfo == null) {
        break missingId;
      }

      id = R.id.txtSenderAddress;
      TextView txtSenderAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtShipmentIdLabel;
      TextView txtShipmentIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentIdLabel == null) {
        break missingId;
      }

      id = R.id.txtSingleCommodity;
      TextView txtSingleCommodity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSingleCommodity == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No cast for the separators, so only presence is checked for these four ids.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      id = R.id.vSeparator4;
      View vSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator4 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all lookups succeeded.
      id = R.id.vSingleCommodity;
      ImageView vSingleCommodity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vSingleCommodity == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbouring
      // parameters share a type, such as the many TextViews, so a swap would still compile but
      // bind views to the wrong fields.
      return new SearchingCourierBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnCreateNewShipment, clFooter, clMultiplePackageSection, clSinglePackageSection,
          flxPackageList, ivCommodity, ivConnectingLine, ivCopyFirstShipmentId,
          ivCopySingleShipmentId, ivCourierSearchBackground, ivEstimationIcon, ivGroupId, ivPickup,
          ivReceiverLocation, ivShipmentId, ivSwipe, llEstimateTime, llPickupBooster,
          llPreparePackageMessage, llSameDayInfo, lvIllustration, txtButtonText, txtCancelShipment,
          txtCommodity, txtEstimatedTime, txtGroupId, txtGroupIdLabel, txtPackageDetail,
          txtPackageMessage, txtPackageShipment, txtPickupBoosterInfo, txtReceiverAddress,
          txtReceiverName, txtSameDayInfo, txtSenderAddress, txtSenderName, txtShipmentId,
          txtShipmentIdLabel, txtSingleCommodity, txtTitle, vSeparator, vSeparator2, vSeparator3,
          vSeparator4, vSingleCommodity);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // id the layout lacks. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced. This matches the
    // non-null promise of the fields: bind either returns a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
