/*
 * Holds typed references to the views found by id in the fragment_membership_improvement layout,
 * so callers reach them as fields instead of repeating lookups. A caller either uses inflate,
 * which inflates that layout and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind searches below the root for each id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. Only when every lookup
 * succeeds does it call the constructor, which stores the references and does nothing else. All
 * fields are final, so an instance always points into the one view tree it was built from, and
 * getRoot returns that tree's FrameLayout root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.CustomNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.PageErrorBinding;

/**
 * Implements the AndroidX ViewBinding interface, whose single method getRoot lets generic code
 * reach the top view without knowing this class. The constructor checks nothing, so bind is the
 * only place here that ensures each argument is non-null.
 */
public final class ShipmentTypeDashboardMapper implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to FrameLayout, so a layout whose
   * root has any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Button is a TextView subclass, and the cast in bind also accepts anything derived from Button,
   * such as a MaterialButton. The two Button ids are the first ones bind looks up, so if both are
   * absent the error names btnHeaderParcelPoint.
   */
  @NonNull
  public final Button btnHeaderParcelPoint;

  @NonNull
  public final Button btnHeaderTransaction;

  /**
   * The ConstraintLayout casts in bind accept subclasses such as MotionLayout, but not a plain
   * FrameLayout or LinearLayout with the same id.
   */
  @NonNull
  public final ConstraintLayout clContainerContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MaterialCardView clMcvContainerContent;

  @NonNull
  public final ConstraintLayout clMembershipLevelStatus;

  @NonNull
  public final ConstraintLayout clToFaq;

  @NonNull
  public final ConstraintLayout clVoucherCategory;

  @NonNull
  public final MaterialCardView cvBenefit;

  @NonNull
  public final MaterialCardView cvParcelPoinPending;

  @NonNull
  public final FrameLayout flButtonHeader;

  @NonNull
  public final FrameLayout flHeaderBackground;

  @NonNull
  public final FrameLayout flMembershipLockedContent;

  /**
   * The ImageView casts accept subclasses such as ImageButton or ShapeableImageView. Any view
   * class outside that hierarchy throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBackgroundContent1;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMembershipActive;

  @NonNull
  public final ImageView ivMembershipBanner;

  @NonNull
  public final ImageView ivMembershipBenefitAgentContent1;

  @NonNull
  public final ImageView ivMembershipBenefitAgentContent2;

  @NonNull
  public final ImageView ivMembershipBenefitApplicationContent1;

  @NonNull
  public final ImageView ivMembershipBenefitApplicationContent2;

  @NonNull
  public final ImageView ivMyVoucher;

  /**
   * The llBenefit containers and the txtBenefit TextViews below are each found by id on their own.
   * bind never checks that a TextView actually sits inside a given LinearLayout, only that each id
   * exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout llBenefitLeftContent1;

  @NonNull
  public final LinearLayout llBenefitLeftContent2;

  @NonNull
  public final LinearLayout llBenefitRightContent1;

  @NonNull
  public final LinearLayout llBenefitRightContent2;

  @NonNull
  public final LinearLayout llHeaderLeft;

  @NonNull
  public final LinearLayout llMembershipLockedContent1;

  @NonNull
  public final LinearLayout llMembershipLockedContent2;

  @NonNull
  public final LinearLayout llMiddleSection;

  @NonNull
  public final LinearLayout llMyVoucher;

  @NonNull
  public final LinearLayout llParcelPoinDetail;

  @NonNull
  public final LinearLayout llParcelPoinPending;

  /**
   * The llShimmer LinearLayouts and the sfl ShimmerFrameLayouts further down are separate fields
   * with separate ids, and each is checked on its own.
   */
  @NonNull
  public final LinearLayout llShimmerBenefitContentLeft;

  @NonNull
  public final LinearLayout llShimmerBenefitContentRight;

  @NonNull
  public final LinearLayout llShimmerBenefitTitle;

  @NonNull
  public final LinearLayout llShimmerMembershipLevel;

  @NonNull
  public final LinearLayout llShimmerParcelPoin;

  @NonNull
  public final LinearLayout llShimmerUsername;

  @NonNull
  public final MaterialCardView mcBenefitLeft;

  @NonNull
  public final MaterialCardView mcBenefitRight;

  /**
   * CustomNestedScrollView is a project widget and bind casts to that exact type. A plain
   * NestedScrollView with this id in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView nsvMembership;

  /**
   * pageContentView, pageErrorView and pageLoadingView are three children looked up independently.
   * Nothing in this class changes which of them is visible; the code holding the binding decides
   * that.
   */
  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind finds the
   * included view by id and wraps it with PageErrorBinding.bind, so the inner views of that
   * include are reached through this object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * AppLoadingPage is a project widget. The cast in bind requires the view with this id to be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  /**
   * Each ShimmerFrameLayout field has its own id, so the code holding the binding can start or
   * stop each shimmer region separately.
   */
  @NonNull
  public final ShimmerFrameLayout sflBenefitBenefitContentLeft;

  @NonNull
  public final ShimmerFrameLayout sflBenefitBenefitContentRight;

  @NonNull
  public final ShimmerFrameLayout sflBenefitTitle;

  @NonNull
  public final ShimmerFrameLayout sflMembershipLevel;

  @NonNull
  public final ShimmerFrameLayout sflParcelPoin;

  @NonNull
  public final ShimmerFrameLayout sflUsername;

  /**
   * Every TextView field accepts any TextView subclass, for example a Button or an EditText,
   * because bind only casts to TextView.
   */
  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMembershipLockedLeftDescriptionContent1;

  @NonNull
  public final TextView tvMembershipLockedLeftDescriptionContent2;

  @NonNull
  public final TextView tvMembershipLockedLeftTitleContent1;

  @NonNull
  public final TextView tvMembershipLockedLeftTitleContent2;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvParcelPoin;

  @NonNull
  public final TextView tvParcelPoinPending;

  @NonNull
  public final TextView tvParcelPointExpired;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtBenefitLeftContent1;

  @NonNull
  public final TextView txtBenefitLeftContent2;

  @NonNull
  public final TextView txtBenefitLeftDescContent1;

  @NonNull
  public final TextView txtBenefitLeftDescContent2;

  @NonNull
  public final TextView txtBenefitRightContent1;

  @NonNull
  public final TextView txtBenefitRightContent2;

  @NonNull
  public final TextView txtBenefitRightDescContent1;

  @NonNull
  public final TextView txtBenefitRightDescContent2;

  @NonNull
  public final TextView txtFurtherMore;

  @NonNull
  public final TextView txtMembershipBenefit;

  @NonNull
  public final TextView txtMyVoucher;

  /**
   * Typed as RecyclerView. The binding only stores the reference, so the code using it must set
   * the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView vpHeader;

  /**
   * Kept as a plain View: bind performs no cast for this id, so a view of any class there is
   * accepted.
   */
  @NonNull
  public final View vwTopSectionSeparator;

  public ShipmentTypeDashboardMapper(@NonNull FrameLayout rootView, @NonNull Button btnHeaderParcelPoint,
      @NonNull Button btnHeaderTransaction, @NonNull ConstraintLayout clContainerContent,
      @NonNull ConstraintLayout clHeader, @NonNull MaterialCardView clMcvContainerContent,
      @NonNull ConstraintLayout clMembershipLevelStatus, @NonNull ConstraintLayout clToFaq,
      @NonNull ConstraintLayout clVoucherCategory, @NonNull MaterialCardView cvBenefit,
      @NonNull MaterialCardView cvParcelPoinPending, @NonNull FrameLayout flButtonHeader,
      @NonNull FrameLayout flHeaderBackground, @NonNull FrameLayout flMembershipLockedContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeaderBackgroundContent1,
      @NonNull ImageView ivHelp, @NonNull ImageView ivMembershipActive,
      @NonNull ImageView ivMembershipBanner, @NonNull ImageView ivMembershipBenefitAgentContent1,
      @NonNull ImageView ivMembershipBenefitAgentContent2,
      @NonNull ImageView ivMembershipBenefitApplicationContent1,
      @NonNull ImageView ivMembershipBenefitApplicationContent2, @NonNull ImageView ivMyVoucher,
      @NonNull LinearLayout llBenefitLeftContent1, @NonNull LinearLayout llBenefitLeftContent2,
      @NonNull LinearLayout llBenefitRightContent1, @NonNull LinearLayout llBenefitRightContent2,
      @NonNull LinearLayout llHeaderLeft, @NonNull LinearLayout llMembershipLockedContent1,
      @NonNull LinearLayout llMembershipLockedContent2, @NonNull LinearLayout llMiddleSection,
      @NonNull LinearLayout llMyVoucher, @NonNull LinearLayout llParcelPoinDetail,
      @NonNull LinearLayout llParcelPoinPending, @NonNull LinearLayout llShimmerBenefitContentLeft,
      @NonNull LinearLayout llShimmerBenefitContentRight, @NonNull LinearLayout llShimmerBenefitTitle,
      @NonNull LinearLayout llShimmerMembershipLevel, @NonNull LinearLayout llShimmerParcelPoin,
      @NonNull LinearLayout llShimmerUsername, @NonNull MaterialCardView mcBenefitLeft,
      @NonNull MaterialCardView mcBenefitRight, @NonNull CustomNestedScrollView nsvMembership,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView,
      @NonNull ShimmerFrameLayout sflBenefitBenefitContentLeft,
      @NonNull ShimmerFrameLayout sflBenefitBenefitContentRight,
      @NonNull ShimmerFrameLayout sflBenefitTitle, @NonNull ShimmerFrameLayout sflMembershipLevel,
      @NonNull ShimmerFrameLayout sflParcelPoin, @NonNull ShimmerFrameLayout sflUsername,
      @NonNull TextView tvCategoryLabel, @NonNull TextView tvHelp,
      @NonNull TextView tvMembershipLockedLeftDescriptionContent1,
      @NonNull TextView tvMembershipLockedLeftDescriptionContent2,
      @NonNull TextView tvMembershipLockedLeftTitleContent1,
      @NonNull TextView tvMembershipLockedLeftTitleContent2, @NonNull TextView tvPageTitle,
      @NonNull TextView tvParcelPoin, @NonNull TextView tvParcelPoinPending,
      @NonNull TextView tvParcelPointExpired, @NonNull TextView tvUsername,
      @NonNull TextView txtBenefitLeftContent1, @NonNull TextView txtBenefitLeftContent2,
      @NonNull TextView txtBenefitLeftDescContent1, @NonNull TextView txtBenefitLeftDescContent2,
      @NonNull TextView txtBenefitRightContent1, @NonNull TextView txtBenefitRightContent2,
      @NonNull TextView txtBenefitRightDescContent1, @NonNull TextView txtBenefitRightDescContent2,
      @NonNull TextView txtFurtherMore, @NonNull TextView txtMembershipBenefit,
      @NonNull TextView txtMyVoucher, @NonNull RecyclerView vpHeader,
      @NonNull View vwTopSectionSeparator) {
    // The root is kept as passed, not looked up again, so getRoot returns exactly the object the
    // caller handed to bind.
    this.rootView = rootView;
    this.btnHeaderParcelPoint = btnHeaderParcelPoint;
    this.btnHeaderTransaction = btnHeaderTransaction;
    this.clContainerContent = clContainerContent;
    this.clHeader = clHeader;
    this.clMcvContainerContent = clMcvContainerContent;
    this.clMembershipLevelStatus = clMembershipLevelStatus;
    this.clToFaq = clToFaq;
    this.clVoucherCategory = clVoucherCategory;
    this.cvBenefit = cvBenefit;
    this.cvParcelPoinPending = cvParcelPoinPending;
    this.flButtonHeader = flButtonHeader;
    this.flHeaderBackground = flHeaderBackground;
    this.flMembershipLockedContent = flMembershipLockedContent;
    this.ivBack = ivBack;
    this.ivHeaderBackgroundContent1 = ivHeaderBackgroundContent1;
    this.ivHelp = ivHelp;
    this.ivMembershipActive = ivMembershipActive;
    this.ivMembershipBanner = ivMembershipBanner;
    this.ivMembershipBenefitAgentContent1 = ivMembershipBenefitAgentContent1;
    this.ivMembershipBenefitAgentContent2 = ivMembershipBenefitAgentContent2;
    this.ivMembershipBenefitApplicationContent1 = ivMembershipBenefitApplicationContent1;
    this.ivMembershipBenefitApplicationContent2 = ivMembershipBenefitApplicationContent2;
    this.ivMyVoucher = ivMyVoucher;
    this.llBenefitLeftContent1 = llBenefitLeftContent1;
    this.llBenefitLeftContent2 = llBenefitLeftContent2;
    this.llBenefitRightContent1 = llBenefitRightContent1;
    this.llBenefitRightContent2 = llBenefitRightContent2;
    this.llHeaderLeft = llHeaderLeft;
    this.llMembershipLockedContent1 = llMembershipLockedContent1;
    this.llMembershipLockedContent2 = llMembershipLockedContent2;
    this.llMiddleSection = llMiddleSection;
    this.llMyVoucher = llMyVoucher;
    this.llParcelPoinDetail = llParcelPoinDetail;
    this.llParcelPoinPending = llParcelPoinPending;
    this.llShimmerBenefitContentLeft = llShimmerBenefitContentLeft;
    this.llShimmerBenefitContentRight = llShimmerBenefitContentRight;
    this.llShimmerBenefitTitle = llShimmerBenefitTitle;
    this.llShimmerMembershipLevel = llShimmerMembershipLevel;
    this.llShimmerParcelPoin = llShimmerParcelPoin;
    this.llShimmerUsername = llShimmerUsername;
    this.mcBenefitLeft = mcBenefitLeft;
    this.mcBenefitRight = mcBenefitRight;
    this.nsvMembership = nsvMembership;
    this.pageContentView = pageContentView;
    // Receives the PageErrorBinding built in bind, not the raw included view.
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.sflBenefitBenefitContentLeft = sflBenefitBenefitContentLeft;
    this.sflBenefitBenefitContentRight = sflBenefitBenefitContentRight;
    this.sflBenefitTitle = sflBenefitTitle;
    this.sflMembershipLevel = sflMembershipLevel;
    this.sflParcelPoin = sflParcelPoin;
    this.sflUsername = sflUsername;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvHelp = tvHelp;
    this.tvMembershipLockedLeftDescriptionContent1 = tvMembershipLockedLeftDescriptionContent1;
    this.tvMembershipLockedLeftDescriptionContent2 = tvMembershipLockedLeftDescriptionContent2;
    this.tvMembershipLockedLeftTitleContent1 = tvMembershipLockedLeftTitleContent1;
    this.tvMembershipLockedLeftTitleContent2 = tvMembershipLockedLeftTitleContent2;
    this.tvPageTitle = tvPageTitle;
    this.tvParcelPoin = tvParcelPoin;
    this.tvParcelPoinPending = tvParcelPoinPending;
    this.tvParcelPointExpired = tvParcelPointExpired;
    this.tvUsername = tvUsername;
    this.txtBenefitLeftContent1 = txtBenefitLeftContent1;
    this.txtBenefitLeftContent2 = txtBenefitLeftContent2;
    this.txtBenefitLeftDescContent1 = txtBenefitLeftDescContent1;
    this.txtBenefitLeftDescContent2 = txtBenefitLeftDescContent2;
    this.txtBenefitRightContent1 = txtBenefitRightContent1;
    this.txtBenefitRightContent2 = txtBenefitRightContent2;
    this.txtBenefitRightDescContent1 = txtBenefitRightDescContent1;
    this.txtBenefitRightDescContent2 = txtBenefitRightDescContent2;
    this.txtFurtherMore = txtFurtherMore;
    this.txtMembershipBenefit = txtMembershipBenefit;
    this.txtMyVoucher = txtMyVoucher;
    this.vpHeader = vpHeader;
    // This is the last step. The constructor sets no listeners, text or visibility, so the views
    // keep whatever state the layout gave them.
    this.vwTopSectionSeparator = vwTopSectionSeparator;
  }

  /**
   * Implements ViewBinding by returning the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Never null for an instance built by bind, because the FrameLayout cast there succeeded
    // before construction.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because addView is then skipped; with true, parent is dereferenced.
   */
  @NonNull
  public static ShipmentTypeDashboardMapper inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attachment, so parent is used only to build the
    // root's layout params. With a null parent, the root's layout_ attributes have no parent to
    // resolve against and are not applied.
    View root = inflater.inflate(R.layout.fragment_membership_improvement, parent, false);
    // Attaching by hand after inflation means bind receives the same root whether or not it was
    // attached. The binding is always built from root, never from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is missing, bind throws here. When attachToParent was true, the root
    // has already been added to parent by then and stays attached.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated, for example a fragment's view. Each
   * id is searched under rootView with ViewBindings.findChildViewById, which skips rootView
   * itself, and the result is cast to the field's type. A wrong type throws ClassCastException at
   * that line; a missing view breaks out to the error path at the end.
   */
  @NonNull
  public static ShipmentTypeDashboardMapper bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup survives the break
    // and can be named in the exception.
    int id;
    // The labeled block gives a single exit. Every lookup ends with break missingId on null, which
    // jumps past the return to the throw below, so reaching the return means all 76 lookups
    // succeeded.
    missingId: {
      // id is set before each lookup, so after a failed lookup it holds exactly that view's id.
      id = R.id.btnHeaderParcelPoint;
      Button btnHeaderParcelPoint = (Button) ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null. When several ids are missing,
      // only the first in this order is reported and the rest are never searched.
      if (btnHeaderParcelPoint == null) {
        break missingId;
      }

      id = R.id.btnHeaderTransaction;
      Button btnHeaderTransaction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderTransaction == null) {
        break missingId;
      }

      id = R.id.clContainerContent;
      // The cast is checked only at run time. A view with this id that is not a ConstraintLayout
      // throws ClassCastException here; nothing catches it, so it never reaches the missing-id
      // message.
      ConstraintLayout clContainerContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainerContent == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMcvContainerContent;
      MaterialCardView clMcvContainerContent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (clMcvContainerContent == null) {
        break missingId;
      }

      id = R.id.clMembershipLevelStatus;
      ConstraintLayout clMembershipLevelStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMembershipLevelStatus == null) {
        break missingId;
      }

      id = R.id.clToFaq;
      ConstraintLayout clToFaq = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToFaq == null) {
        break missingId;
      }

      id = R.id.clVoucherCategory;
      ConstraintLayout clVoucherCategory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCategory == null) {
        break missingId;
      }

      id = R.id.cvBenefit;
      MaterialCardView cvBenefit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBenefit == null) {
        break missingId;
      }

      id = R.id.cvParcelPoinPending;
      MaterialCardView cvParcelPoinPending = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvParcelPoinPending == null) {
        break missingId;
      }

      id = R.id.flButtonHeader;
      FrameLayout flButtonHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flButtonHeader == null) {
        break missingId;
      }

      id = R.id.flHeaderBackground;
      FrameLayout flHeaderBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeaderBackground == null) {
        break missingId;
      }

      id = R.id.flMembershipLockedContent;
      FrameLayout flMembershipLockedContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMembershipLockedContent == null) {
        break missingId;
      }

      // Example: if the layout lacked ivBack but had every earlier id, execution arrives here with
      // id = R.id.ivBack and the lookup returns null. Control breaks to the end, and the message
      // reads Missing required view with ID: followed by a resource name of the form
      // <package>:id/ivBack.
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeaderBackgroundContent1;
      ImageView ivHeaderBackgroundContent1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackgroundContent1 == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivMembershipActive;
      ImageView ivMembershipActive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipActive == null) {
        break missingId;
      }

      id = R.id.ivMembershipBanner;
      ImageView ivMembershipBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBanner == null) {
        break missingId;
      }

      id = R.id.ivMembershipBenefitAgentContent1;
      ImageView ivMembershipBenefitAgentContent1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefitAgentContent1 == null) {
        break missingId;
      }

      id = R.id.ivMembershipBenefitAgentContent2;
      ImageView ivMembershipBenefitAgentContent2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefitAgentContent2 == null) {
        break missingId;
      }

      id = R.id.ivMembershipBenefitApplicationContent1;
      ImageView ivMembershipBenefitApplicationContent1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefitApplicationContent1 == null) {
        break missingId;
      }

      id = R.id.ivMembershipBenefitApplicationContent2;
      ImageView ivMembershipBenefitApplicationContent2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefitApplicationContent2 == null) {
        break missingId;
      }

      id = R.id.ivMyVoucher;
      ImageView ivMyVoucher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoucher == null) {
        break missingId;
      }

      // If one id appears on two views, the search returns whichever match it reaches first, and
      // this field gets that one; no duplicate is reported.
      id = R.id.llBenefitLeftContent1;
      LinearLayout llBenefitLeftContent1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBenefitLeftContent1 == null) {
        break missingId;
      }

      id = R.id.llBenefitLeftContent2;
      LinearLayout llBenefitLeftContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBenefitLeftContent2 == null) {
        break missingId;
      }

      id = R.id.llBenefitRightContent1;
      LinearLayout llBenefitRightContent1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBenefitRightContent1 == null) {
        break missingId;
      }

      id = R.id.llBenefitRightContent2;
      LinearLayout llBenefitRightContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBenefitRightContent2 == null) {
        break missingId;
      }

      id = R.id.llHeaderLeft;
      LinearLayout llHeaderLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLeft == null) {
        break missingId;
      }

      id = R.id.llMembershipLockedContent1;
      LinearLayout llMembershipLockedContent1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMembershipLockedContent1 == null) {
        break missingId;
      }

      id = R.id.llMembershipLockedContent2;
      LinearLayout llMembershipLockedContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMembershipLockedContent2 == null) {
        break missingId;
      }

      id = R.id.llMiddleSection;
      LinearLayout llMiddleSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMiddleSection == null) {
        break missingId;
      }

      id = R.id.llMyVoucher;
      LinearLayout llMyVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyVoucher == null) {
        break missingId;
      }

      id = R.id.llParcelPoinDetail;
      LinearLayout llParcelPoinDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParcelPoinDetail == null) {
        break missingId;
      }

      id = R.id.llParcelPoinPending;
      LinearLayout llParcelPoinPending = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParcelPoinPending == null) {
        break missingId;
      }

      id = R.id.llShimmerBenefitContentLeft;
      LinearLayout llShimmerBenefitContentLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerBenefitContentLeft == null) {
        break missingId;
      }

      id = R.id.llShimmerBenefitContentRight;
      LinearLayout llShimmerBenefitContentRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerBenefitContentRight == null) {
        break missingId;
      }

      id = R.id.llShimmerBenefitTitle;
      LinearLayout llShimmerBenefitTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerBenefitTitle == null) {
        break missingId;
      }

      id = R.id.llShimmerMembershipLevel;
      LinearLayout llShimmerMembershipLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerMembershipLevel == null) {
        break missingId;
      }

      id = R.id.llShimmerParcelPoin;
      LinearLayout llShimmerParcelPoin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerParcelPoin == null) {
        break missingId;
      }

      id = R.id.llShimmerUsername;
      LinearLayout llShimmerUsername = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerUsername == null) {
        break missingId;
      }

      id = R.id.mcBenefitLeft;
      MaterialCardView mcBenefitLeft = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcBenefitLeft == null) {
        break missingId;
      }

      id = R.id.mcBenefitRight;
      MaterialCardView mcBenefitRight = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcBenefitRight == null) {
        break missingId;
      }

      id = R.id.nsvMembership;
      // Casting to the project widget type means the layout must declare this exact class or a
      // subclass of it here.
      CustomNestedScrollView nsvMembership = (CustomNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvMembership == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // No cast here: the included view is taken as a plain View because it is only passed on to
      // PageErrorBinding.bind.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested layout is bound immediately, before the remaining lookups. Any exception it
      // raises leaves this method directly, since nothing here catches it.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // AppLoadingPage cast: a different widget class with this id throws ClassCastException
      // rather than being reported as missing.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.sflBenefitBenefitContentLeft;
      // The six ShimmerFrameLayout lookups follow. Each is required, so a layout without any one
      // of them cannot be bound at all.
      ShimmerFrameLayout sflBenefitBenefitContentLeft = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflBenefitBenefitContentLeft == null) {
        break missingId;
      }

      id = R.id.sflBenefitBenefitContentRight;
      ShimmerFrameLayout sflBenefitBenefitContentRight = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflBenefitBenefitContentRight == null) {
        break missingId;
      }

      id = R.id.sflBenefitTitle;
      ShimmerFrameLayout sflBenefitTitle = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflBenefitTitle == null) {
        break missingId;
      }

      id = R.id.sflMembershipLevel;
      ShimmerFrameLayout sflMembershipLevel = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflMembershipLevel == null) {
        break missingId;
      }

      id = R.id.sflParcelPoin;
      ShimmerFrameLayout sflParcelPoin = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflParcelPoin == null) {
        break missingId;
      }

      id = R.id.sflUsername;
      ShimmerFrameLayout sflUsername = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflUsername == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMembershipLockedLeftDescriptionContent1;
      TextView tvMembershipLockedLeftDescriptionContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLockedLeftDescriptionContent1 == null) {
        break missingId;
      }

      id = R.id.tvMembershipLockedLeftDescriptionContent2;
      TextView tvMembershipLockedLeftDescriptionContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLockedLeftDescriptionContent2 == null) {
        break missingId;
      }

      id = R.id.tvMembershipLockedLeftTitleContent1;
      TextView tvMembershipLockedLeftTitleContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLockedLeftTitleContent1 == null) {
        break missingId;
      }

      id = R.id.tvMembershipLockedLeftTitleContent2;
      TextView tvMembershipLockedLeftTitleContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLockedLeftTitleContent2 == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvParcelPoin;
      TextView tvParcelPoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPoin == null) {
        break missingId;
      }

      id = R.id.tvParcelPoinPending;
      TextView tvParcelPoinPending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPoinPending == null) {
        break missingId;
      }

      id = R.id.tvParcelPointExpired;
      TextView tvParcelPointExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPointExpired == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtBenefitLeftContent1;
      TextView txtBenefitLeftContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitLeftContent1 == null) {
        break missingId;
      }

      id = R.id.txtBenefitLeftContent2;
      TextView txtBenefitLeftContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitLeftContent2 == null) {
        break missingId;
      }

      id = R.id.txtBenefitLeftDescContent1;
      TextView txtBenefitLeftDescContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitLeftDescContent1 == null) {
        break missingId;
      }

      id = R.id.txtBenefitLeftDescContent2;
      TextView txtBenefitLeftDescContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitLeftDescContent2 == null) {
        break missingId;
      }

      id = R.id.txtBenefitRightContent1;
      TextView txtBenefitRightContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitRightContent1 == null) {
        break missingId;
      }

      id = R.id.txtBenefitRightContent2;
      TextView txtBenefitRightContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitRightContent2 == null) {
        break missingId;
      }

      id = R.id.txtBenefitRightDescContent1;
      TextView txtBenefitRightDescContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitRightDescContent1 == null) {
        break missingId;
      }

      id = R.id.txtBenefitRightDescContent2;
      TextView txtBenefitRightDescContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitRightDescContent2 == null) {
        break missingId;
      }

      id = R.id.txtFurtherMore;
      TextView txtFurtherMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFurtherMore == null) {
        break missingId;
      }

      id = R.id.txtMembershipBenefit;
      TextView txtMembershipBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipBenefit == null) {
        break missingId;
      }

      id = R.id.txtMyVoucher;
      TextView txtMyVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMyVoucher == null) {
        break missingId;
      }

      id = R.id.vpHeader;
      // Cast to RecyclerView, so this id must belong to a RecyclerView or a subclass.
      RecyclerView vpHeader = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vpHeader == null) {
        break missingId;
      }

      id = R.id.vwTopSectionSeparator;
      // The only lookup without a cast besides pageErrorView. It fails only when the id is absent,
      // never because of the view's type.
      View vwTopSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vwTopSectionSeparator == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. rootView is cast to FrameLayout only
      // here, after all children were found: a root of another type with all children present
      // fails with ClassCastException, while one that is also missing a child reports the missing
      // id first.
      return new ShipmentTypeDashboardMapper((FrameLayout) rootView, btnHeaderParcelPoint,
          btnHeaderTransaction, clContainerContent, clHeader, clMcvContainerContent,
          clMembershipLevelStatus, clToFaq, clVoucherCategory, cvBenefit, cvParcelPoinPending,
          flButtonHeader, flHeaderBackground, flMembershipLockedContent, ivBack,
          ivHeaderBackgroundContent1, ivHelp, ivMembershipActive, ivMembershipBanner,
          ivMembershipBenefitAgentContent1, ivMembershipBenefitAgentContent2,
          ivMembershipBenefitApplicationContent1, ivMembershipBenefitApplicationContent2, ivMyVoucher,
          llBenefitLeftContent1, llBenefitLeftContent2, llBenefitRightContent1,
          llBenefitRightContent2, llHeaderLeft, llMembershipLockedContent1,
          llMembershipLockedContent2, llMiddleSection, llMyVoucher, llParcelPoinDetail,
          llParcelPoinPending, llShimmerBenefitContentLeft, llShimmerBenefitContentRight,
          llShimmerBenefitTitle, llShimmerMembershipLevel, llShimmerParcelPoin, llShimmerUsername,
          mcBenefitLeft, mcBenefitRight, nsvMembership, pageContentView, binding_pageErrorView,
          pageLoadingView, sflBenefitBenefitContentLeft, sflBenefitBenefitContentRight,
          sflBenefitTitle, sflMembershipLevel, sflParcelPoin, sflUsername, tvCategoryLabel, tvHelp,
          tvMembershipLockedLeftDescriptionContent1, tvMembershipLockedLeftDescriptionContent2,
          tvMembershipLockedLeftTitleContent1, tvMembershipLockedLeftTitleContent2, tvPageTitle,
          tvParcelPoin, tvParcelPoinPending, tvParcelPointExpired, tvUsername,
          txtBenefitLeftContent1, txtBenefitLeftContent2, txtBenefitLeftDescContent1,
          txtBenefitLeftDescContent2, txtBenefitRightContent1, txtBenefitRightContent2,
          txtBenefitRightDescContent1, txtBenefitRightDescContent2, txtFurtherMore,
          txtMembershipBenefit, txtMyVoucher, vpHeader, vwTopSectionSeparator);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view instead of showing a number. If the
    // id has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name. Nothing in this class catches
    // the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
