/*
 * Gives typed access to the views of the fragment_membership layout that this class requires by
 * id, so calling code reads fields instead of repeating id lookups. inflate creates the view tree
 * from the layout resource and hands its root to bind. bind resolves each required child by id,
 * wraps the error-page subtree in an ErrorPageBinding, and passes everything to the constructor.
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. If any required view is absent, bind throws instead of returning a
 * partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavivik.commonandroid.stepper.LPStepperCarousel;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * Implements ViewBinding so the root can be obtained through getRoot, typed here as the
 * FrameLayout that bind casts the layout's root to.
 */
public final class FragmentMembershipBinding implements ViewBinding {
  /**
   * Each view field below is non-null by contract: bind reaches the constructor only after every
   * lookup has succeeded. The fields are public final, so callers read them directly and cannot
   * reassign them.
   */
  @NonNull
  public final ConstraintLayout clMembershipBenefit;

  @NonNull
  public final ConstraintLayout clMembershipBenefitCard;

  @NonNull
  public final ConstraintLayout clMyVoucher;

  @NonNull
  public final ConstraintLayout clParcelPoint;

  @NonNull
  public final ConstraintLayout clPendingParcelPoint;

  @NonNull
  public final ConstraintLayout clToFaq;

  @NonNull
  public final ConstraintLayout clTransactionMenu;

  @NonNull
  public final ConstraintLayout clVoucherCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivChevronRightPoint;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMembershipBanner;

  @NonNull
  public final ImageView ivMembershipBenefit;

  @NonNull
  public final ImageView ivMyVoucher;

  @NonNull
  public final ImageView ivParcelPoint;

  @NonNull
  public final ImageView ivPendingParcelPoint;

  @NonNull
  public final ImageView ivRewardComingSoon;

  @NonNull
  public final LinearLayout llIvParcelPoint;

  @NonNull
  public final LinearLayout llMyVoucher;

  @NonNull
  public final LinearLayout llPointVoucher;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds a nested binding, not the raw View that carries the pageErrorView id; bind builds this
   * binding from that view before constructing this object.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Typed as AppLoadingPage, so bind assigns its lookup result to that type; a view of another
   * class under this id would fail there with a ClassCastException.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final LPStepperCarousel stepperPageIndicator;

  @NonNull
  public final TextView tvCategoryDescription;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMembershipBenefitPointSubtitle;

  @NonNull
  public final TextView tvMembershipBenefitPointTitle;

  @NonNull
  public final TextView tvMembershipBenefitTitle;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMyVoucherLabel;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvParcelPointAmount;

  @NonNull
  public final TextView tvParcelPointLabel;

  @NonNull
  public final TextView tvPendingParcelPoint;

  @NonNull
  public final TextView tvRewardComingSoonDescription;

  @NonNull
  public final TextView tvRewardComingSoonTitle;

  @NonNull
  public final TextView tvSeeMyVoucher;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View vBorderPointVoucher;

  @NonNull
  public final ViewPager2 vpHeader;

  /**
   * Stores already-resolved views without checking them; bind is the method in this class that
   * verifies each one exists before calling it.
   */
  public FragmentMembershipBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMembershipBenefit,
      @NonNull ConstraintLayout clMembershipBenefitCard, @NonNull ConstraintLayout clMyVoucher,
      @NonNull ConstraintLayout clParcelPoint, @NonNull ConstraintLayout clPendingParcelPoint,
      @NonNull ConstraintLayout clToFaq, @NonNull ConstraintLayout clTransactionMenu,
      @NonNull ConstraintLayout clVoucherCategory, @NonNull ImageView ivBack,
      @NonNull ImageView ivChevron, @NonNull ImageView ivChevronRightPoint,
      @NonNull ImageView ivHeaderBackground, @NonNull ImageView ivHelp, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMembershipBanner, @NonNull ImageView ivMembershipBenefit,
      @NonNull ImageView ivMyVoucher, @NonNull ImageView ivParcelPoint,
      @NonNull ImageView ivPendingParcelPoint, @NonNull ImageView ivRewardComingSoon,
      @NonNull LinearLayout llIvParcelPoint, @NonNull LinearLayout llMyVoucher,
      @NonNull LinearLayout llPointVoucher, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvMenuList,
      @NonNull LPStepperCarousel stepperPageIndicator, @NonNull TextView tvCategoryDescription,
      @NonNull TextView tvCategoryLabel, @NonNull TextView tvHelp,
      @NonNull TextView tvMembershipBenefitPointSubtitle,
      @NonNull TextView tvMembershipBenefitPointTitle, @NonNull TextView tvMembershipBenefitTitle,
      @NonNull TextView tvMenu, @NonNull TextView tvMyVoucherLabel, @NonNull TextView tvPageTitle,
      @NonNull TextView tvParcelPointAmount, @NonNull TextView tvParcelPointLabel,
      @NonNull TextView tvPendingParcelPoint, @NonNull TextView tvRewardComingSoonDescription,
      @NonNull TextView tvRewardComingSoonTitle, @NonNull TextView tvSeeMyVoucher,
      @NonNull View vBorderPointVoucher, @NonNull ViewPager2 vpHeader) {
    // The root field is declared further down, after getRoot; that placement does not matter,
    // since every final field is assigned here before the constructor returns.
    this.root = rootView;
    this.clMembershipBenefit = clMembershipBenefit;
    this.clMembershipBenefitCard = clMembershipBenefitCard;
    this.clMyVoucher = clMyVoucher;
    this.clParcelPoint = clParcelPoint;
    this.clPendingParcelPoint = clPendingParcelPoint;
    this.clToFaq = clToFaq;
    this.clTransactionMenu = clTransactionMenu;
    this.clVoucherCategory = clVoucherCategory;
    this.ivBack = ivBack;
    this.ivChevron = ivChevron;
    this.ivChevronRightPoint = ivChevronRightPoint;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivHelp = ivHelp;
    this.ivInfo = ivInfo;
    this.ivMembershipBanner = ivMembershipBanner;
    this.ivMembershipBenefit = ivMembershipBenefit;
    this.ivMyVoucher = ivMyVoucher;
    this.ivParcelPoint = ivParcelPoint;
    this.ivPendingParcelPoint = ivPendingParcelPoint;
    this.ivRewardComingSoon = ivRewardComingSoon;
    this.llIvParcelPoint = llIvParcelPoint;
    this.llMyVoucher = llMyVoucher;
    this.llPointVoucher = llPointVoucher;
    this.pageContentView = pageContentView;
    // Receives the nested binding built in bind rather than the View found under rootView.
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvCategoryList = rvCategoryList;
    this.rvMenuList = rvMenuList;
    this.stepperPageIndicator = stepperPageIndicator;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvHelp = tvHelp;
    this.tvMembershipBenefitPointSubtitle = tvMembershipBenefitPointSubtitle;
    this.tvMembershipBenefitPointTitle = tvMembershipBenefitPointTitle;
    this.tvMembershipBenefitTitle = tvMembershipBenefitTitle;
    this.tvMenu = tvMenu;
    this.tvMyVoucherLabel = tvMyVoucherLabel;
    this.tvPageTitle = tvPageTitle;
    this.tvParcelPointAmount = tvParcelPointAmount;
    this.tvParcelPointLabel = tvParcelPointLabel;
    this.tvPendingParcelPoint = tvPendingParcelPoint;
    this.tvRewardComingSoonDescription = tvRewardComingSoonDescription;
    this.tvRewardComingSoonTitle = tvRewardComingSoonTitle;
    this.tvSeeMyVoucher = tvSeeMyVoucher;
    this.vBorderPointVoucher = vBorderPointVoucher;
    this.vpHeader = vpHeader;
  }

  /**
   * Returns the same FrameLayout passed to the constructor; the narrowed return type lets callers
   * use it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Outermost view of the layout and the view that bind searched under, so every other view field
   * refers to one of its descendants.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // parent. When parent is non-null, the inflater still uses it to build matching layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_membership, parent, false);
    // Attaching happens by hand and before bind runs. If bind then throws for a missing view, the
    // root has already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is the binding bind returns; inflate itself adds no extra checks.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and which contains every required id, not
   * only on trees created by inflate. A root of another class passes all lookups and then fails at
   * the cast before the constructor call.
   */
  @NonNull
  public static FragmentMembershipBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the labeled block is left early it still holds
    // the id of the view that was not found.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Lookups run in a fixed order, and the first miss ends the search. If both ivBack and
      // tvMenu were absent, the block would be left at ivBack, which is checked first, and the
      // exception would name only that id.
      id = R.id.clMembershipBenefit;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // of a different class under this id throws ClassCastException at this assignment rather
      // than a missing-view error.
      ConstraintLayout clMembershipBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipBenefit == null) {
        break missingId;
      }

      id = R.id.clMembershipBenefitCard;
      ConstraintLayout clMembershipBenefitCard = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipBenefitCard == null) {
        break missingId;
      }

      id = R.id.clMyVoucher;
      ConstraintLayout clMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clMyVoucher == null) {
        break missingId;
      }

      id = R.id.clParcelPoint;
      ConstraintLayout clParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (clParcelPoint == null) {
        break missingId;
      }

      id = R.id.clPendingParcelPoint;
      ConstraintLayout clPendingParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPendingParcelPoint == null) {
        break missingId;
      }

      id = R.id.clToFaq;
      ConstraintLayout clToFaq = ViewBindings.findChildViewById(rootView, id);
      if (clToFaq == null) {
        break missingId;
      }

      id = R.id.clTransactionMenu;
      ConstraintLayout clTransactionMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionMenu == null) {
        break missingId;
      }

      id = R.id.clVoucherCategory;
      ConstraintLayout clVoucherCategory = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCategory == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivChevronRightPoint;
      ImageView ivChevronRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRightPoint == null) {
        break missingId;
      }

      id = R.id.ivHeaderBackground;
      ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMembershipBanner;
      ImageView ivMembershipBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBanner == null) {
        break missingId;
      }

      id = R.id.ivMembershipBenefit;
      ImageView ivMembershipBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefit == null) {
        break missingId;
      }

      id = R.id.ivMyVoucher;
      ImageView ivMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoucher == null) {
        break missingId;
      }

      id = R.id.ivParcelPoint;
      ImageView ivParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivParcelPoint == null) {
        break missingId;
      }

      id = R.id.ivPendingParcelPoint;
      ImageView ivPendingParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingParcelPoint == null) {
        break missingId;
      }

      id = R.id.ivRewardComingSoon;
      ImageView ivRewardComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardComingSoon == null) {
        break missingId;
      }

      id = R.id.llIvParcelPoint;
      LinearLayout llIvParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (llIvParcelPoint == null) {
        break missingId;
      }

      id = R.id.llMyVoucher;
      LinearLayout llMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llMyVoucher == null) {
        break missingId;
      }

      id = R.id.llPointVoucher;
      LinearLayout llPointVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llPointVoucher == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as plain View because only its subtree is needed here; it is turned into a
      // binding right after the null check.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // ErrorPageBinding.bind runs as soon as its view is found, before pageLoadingView and the
      // later views are checked. It therefore executes even when one of those turns out to be
      // missing.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvMenuList;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.stepperPageIndicator;
      LPStepperCarousel stepperPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepperPageIndicator == null) {
        break missingId;
      }

      id = R.id.tvCategoryDescription;
      TextView tvCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMembershipBenefitPointSubtitle;
      TextView tvMembershipBenefitPointSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefitPointSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipBenefitPointTitle;
      TextView tvMembershipBenefitPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefitPointTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipBenefitTitle;
      TextView tvMembershipBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvMyVoucherLabel;
      TextView tvMyVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucherLabel == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvParcelPointAmount;
      TextView tvParcelPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPointAmount == null) {
        break missingId;
      }

      id = R.id.tvParcelPointLabel;
      TextView tvParcelPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPointLabel == null) {
        break missingId;
      }

      id = R.id.tvPendingParcelPoint;
      TextView tvPendingParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingParcelPoint == null) {
        break missingId;
      }

      id = R.id.tvRewardComingSoonDescription;
      TextView tvRewardComingSoonDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardComingSoonDescription == null) {
        break missingId;
      }

      id = R.id.tvRewardComingSoonTitle;
      TextView tvRewardComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardComingSoonTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMyVoucher;
      TextView tvSeeMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMyVoucher == null) {
        break missingId;
      }

      id = R.id.vBorderPointVoucher;
      View vBorderPointVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vBorderPointVoucher == null) {
        break missingId;
      }

      // vpHeader is checked last, so it is reported as missing only when every other required view
      // is present.
      id = R.id.vpHeader;
      ViewPager2 vpHeader = ViewBindings.findChildViewById(rootView, id);
      if (vpHeader == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The cast of rootView is checked at
      // runtime, so a root that is not a FrameLayout throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentMembershipBinding((FrameLayout) rootView, clMembershipBenefit,
          clMembershipBenefitCard, clMyVoucher, clParcelPoint, clPendingParcelPoint, clToFaq,
          clTransactionMenu, clVoucherCategory, ivBack, ivChevron, ivChevronRightPoint,
          ivHeaderBackground, ivHelp, ivInfo, ivMembershipBanner, ivMembershipBenefit, ivMyVoucher,
          ivParcelPoint, ivPendingParcelPoint, ivRewardComingSoon, llIvParcelPoint, llMyVoucher,
          llPointVoucher, pageContentView, binding_pageErrorView, pageLoadingView, rvCategoryList,
          rvMenuList, stepperPageIndicator, tvCategoryDescription, tvCategoryLabel, tvHelp,
          tvMembershipBenefitPointSubtitle, tvMembershipBenefitPointTitle,
          tvMembershipBenefitTitle, tvMenu, tvMyVoucherLabel, tvPageTitle, tvParcelPointAmount,
          tvParcelPointLabel, tvPendingParcelPoint, tvRewardComingSoonDescription,
          tvRewardComingSoonTitle, tvSeeMyVoucher, vBorderPointVoucher, vpHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view ends the bind with no binding object
    // returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
