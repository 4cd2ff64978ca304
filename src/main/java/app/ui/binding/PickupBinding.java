/*
 * Holds direct references to the views of one inflated layout so callers can reach them by field
 * instead of by id lookup. The static bind takes the root view and resolves each required id
 * beneath it, one after another. Four of those children are wrapped in their own binding types
 * before use. bind then hands every result to the constructor, which only stores them in final
 * fields. A single missing id stops bind and throws, so an instance either has every field filled
 * or is never made, and getRoot returns the root it was bound from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose only required method here is getRoot; everything else is reached
 * through the public final fields, which are set once in the constructor and never reassigned.
 */
public final class PickupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; every lookup in bind searched beneath it,
   * and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnChoose, btnChoose2 and btnChoose3 come from three distinct ids and are independent
   * references. Nothing groups them, so code that changes all three must name each field, as it
   * must for the matching llMap, txtAddress, txtCourierStatus, txtDistance and txtMitraPosName
   * sets.
   */
  @NonNull
  public final LPButton btnChoose;

  @NonNull
  public final LPButton btnChoose2;

  @NonNull
  public final LPButton btnChoose3;

  @NonNull
  public final LPButton btnPay;

  @NonNull
  public final ConstraintLayout clAutoAssignDialog;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMitraHeader;

  @NonNull
  public final ConstraintLayout clScheduleSection;

  @NonNull
  public final ConstraintLayout clSenderSection;

  @NonNull
  public final ConstraintLayout clTariffSection;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * bind fills this from the same cast as rootView, so the two fields point to one object; it is
   * not looked up by id and so can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDriver;

  @NonNull
  public final ImageView ivEditSchedule;

  @NonNull
  public final ImageView ivEditSender;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivSwipe;

  /**
   * A nested binding, not a view: bind finds the child with id lPosPartnerDefault, whose name
   * differs from this field, and passes it to NearbyPostBinding.bind, so views inside that child
   * are reached through this object's own fields.
   */
  @NonNull
  public final NearbyPostBinding posPartnerDefault;

  @NonNull
  public final LinearLayout llAddPackageButton;

  @NonNull
  public final LinearLayout llEstimatePoint;

  @NonNull
  public final LinearLayout llJumboPackSection;

  @NonNull
  public final LinearLayout llManualSchedule;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMap2;

  @NonNull
  public final LinearLayout llMap3;

  @NonNull
  public final LinearLayout llPickupAgentList;

  @NonNull
  public final LinearLayout llPickupError;

  @NonNull
  public final LinearLayout llReceiverAndPackageSection;

  @NonNull
  public final LinearLayout llScheduleOnePackWarning;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final MaterialCardView mcvContent;

  @NonNull
  public final MaterialCardView mcvPos1;

  @NonNull
  public final MaterialCardView mcvRecommendedAgent;

  /**
   * One of two NestedScrollView fields; nsvParent and scrollLayout come from different ids and are
   * separate objects, so scrolling or resetting one does not move the other.
   */
  @NonNull
  public final NestedScrollView nsvParent;

  /**
   * Filled from the view with id pickupBoosterSection; its type is PickupBoosterSectionBinding.
   */
  @NonNull
  public final PickupBoosterSectionBinding pickupBooster;

  /**
   * bind only checks that this RecyclerView exists; no adapter or layout manager is attached here,
   * and that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvQuataVo;

  /**
   * Typed as ReceiverPackageSummaryItemBinding rather than a view: bind wraps the child with id
   * rvReceiverAndPackage through that type's bind, and callers reach the inner views through the
   * returned object.
   */
  @NonNull
  public final ReceiverPackageSummaryItemBinding rvReceiverAndPackage;

  /**
   * Filled from the view with id tariffDetailSection; its type is PickupBoosterBinding, not
   * PickupBoosterSectionBinding.
   */
  @NonNull
  public final PickupBoosterBinding tariffDetail;

  @NonNull
  public final TextView tvAgentRecommendationSubtitle;

  @NonNull
  public final TextView tvAgentRecommendationTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtAddress3;

  @NonNull
  public final TextView txtChangeSchedule;

  @NonNull
  public final TextView txtCourierStatus;

  @NonNull
  public final TextView txtCourierStatus2;

  @NonNull
  public final TextView txtCourierStatus3;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistance2;

  @NonNull
  public final TextView txtDistance3;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtEstimateParcelPoint;

  @NonNull
  public final TextView txtMitraPosName;

  @NonNull
  public final TextView txtMitraPosName2;

  @NonNull
  public final TextView txtMitraPosName3;

  @NonNull
  public final TextView txtReceiverLabel;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtSchedule2;

  @NonNull
  public final TextView txtScheduleLabel;

  @NonNull
  public final TextView txtScheduleOnePackWarning;

  @NonNull
  public final TextView txtSeeAllMitraPos;

  @NonNull
  public final TextView txtSenderAddress;

  @NonNull
  public final TextView txtSenderLabel;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtTotalPriceEstimation;

  @NonNull
  public final TextView txtTotalPriceEstimationLabel;

  /**
   * vSenderIndicator, vSeparator and bottomAnchor are declared as plain View, so any view class at
   * those ids is accepted, and only View methods are available on them without a cast.
   */
  @NonNull
  public final View vSenderIndicator;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final ConstraintLayout clWalkThrough;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final View bottomAnchor;

  public PickupBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnChoose,
      @NonNull LPButton btnChoose2, @NonNull LPButton btnChoose3, @NonNull LPButton btnPay,
      @NonNull ConstraintLayout clAutoAssignDialog, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMitraHeader, @NonNull ConstraintLayout clScheduleSection,
      @NonNull ConstraintLayout clSenderSection, @NonNull ConstraintLayout clTariffSection,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivClose, @NonNull ImageView ivDriver,
      @NonNull ImageView ivEditSchedule, @NonNull ImageView ivEditSender,
      @NonNull ImageView ivPriceArrow, @NonNull ImageView ivSchedule, @NonNull ImageView ivSwipe,
      @NonNull NearbyPostBinding posPartnerDefault, @NonNull LinearLayout llAddPackageButton,
      @NonNull LinearLayout llEstimatePoint, @NonNull LinearLayout llJumboPackSection,
      @NonNull LinearLayout llManualSchedule, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llMap2, @NonNull LinearLayout llMap3,
      @NonNull LinearLayout llPickupAgentList, @NonNull LinearLayout llPickupError,
      @NonNull LinearLayout llReceiverAndPackageSection,
      @NonNull LinearLayout llScheduleOnePackWarning, @NonNull LinearLayout llSeeAll,
      @NonNull MaterialCardView mcvContent, @NonNull MaterialCardView mcvPos1,
      @NonNull MaterialCardView mcvRecommendedAgent, @NonNull NestedScrollView nsvParent,
      @NonNull PickupBoosterSectionBinding pickupBooster, @NonNull RecyclerView rvQuataVo,
      @NonNull ReceiverPackageSummaryItemBinding rvReceiverAndPackage,
      @NonNull PickupBoosterBinding tariffDetail, @NonNull TextView tvAgentRecommendationSubtitle,
      @NonNull TextView tvAgentRecommendationTitle, @NonNull TextView tvTitle,
      @NonNull TextView txtAddress, @NonNull TextView txtAddress2, @NonNull TextView txtAddress3,
      @NonNull TextView txtChangeSchedule, @NonNull TextView txtCourierStatus,
      @NonNull TextView txtCourierStatus2, @NonNull TextView txtCourierStatus3,
      @NonNull TextView txtDistance, @NonNull TextView txtDistance2,
      @NonNull TextView txtDistance3, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtEstimateParcelPoint, @NonNull TextView txtMitraPosName,
      @NonNull TextView txtMitraPosName2, @NonNull TextView txtMitraPosName3,
      @NonNull TextView txtReceiverLabel, @NonNull TextView txtSchedule,
      @NonNull TextView txtSchedule2, @NonNull TextView txtScheduleLabel,
      @NonNull TextView txtScheduleOnePackWarning, @NonNull TextView txtSeeAllMitraPos,
      @NonNull TextView txtSenderAddress, @NonNull TextView txtSenderLabel,
      @NonNull TextView txtSenderName, @NonNull TextView txtToolbarTitle,
      @NonNull TextView txtTotalPriceEstimation, @NonNull TextView txtTotalPriceEstimationLabel,
      @NonNull View vSenderIndicator, @NonNull View vSeparator,
      @NonNull ConstraintLayout clWalkThrough, @NonNull NestedScrollView scrollLayout,
      @NonNull View bottomAnchor) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnChoose2 = btnChoose2;
    this.btnChoose3 = btnChoose3;
    this.btnPay = btnPay;
    this.clAutoAssignDialog = clAutoAssignDialog;
    this.clContent = clContent;
    this.clMitraHeader = clMitraHeader;
    this.clScheduleSection = clScheduleSection;
    this.clSenderSection = clSenderSection;
    this.clTariffSection = clTariffSection;
    this.clToolbar = clToolbar;
    this.rootLayout = rootLayout;
    this.ivArrowBack = ivArrowBack;
    this.ivClose = ivClose;
    this.ivDriver = ivDriver;
    this.ivEditSchedule = ivEditSchedule;
    this.ivEditSender = ivEditSender;
    this.ivPriceArrow = ivPriceArrow;
    this.ivSchedule = ivSchedule;
    this.ivSwipe = ivSwipe;
    this.posPartnerDefault = posPartnerDefault;
    this.llAddPackageButton = llAddPackageButton;
    this.llEstimatePoint = llEstimatePoint;
    this.llJumboPackSection = llJumboPackSection;
    this.llManualSchedule = llManualSchedule;
    this.llMap = llMap;
    this.llMap2 = llMap2;
    this.llMap3 = llMap3;
    this.llPickupAgentList = llPickupAgentList;
    this.llPickupError = llPickupError;
    this.llReceiverAndPackageSection = llReceiverAndPackageSection;
    this.llScheduleOnePackWarning = llScheduleOnePackWarning;
    this.llSeeAll = llSeeAll;
    this.mcvContent = mcvContent;
    this.mcvPos1 = mcvPos1;
    this.mcvRecommendedAgent = mcvRecommendedAgent;
    this.nsvParent = nsvParent;
    this.pickupBooster = pickupBooster;
    this.rvQuataVo = rvQuataVo;
    this.rvReceiverAndPackage = rvReceiverAndPackage;
    this.tariffDetail = tariffDetail;
    this.tvAgentRecommendationSubtitle = tvAgentRecommendationSubtitle;
    this.tvAgentRecommendationTitle = tvAgentRecommendationTitle;
    this.tvTitle = tvTitle;
    this.txtAddress = txtAddress;
    this.txtAddress2 = txtAddress2;
    this.txtAddress3 = txtAddress3;
    this.txtChangeSchedule = txtChangeSchedule;
    this.txtCourierStatus = txtCourierStatus;
    this.txtCourierStatus2 = txtCourierStatus2;
    this.txtCourierStatus3 = txtCourierStatus3;
    this.txtDistance = txtDistance;
    this.txtDistance2 = txtDistance2;
    this.txtDistance3 = txtDistance3;
    this.txtErrorMessage = txtErrorMessage;
    this.txtEstimateParcelPoint = txtEstimateParcelPoint;
    this.txtMitraPosName = txtMitraPosName;
    this.txtMitraPosName2 = txtMitraPosName2;
    this.txtMitraPosName3 = txtMitraPosName3;
    this.txtReceiverLabel = txtReceiverLabel;
    this.txtSchedule = txtSchedule;
    this.txtSchedule2 = txtSchedule2;
    this.txtScheduleLabel = txtScheduleLabel;
    this.txtScheduleOnePackWarning = txtScheduleOnePackWarning;
    this.txtSeeAllMitraPos = txtSeeAllMitraPos;
    this.txtSenderAddress = txtSenderAddress;
    this.txtSenderLabel = txtSenderLabel;
    this.txtSenderName = txtSenderName;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtTotalPriceEstimation = txtTotalPriceEstimation;
    this.txtTotalPriceEstimationLabel = txtTotalPriceEstimationLabel;
    this.vSenderIndicator = vSenderIndicator;
    this.vSeparator = vSeparator;
    this.clWalkThrough = clWalkThrough;
    this.scrollLayout = scrollLayout;
    this.bottomAnchor = bottomAnchor;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which Java allows as a covariant
   * override. It returns the stored field rather than looking anything up, so each call yields the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout and resolves the ids in field
   * declaration order. The first id with no matching child ends the labeled block, which skips the
   * return and reaches the throw at the bottom, and views found before that point are dropped.
   * Because lookups come first, a root of the wrong class only raises a ClassCastException once
   * the first eleven ids have all been found.
   */
  @NonNull
  public static PickupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last id tried,
    // which the throw below turns into a name. Each step writes it before its lookup, so it always
    // names the view that was being searched for.
    int id;
    // The labeled block stands in for a deep chain of nested ifs: every null check breaks to the
    // block's end, and only a run in which all checks pass reaches the return inside it.
    missingId: {
      id = R.id.btnChoose;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast at this assignment, so a view at btnChoose that is not an LPButton
      // raises ClassCastException here rather than the missing-id error.
      LPButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnChoose2;
      LPButton btnChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose2 == null) {
        break missingId;
      }

      id = R.id.btnChoose3;
      LPButton btnChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose3 == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LPButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clAutoAssignDialog;
      ConstraintLayout clAutoAssignDialog = ViewBindings.findChildViewById(rootView, id);
      if (clAutoAssignDialog == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clMitraHeader;
      ConstraintLayout clMitraHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMitraHeader == null) {
        break missingId;
      }

      id = R.id.clScheduleSection;
      ConstraintLayout clScheduleSection = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleSection == null) {
        break missingId;
      }

      id = R.id.clSenderSection;
      ConstraintLayout clSenderSection = ViewBindings.findChildViewById(rootView, id);
      if (clSenderSection == null) {
        break missingId;
      }

      id = R.id.clTariffSection;
      ConstraintLayout clTariffSection = ViewBindings.findChildViewById(rootView, id);
      if (clTariffSection == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // A cast instead of a lookup: rootLayout is the root itself, so there is no id step and no
      // null check. This is the first place rootView must be a ConstraintLayout; if an earlier id
      // is missing, the method throws the missing-id error before this line runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivEditSchedule;
      ImageView ivEditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSchedule == null) {
        break missingId;
      }

      id = R.id.ivEditSender;
      ImageView ivEditSender = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSender == null) {
        break missingId;
      }

      id = R.id.ivPriceArrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }

      id = R.id.ivSchedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      // The id constant is lPosPartnerDefault while the field and constructor parameter are
      // posPartnerDefault, so renaming the id in the layout means changing this constant, not the
      // field.
      id = R.id.lPosPartnerDefault;
      View posPartnerDefault = ViewBindings.findChildViewById(rootView, id);
      if (posPartnerDefault == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view as
      // its root. Nothing here catches what it throws, and such an exception leaves bind before
      // any later id is checked.
      NearbyPostBinding posPartnerDefaultBinding = NearbyPostBinding.bind(posPartnerDefault);

      id = R.id.llAddPackageButton;
      LinearLayout llAddPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddPackageButton == null) {
        break missingId;
      }

      id = R.id.llEstimatePoint;
      LinearLayout llEstimatePoint = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatePoint == null) {
        break missingId;
      }

      id = R.id.llJumboPackSection;
      LinearLayout llJumboPackSection = ViewBindings.findChildViewById(rootView, id);
      if (llJumboPackSection == null) {
        break missingId;
      }

      id = R.id.llManualSchedule;
      LinearLayout llManualSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llManualSchedule == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llMap2;
      LinearLayout llMap2 = ViewBindings.findChildViewById(rootView, id);
      if (llMap2 == null) {
        break missingId;
      }

      id = R.id.llMap3;
      LinearLayout llMap3 = ViewBindings.findChildViewById(rootView, id);
      if (llMap3 == null) {
        break missingId;
      }

      id = R.id.llPickupAgentList;
      LinearLayout llPickupAgentList = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAgentList == null) {
        break missingId;
      }

      id = R.id.llPickupError;
      LinearLayout llPickupError = ViewBindings.findChildViewById(rootView, id);
      if (llPickupError == null) {
        break missingId;
      }

      id = R.id.llReceiverAndPackageSection;
      LinearLayout llReceiverAndPackageSection = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverAndPackageSection == null) {
        break missingId;
      }

      id = R.id.llScheduleOnePackWarning;
      LinearLayout llScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleOnePackWarning == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.mcvContent;
      MaterialCardView mcvContent = ViewBindings.findChildViewById(rootView, id);
      if (mcvContent == null) {
        break missingId;
      }

      id = R.id.mcvPos1;
      MaterialCardView mcvPos1 = ViewBindings.findChildViewById(rootView, id);
      if (mcvPos1 == null) {
        break missingId;
      }

      id = R.id.mcvRecommendedAgent;
      MaterialCardView mcvRecommendedAgent = ViewBindings.findChildViewById(rootView, id);
      if (mcvRecommendedAgent == null) {
        break missingId;
      }

      id = R.id.nsvParent;
      NestedScrollView nsvParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvParent == null) {
        break missingId;
      }

      // Nested bindings are built as soon as their child is found, partway through the sequence.
      // If a later id such as rvQuataVo is missing, the nested object built from this view is
      // discarded along with everything else.
      id = R.id.pickupBoosterSection;
      View pickupBoosterSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupBoosterSection == null) {
        break missingId;
      }
      // The view found under pickupBoosterSection is wrapped as PickupBoosterSectionBinding. The one
      // under tariffDetailSection below uses PickupBoosterBinding. The two types are not
      // interchangeable, so each must match the layout actually included at that id.
      PickupBoosterSectionBinding pickupBoosterBinding = PickupBoosterSectionBinding.bind(pickupBoosterSection);

      id = R.id.rvQuataVo;
      RecyclerView rvQuataVo = ViewBindings.findChildViewById(rootView, id);
      if (rvQuataVo == null) {
        break missingId;
      }

      // The lookup is typed as plain View because the field holds a binding, not the view; this
      // class keeps no field for the raw view, only the binding made from it.
      id = R.id.rvReceiverAndPackage;
      View rvReceiverAndPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiverAndPackage == null) {
        break missingId;
      }
      ReceiverPackageSummaryItemBinding receiverAndPackageBinding = ReceiverPackageSummaryItemBinding
          .bind(rvReceiverAndPackage);

      id = R.id.tariffDetailSection;
      View tariffDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailSection == null) {
        break missingId;
      }
      PickupBoosterBinding tariffDetailBinding = PickupBoosterBinding.bind(tariffDetailSection);

      id = R.id.tvAgentRecommendationSubtitle;
      TextView tvAgentRecommendationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRecommendationSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAgentRecommendationTitle;
      TextView tvAgentRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddress2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txtAddress3;
      TextView txtAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress3 == null) {
        break missingId;
      }

      id = R.id.txtChangeSchedule;
      TextView txtChangeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeSchedule == null) {
        break missingId;
      }

      id = R.id.txtCourierStatus;
      TextView txtCourierStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCourierStatus == null) {
        break missingId;
      }

      id = R.id.txtCourierStatus2;
      TextView txtCourierStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCourierStatus2 == null) {
        break missingId;
      }

      id = R.id.txtCourierStatus3;
      TextView txtCourierStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCourierStatus3 == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDistance2;
      TextView txtDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance2 == null) {
        break missingId;
      }

      id = R.id.txtDistance3;
      TextView txtDistance3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance3 == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtEstimateParcelPoint;
      TextView txtEstimateParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateParcelPoint == null) {
        break missingId;
      }

      id = R.id.txtMitraPosName;
      TextView txtMitraPosName = ViewBindings.findChildViewById(rootView, id);
      if (txtMitraPosName == null) {
        break missingId;
      }

      id = R.id.txtMitraPosName2;
      TextView txtMitraPosName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMitraPosName2 == null) {
        break missingId;
      }

      id = R.id.txtMitraPosName3;
      TextView txtMitraPosName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMitraPosName3 == null) {
        break missingId;
      }

      id = R.id.txtReceiverLabel;
      TextView txtReceiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverLabel == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      TextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.txtSchedule2;
      TextView txtSchedule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule2 == null) {
        break missingId;
      }

      id = R.id.txtScheduleLabel;
      TextView txtScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleLabel == null) {
        break missingId;
      }

      id = R.id.txtScheduleOnePackWarning;
      TextView txtScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleOnePackWarning == null) {
        break missingId;
      }

      id = R.id.txtSeeAllMitraPos;
      TextView txtSeeAllMitraPos = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllMitraPos == null) {
        break missingId;
      }

      id = R.id.txtSenderAddress;
      TextView txtSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtSenderLabel;
      TextView txtSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderLabel == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceEstimation;
      TextView txtTotalPriceEstimation = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceEstimation == null) {
        break missingId;
      }

      id = R.id.txtTotalPriceEstimationLabel;
      TextView txtTotalPriceEstimationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPriceEstimationLabel == null) {
        break missingId;
      }

      // Plain View lookups accept any view class at their id, so these steps can fail only when
      // the id is absent, never on a cast.
      id = R.id.vSenderIndicator;
      View vSenderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSenderIndicator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // clWalkThrough, scrollLayout and bottomAnchor are checked last, so a layout without one of
      // them fails only after every earlier lookup and all four nested binds have already run.
      id = R.id.clWalkThrough;
      ConstraintLayout clWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (clWalkThrough == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.bottomAnchor;
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the long run of TextView arguments, so swapping two of them still compiles
      // and quietly puts a view into the wrong field. rootView is cast a second time here and is
      // the same object already held in rootLayout.
      return new PickupBinding((ConstraintLayout) rootView, btnChoose, btnChoose2, btnChoose3,
          btnPay, clAutoAssignDialog, clContent, clMitraHeader, clScheduleSection, clSenderSection,
          clTariffSection, clToolbar, rootLayout, ivArrowBack, ivClose, ivDriver, ivEditSchedule,
          ivEditSender, ivPriceArrow, ivSchedule, ivSwipe, posPartnerDefaultBinding,
          llAddPackageButton, llEstimatePoint, llJumboPackSection, llManualSchedule, llMap, llMap2,
          llMap3, llPickupAgentList, llPickupError, llReceiverAndPackageSection,
          llScheduleOnePackWarning, llSeeAll, mcvContent, mcvPos1, mcvRecommendedAgent, nsvParent,
          pickupBoosterBinding, rvQuataVo, receiverAndPackageBinding, tariffDetailBinding,
          tvAgentRecommendationSubtitle, tvAgentRecommendationTitle, tvTitle, txtAddress,
          txtAddress2, txtAddress3, txtChangeSchedule, txtCourierStatus, txtCourierStatus2,
          txtCourierStatus3, txtDistance, txtDistance2, txtDistance3, txtErrorMessage,
          txtEstimateParcelPoint, txtMitraPosName, txtMitraPosName2, txtMitraPosName3,
          txtReceiverLabel, txtSchedule, txtSchedule2, txtScheduleLabel, txtScheduleOnePackWarning,
          txtSeeAllMitraPos, txtSenderAddress, txtSenderLabel, txtSenderName, txtToolbarTitle,
          txtTotalPriceEstimation, txtTotalPriceEstimationLabel, vSenderIndicator, vSeparator,
          clWalkThrough, scrollLayout, bottomAnchor);
    }
    // Reaching this line means a break fired, so id holds the first id that was not found. For
    // example, if btnChoose and btnChoose2 are found but btnChoose3 is not, id equals
    // R.id.btnChoose3, and getResourceName returns its full name in package:type/entry form,
    // ending in id/btnChoose3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name,
    // not as a checked or custom exception. A caller that wants to recover from a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
