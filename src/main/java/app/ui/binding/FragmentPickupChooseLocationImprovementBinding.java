/*
 * Gives typed access to the views of the pickup_choose_location_improvement_fragment layout.
 * inflate builds the view tree and hands its root to bind. bind resolves every required child id
 * in a fixed order and passes the results to the constructor, which only stores them in final
 * fields. Four ids are not stored as views but wrapped in their own binding classes. If any id is
 * absent, bind stops at that id and throws a NullPointerException naming it, so a returned binding
 * has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPickupChooseLocationImprovementBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout only after every
   * child lookup succeeds, so a root of another type fails with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextDraft;

  @NonNull
  public final ConstraintLayout clButtonBack;

  @NonNull
  public final ConstraintLayout clChooseLocationHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDraftSection;

  @NonNull
  public final ConstraintLayout clLocationDetail;

  @NonNull
  public final ConstraintLayout clLocationDetailSection;

  @NonNull
  public final ConstraintLayout clSavedSender;

  @NonNull
  public final ConstraintLayout clSearchLocation;

  @NonNull
  public final ConstraintLayout clSearchNotFound;

  /**
   * Holds a nested binding, not a View: bind finds the view under this id and stores whatever
   * WalkThroughHeaderBinding.bind returns for it, so the children inside that view are reached
   * through this object.
   */
  @NonNull
  public final WalkThroughHeaderBinding dummyPackageDetail;

  /**
   * Same nested pattern as dummyPackageDetail, but built with WalkThrough4Binding, so the view
   * under this id must match what that class expects to find.
   */
  @NonNull
  public final WalkThrough4Binding dummyReceiverDetail;

  /**
   * Uses WalkThroughHeaderBinding2, a separate class from the one behind dummyPackageDetail;
   * changing either wrapped view means keeping the matching binding class here, in the constructor
   * and in bind.
   */
  @NonNull
  public final WalkThroughHeaderBinding2 dummySenderDetail;

  /**
   * Typed as LionAppCompatAutoCompleteTextView, so bind's cast throws ClassCastException if the
   * layout puts any view under edtAddress that is not that class or a subclass of it.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView edtAddress;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ImageView ivSearchNotFound;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final LinearLayout llButtonSection;

  @NonNull
  public final LinearLayout llChooseLocation;

  @NonNull
  public final LinearLayout llShimmerLocationDetail;

  @NonNull
  public final LinearLayout llToSenderList;

  /**
   * The three LPOptionButton fields are resolved one by one under separate ids, with no array or
   * count, so adding a fourth needs a new field, constructor parameter and lookup.
   */
  @NonNull
  public final LPOptionButton optSender1;

  @NonNull
  public final LPOptionButton optSender2;

  @NonNull
  public final LPOptionButton optSender3;

  /**
   * Nested binding built by PageErrorBinding.bind from the view under pageErrorView, following the
   * same pattern as the three walkthrough fields.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ShimmerFrameLayout sflShimmerLocationDetail;

  @NonNull
  public final TextView tvChooseLocationSubtitle;

  @NonNull
  public final TextView tvChooseLocationTitle;

  @NonNull
  public final TextView tvDraftTitle;

  @NonNull
  public final TextView tvLocationDetailDescription;

  @NonNull
  public final TextView tvLocationDetailHint;

  @NonNull
  public final TextView tvLocationDetailTitle;

  @NonNull
  public final TextView tvOtherReceiver;

  @NonNull
  public final TextView tvSearchLocationTitle;

  @NonNull
  public final TextView tvSearchNotFoundTitle;

  @NonNull
  public final TextView tvSenderDataTitle;

  @NonNull
  public final TextView tvSenderOrReceiverName;

  @NonNull
  public final TextView tvSenderOrReceiverRoute;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final View vArrowWt;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vCenterSeparator;

  public FragmentPickupChooseLocationImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnNextDraft, @NonNull ConstraintLayout clButtonBack,
      @NonNull ConstraintLayout clChooseLocationHeader, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clDraftSection, @NonNull ConstraintLayout clLocationDetail,
      @NonNull ConstraintLayout clLocationDetailSection, @NonNull ConstraintLayout clSavedSender,
      @NonNull ConstraintLayout clSearchLocation, @NonNull ConstraintLayout clSearchNotFound,
      @NonNull WalkThroughHeaderBinding dummyPackageDetail,
      @NonNull WalkThrough4Binding dummyReceiverDetail,
      @NonNull WalkThroughHeaderBinding2 dummySenderDetail,
      @NonNull LionAppCompatAutoCompleteTextView edtAddress, @NonNull ImageView ivChevron,
      @NonNull ImageView ivClose, @NonNull ImageView ivCurrentLocation,
      @NonNull ImageView ivHeaderBackground, @NonNull ImageView ivSearchNotFound,
      @NonNull ImageView ivSeparator, @NonNull LinearLayout llButtonSection,
      @NonNull LinearLayout llChooseLocation, @NonNull LinearLayout llShimmerLocationDetail,
      @NonNull LinearLayout llToSenderList, @NonNull LPOptionButton optSender1,
      @NonNull LPOptionButton optSender2, @NonNull LPOptionButton optSender3,
      @NonNull PageErrorBinding pageErrorView, @NonNull RecyclerView rvSearchResult,
      @NonNull ShimmerFrameLayout sflShimmerLocationDetail,
      @NonNull TextView tvChooseLocationSubtitle, @NonNull TextView tvChooseLocationTitle,
      @NonNull TextView tvDraftTitle, @NonNull TextView tvLocationDetailDescription,
      @NonNull TextView tvLocationDetailHint, @NonNull TextView tvLocationDetailTitle,
      @NonNull TextView tvOtherReceiver, @NonNull TextView tvSearchLocationTitle,
      @NonNull TextView tvSearchNotFoundTitle, @NonNull TextView tvSenderDataTitle,
      @NonNull TextView tvSenderOrReceiverName, @NonNull TextView tvSenderOrReceiverRoute,
      @NonNull TextView txtLabel, @NonNull View vArrowWt, @NonNull View vCenterLine,
      @NonNull View vCenterSeparator) {
    // Assignment order has no effect; the fields are final, so these lines are the only place they
    // receive values.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextDraft = btnNextDraft;
    this.clButtonBack = clButtonBack;
    this.clChooseLocationHeader = clChooseLocationHeader;
    this.clContent = clContent;
    this.clDraftSection = clDraftSection;
    this.clLocationDetail = clLocationDetail;
    this.clLocationDetailSection = clLocationDetailSection;
    this.clSavedSender = clSavedSender;
    this.clSearchLocation = clSearchLocation;
    this.clSearchNotFound = clSearchNotFound;
    this.dummyPackageDetail = dummyPackageDetail;
    this.dummyReceiverDetail = dummyReceiverDetail;
    this.dummySenderDetail = dummySenderDetail;
    this.edtAddress = edtAddress;
    this.ivChevron = ivChevron;
    this.ivClose = ivClose;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivSearchNotFound = ivSearchNotFound;
    this.ivSeparator = ivSeparator;
    this.llButtonSection = llButtonSection;
    this.llChooseLocation = llChooseLocation;
    this.llShimmerLocationDetail = llShimmerLocationDetail;
    this.llToSenderList = llToSenderList;
    this.optSender1 = optSender1;
    this.optSender2 = optSender2;
    this.optSender3 = optSender3;
    this.pageErrorView = pageErrorView;
    this.rvSearchResult = rvSearchResult;
    this.sflShimmerLocationDetail = sflShimmerLocationDetail;
    this.tvChooseLocationSubtitle = tvChooseLocationSubtitle;
    this.tvChooseLocationTitle = tvChooseLocationTitle;
    this.tvDraftTitle = tvDraftTitle;
    this.tvLocationDetailDescription = tvLocationDetailDescription;
    this.tvLocationDetailHint = tvLocationDetailHint;
    this.tvLocationDetailTitle = tvLocationDetailTitle;
    this.tvOtherReceiver = tvOtherReceiver;
    this.tvSearchLocationTitle = tvSearchLocationTitle;
    this.tvSearchNotFoundTitle = tvSearchNotFoundTitle;
    this.tvSenderDataTitle = tvSenderDataTitle;
    this.tvSenderOrReceiverName = tvSenderOrReceiverName;
    this.tvSenderOrReceiverRoute = tvSenderOrReceiverRoute;
    this.txtLabel = txtLabel;
    this.vArrowWt = vArrowWt;
    this.vCenterLine = vCenterLine;
    this.vCenterSeparator = vCenterSeparator;
  }

  /**
   * Returns the root stored at construction; the covariant ConstraintLayout return type narrows
   * the View that ViewBinding declares, so callers get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false, since
   * the true branch calls parent.addView unguarded and would throw NullPointerException.
   */
  @NonNull
  public static FragmentPickupChooseLocationImprovementBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than parent; with true
    // it would return parent, and bind would then search the wrong tree and cast parent to
    // ConstraintLayout. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.pickup_choose_location_improvement_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the value to bind; bind runs after the add, so a missing
      // id throws with the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding; every lookup must
   * succeed, and the first failure ends the method with an exception instead of a partly filled
   * binding. Works on any already inflated tree, not only one produced by inflate.
   */
  @NonNull
  public static FragmentPickupChooseLocationImprovementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below and falling
    // through to the throw while id still holds the id that failed; the label shares its name with
    // the String declared after the block, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported: with both btnNext and txtLabel absent, the message names btnNext, and txtLabel's
      // absence surfaces only after that is resolved.
      id = R.id.btnNext;
      // The cast applies to whatever the lookup returns, so a view of an incompatible type under
      // this id throws ClassCastException here instead of the missing-view message; a null result
      // passes the cast and reaches the check below.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextDraft;
      Button btnNextDraft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNextDraft == null) {
        break missingId;
      }

      id = R.id.clButtonBack;
      ConstraintLayout clButtonBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clButtonBack == null) {
        break missingId;
      }

      id = R.id.clChooseLocationHeader;
      ConstraintLayout clChooseLocationHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChooseLocationHeader == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clDraftSection;
      ConstraintLayout clDraftSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDraftSection == null) {
        break missingId;
      }

      id = R.id.clLocationDetail;
      ConstraintLayout clLocationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = R.id.clLocationDetailSection;
      ConstraintLayout clLocationDetailSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetailSection == null) {
        break missingId;
      }

      id = R.id.clSavedSender;
      ConstraintLayout clSavedSender = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSavedSender == null) {
        break missingId;
      }

      id = R.id.clSearchLocation;
      ConstraintLayout clSearchLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchLocation == null) {
        break missingId;
      }

      id = R.id.clSearchNotFound;
      ConstraintLayout clSearchNotFound = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchNotFound == null) {
        break missingId;
      }

      id = R.id.dummyPackageDetail;
      // Fetched as a plain View because it is handed straight to a nested bind; that nested
      // binding is created before the next id is checked, so any failure inside it happens ahead
      // of the later lookups in this method.
      View dummyPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (dummyPackageDetail == null) {
        break missingId;
      }
      WalkThroughHeaderBinding binding_dummyPackageDetail = WalkThroughHeaderBinding.bind(dummyPackageDetail);

      id = R.id.dummyReceiverDetail;
      View dummyReceiverDetail = ViewBindings.findChildViewById(rootView, id);
      if (dummyReceiverDetail == null) {
        break missingId;
      }
      WalkThrough4Binding binding_dummyReceiverDetail = WalkThrough4Binding.bind(dummyReceiverDetail);

      id = R.id.dummySenderDetail;
      View dummySenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (dummySenderDetail == null) {
        break missingId;
      }
      WalkThroughHeaderBinding2 binding_dummySenderDetail = WalkThroughHeaderBinding2.bind(dummySenderDetail);

      id = R.id.edtAddress;
      LionAppCompatAutoCompleteTextView edtAddress = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivHeaderBackground;
      ImageView ivHeaderBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.ivSearchNotFound;
      ImageView ivSearchNotFound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNotFound == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.llButtonSection;
      LinearLayout llButtonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonSection == null) {
        break missingId;
      }

      id = R.id.llChooseLocation;
      LinearLayout llChooseLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChooseLocation == null) {
        break missingId;
      }

      id = R.id.llShimmerLocationDetail;
      LinearLayout llShimmerLocationDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerLocationDetail == null) {
        break missingId;
      }

      id = R.id.llToSenderList;
      LinearLayout llToSenderList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToSenderList == null) {
        break missingId;
      }

      id = R.id.optSender1;
      LPOptionButton optSender1 = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optSender1 == null) {
        break missingId;
      }

      id = R.id.optSender2;
      LPOptionButton optSender2 = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optSender2 == null) {
        break missingId;
      }

      id = R.id.optSender3;
      LPOptionButton optSender3 = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (optSender3 == null) {
        break missingId;
      }

      // Same handling as the walkthrough views: find, null-check, then wrap with
      // PageErrorBinding.bind.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.sflShimmerLocationDetail;
      ShimmerFrameLayout sflShimmerLocationDetail = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvChooseLocationSubtitle;
      TextView tvChooseLocationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvChooseLocationTitle;
      TextView tvChooseLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvDraftTitle;
      TextView tvDraftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDraftTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailDescription;
      TextView tvLocationDetailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailHint;
      TextView tvLocationDetailHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailHint == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailTitle;
      TextView tvLocationDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherReceiver;
      TextView tvOtherReceiver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReceiver == null) {
        break missingId;
      }

      id = R.id.tvSearchLocationTitle;
      TextView tvSearchLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchNotFoundTitle;
      TextView tvSearchNotFoundTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.tvSenderDataTitle;
      TextView tvSenderDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderDataTitle == null) {
        break missingId;
      }

      id = R.id.tvSenderOrReceiverName;
      TextView tvSenderOrReceiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderOrReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSenderOrReceiverRoute;
      TextView tvSenderOrReceiverRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderOrReceiverRoute == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // No cast here, so only absence can fail this lookup; the same holds for vCenterLine and
      // vCenterSeparator, which accept any View subclass.
      id = R.id.vArrowWt;
      View vArrowWt = ViewBindings.findChildViewById(rootView, id);
      if (vArrowWt == null) {
        break missingId;
      }

      id = R.id.vCenterLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      id = R.id.vCenterSeparator;
      View vCenterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCenterSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded. The root cast happens here, last, so a
      // wrong root type is detected only after every child id was found.
      return new FragmentPickupChooseLocationImprovementBinding((ConstraintLayout) rootView,
          btnNext, btnNextDraft, clButtonBack, clChooseLocationHeader, clContent, clDraftSection,
          clLocationDetail, clLocationDetailSection, clSavedSender, clSearchLocation,
          clSearchNotFound, binding_dummyPackageDetail, binding_dummyReceiverDetail,
          binding_dummySenderDetail, edtAddress, ivChevron, ivClose, ivCurrentLocation,
          ivHeaderBackground, ivSearchNotFound, ivSeparator, llButtonSection, llChooseLocation,
          llShimmerLocationDetail, llToSenderList, optSender1, optSender2, optSender3,
          binding_pageErrorView, rvSearchResult, sflShimmerLocationDetail, tvChooseLocationSubtitle,
          tvChooseLocationTitle, tvDraftTitle, tvLocationDetailDescription, tvLocationDetailHint,
          tvLocationDetailTitle, tvOtherReceiver, tvSearchLocationTitle, tvSearchNotFoundTitle,
          tvSenderDataTitle, tvSenderOrReceiverName, tvSenderOrReceiverRoute, txtLabel, vArrowWt,
          vCenterLine, vCenterSeparator);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/entry, so a missing ivClose yields a message ending in id/ivClose; it throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with this message, so a catch for that type
    // also catches unrelated null failures, and the message text is the only way to tell them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
