/*
 * Gives typed access to the views of the yearly_recap_fragment layout: three ConstraintLayouts,
 * three ImageViews, six LinearLayouts, four ProgressBars, 22 TextViews and four plain Views under
 * a ConstraintLayout root. inflate builds the layout and passes its root to bind, which can also
 * take a root inflated elsewhere. bind looks up all 42 children in a fixed order and throws at the
 * first missing one, naming it by resource. Only when every lookup succeeds does it call the
 * constructor, which stores each view in a final field that getRoot and the public fields expose.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Fields, constructor parameters and lookups in bind all follow the same order, grouped by view
 * type and alphabetical within each group; adding a view to the layout means adding it in all
 * three places at matching positions.
 */
public final class YearlyRecapBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands this back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSharedView;

  @NonNull
  public final ConstraintLayout clYearlyRecapContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDummyBarcode;

  @NonNull
  public final ImageView ivMembershipLevel;

  /**
   * Six LinearLayout fields follow, each bound from its own ID; llFirstSlideContent to
   * llFourthSlideContent are separate fields, so code handling them in turn must refer to each by
   * name.
   */
  @NonNull
  public final LinearLayout llFirstSlideContent;

  @NonNull
  public final LinearLayout llFourthSlideContent;

  @NonNull
  public final LinearLayout llPageIndicator;

  @NonNull
  public final LinearLayout llSecondSlideContent;

  @NonNull
  public final LinearLayout llShareSection;

  @NonNull
  public final LinearLayout llThirdSlideContent;

  /**
   * pbYearlyRecap1 to pbYearlyRecap4 are four separate fields, not an array, so code that treats
   * them as a sequence must name each one; bind requires all four.
   */
  @NonNull
  public final ProgressBar pbYearlyRecap1;

  @NonNull
  public final ProgressBar pbYearlyRecap2;

  @NonNull
  public final ProgressBar pbYearlyRecap3;

  @NonNull
  public final ProgressBar pbYearlyRecap4;

  /**
   * The 22 TextView fields from here to tvYearlyRecapRightTitle share one type, which is why their
   * order in the constructor call matters most.
   */
  @NonNull
  public final TextView tvCodAdvertisement;

  @NonNull
  public final TextView tvCodIncome;

  @NonNull
  public final TextView tvCodIncomeTitle;

  @NonNull
  public final TextView tvEarnedParcelPoint;

  @NonNull
  public final TextView tvEarnedParcelPointTitle;

  @NonNull
  public final TextView tvFirstSlideTitle;

  @NonNull
  public final TextView tvFourthSlideTitle;

  @NonNull
  public final TextView tvMembershipLevel;

  @NonNull
  public final TextView tvMembershipLevelTitle;

  @NonNull
  public final TextView tvMostOftenDestination;

  @NonNull
  public final TextView tvNumberOfCity;

  @NonNull
  public final TextView tvNumberOfCodShipment;

  @NonNull
  public final TextView tvNumberOfCountry;

  @NonNull
  public final TextView tvParcelPointAdvertisement;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvSecondSlideTitle;

  @NonNull
  public final TextView tvShipmentCost;

  @NonNull
  public final TextView tvThirdSlideTitle;

  @NonNull
  public final TextView tvTotalShipment;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvYearlyRecapLeftTitle;

  @NonNull
  public final TextView tvYearlyRecapRightTitle;

  /**
   * The four fields from here on are typed as plain View, so any view class carrying these IDs is
   * accepted by bind without a cast failure.
   */
  @NonNull
  public final View vBottomSeparator;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTopSeparator;

  /**
   * Only assigns, with no lookup or null check of its own, so code calling it directly instead of
   * through bind must supply the views itself. Argument order must match the call in bind: 22
   * TextView parameters sit next to each other, and swapping two of them compiles but wires each
   * field to the other's view.
   */
  public YearlyRecapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSharedView, @NonNull ConstraintLayout clYearlyRecapContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivDummyBarcode,
      @NonNull ImageView ivMembershipLevel, @NonNull LinearLayout llFirstSlideContent,
      @NonNull LinearLayout llFourthSlideContent, @NonNull LinearLayout llPageIndicator,
      @NonNull LinearLayout llSecondSlideContent, @NonNull LinearLayout llShareSection,
      @NonNull LinearLayout llThirdSlideContent, @NonNull ProgressBar pbYearlyRecap1,
      @NonNull ProgressBar pbYearlyRecap2, @NonNull ProgressBar pbYearlyRecap3,
      @NonNull ProgressBar pbYearlyRecap4, @NonNull TextView tvCodAdvertisement,
      @NonNull TextView tvCodIncome, @NonNull TextView tvCodIncomeTitle,
      @NonNull TextView tvEarnedParcelPoint, @NonNull TextView tvEarnedParcelPointTitle,
      @NonNull TextView tvFirstSlideTitle, @NonNull TextView tvFourthSlideTitle,
      @NonNull TextView tvMembershipLevel, @NonNull TextView tvMembershipLevelTitle,
      @NonNull TextView tvMostOftenDestination, @NonNull TextView tvNumberOfCity,
      @NonNull TextView tvNumberOfCodShipment, @NonNull TextView tvNumberOfCountry,
      @NonNull TextView tvParcelPointAdvertisement, @NonNull TextView tvPerformance,
      @NonNull TextView tvSecondSlideTitle, @NonNull TextView tvShipmentCost,
      @NonNull TextView tvThirdSlideTitle, @NonNull TextView tvTotalShipment,
      @NonNull TextView tvTotalWeight, @NonNull TextView tvYearlyRecapLeftTitle,
      @NonNull TextView tvYearlyRecapRightTitle, @NonNull View vBottomSeparator,
      @NonNull View vLeft, @NonNull View vRight, @NonNull View vTopSeparator) {
    // Assignments follow parameter order; each field is final, so this is the only place they are
    // set.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clSharedView = clSharedView;
    this.clYearlyRecapContent = clYearlyRecapContent;
    this.ivClose = ivClose;
    this.ivDummyBarcode = ivDummyBarcode;
    this.ivMembershipLevel = ivMembershipLevel;
    this.llFirstSlideContent = llFirstSlideContent;
    this.llFourthSlideContent = llFourthSlideContent;
    this.llPageIndicator = llPageIndicator;
    this.llSecondSlideContent = llSecondSlideContent;
    this.llShareSection = llShareSection;
    this.llThirdSlideContent = llThirdSlideContent;
    this.pbYearlyRecap1 = pbYearlyRecap1;
    this.pbYearlyRecap2 = pbYearlyRecap2;
    this.pbYearlyRecap3 = pbYearlyRecap3;
    this.pbYearlyRecap4 = pbYearlyRecap4;
    this.tvCodAdvertisement = tvCodAdvertisement;
    this.tvCodIncome = tvCodIncome;
    this.tvCodIncomeTitle = tvCodIncomeTitle;
    this.tvEarnedParcelPoint = tvEarnedParcelPoint;
    this.tvEarnedParcelPointTitle = tvEarnedParcelPointTitle;
    this.tvFirstSlideTitle = tvFirstSlideTitle;
    this.tvFourthSlideTitle = tvFourthSlideTitle;
    this.tvMembershipLevel = tvMembershipLevel;
    this.tvMembershipLevelTitle = tvMembershipLevelTitle;
    this.tvMostOftenDestination = tvMostOftenDestination;
    this.tvNumberOfCity = tvNumberOfCity;
    this.tvNumberOfCodShipment = tvNumberOfCodShipment;
    this.tvNumberOfCountry = tvNumberOfCountry;
    this.tvParcelPointAdvertisement = tvParcelPointAdvertisement;
    this.tvPerformance = tvPerformance;
    this.tvSecondSlideTitle = tvSecondSlideTitle;
    this.tvShipmentCost = tvShipmentCost;
    this.tvThirdSlideTitle = tvThirdSlideTitle;
    this.tvTotalShipment = tvTotalShipment;
    this.tvTotalWeight = tvTotalWeight;
    this.tvYearlyRecapLeftTitle = tvYearlyRecapLeftTitle;
    this.tvYearlyRecapRightTitle = tvYearlyRecapRightTitle;
    this.vBottomSeparator = vBottomSeparator;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vTopSeparator = vTopSeparator;
  }

  /**
   * Returns the root stored by the constructor, the same object given to bind, typed as
   * ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearlyRecapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout parameters; attaching
    // happens explicitly afterwards, so the root is already in the parent when bind starts its
    // lookups.
    View root = inflater.inflate(R.layout.yearly_recap_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after the root was added to parent, in which case the root stays
    // attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any root that contains all 42 IDs; none of them is optional, and no partial binding
   * is ever returned.
   */
  @NonNull
  public static YearlyRecapBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its resource name.
    int id;
    // id is overwritten before every lookup, so when the block is left it names the first view not
    // found; for example, if both ivClose and tvTotalWeight are absent, the message names ivClose
    // because its lookup runs earlier.
    missingId: {
      id = R.id.clContent;
      // The generic lookup result is cast to ConstraintLayout at this assignment, so a view with
      // this ID but another class throws ClassCastException rather than breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clSharedView;
      ConstraintLayout clSharedView = ViewBindings.findChildViewById(rootView, id);
      if (clSharedView == null) {
        break missingId;
      }

      id = R.id.clYearlyRecapContent;
      ConstraintLayout clYearlyRecapContent = ViewBindings.findChildViewById(rootView, id);
      if (clYearlyRecapContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDummyBarcode;
      ImageView ivDummyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivDummyBarcode == null) {
        break missingId;
      }

      id = R.id.ivMembershipLevel;
      ImageView ivMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipLevel == null) {
        break missingId;
      }

      // Reached only if every earlier lookup succeeded, so a layout missing several views reports
      // one per call; once that one is present, the next call reports the next missing ID.
      id = R.id.llFirstSlideContent;
      LinearLayout llFirstSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (llFirstSlideContent == null) {
        break missingId;
      }

      id = R.id.llFourthSlideContent;
      LinearLayout llFourthSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (llFourthSlideContent == null) {
        break missingId;
      }

      id = R.id.llPageIndicator;
      LinearLayout llPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPageIndicator == null) {
        break missingId;
      }

      id = R.id.llSecondSlideContent;
      LinearLayout llSecondSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSlideContent == null) {
        break missingId;
      }

      id = R.id.llShareSection;
      LinearLayout llShareSection = ViewBindings.findChildViewById(rootView, id);
      if (llShareSection == null) {
        break missingId;
      }

      id = R.id.llThirdSlideContent;
      LinearLayout llThirdSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (llThirdSlideContent == null) {
        break missingId;
      }

      // The progress bars are looked up in order 1 to 4; if pbYearlyRecap3 is missing, the first
      // two lookups have already succeeded and the message names pbYearlyRecap3.
      id = R.id.pbYearlyRecap1;
      ProgressBar pbYearlyRecap1 = ViewBindings.findChildViewById(rootView, id);
      if (pbYearlyRecap1 == null) {
        break missingId;
      }

      id = R.id.pbYearlyRecap2;
      ProgressBar pbYearlyRecap2 = ViewBindings.findChildViewById(rootView, id);
      if (pbYearlyRecap2 == null) {
        break missingId;
      }

      id = R.id.pbYearlyRecap3;
      ProgressBar pbYearlyRecap3 = ViewBindings.findChildViewById(rootView, id);
      if (pbYearlyRecap3 == null) {
        break missingId;
      }

      id = R.id.pbYearlyRecap4;
      ProgressBar pbYearlyRecap4 = ViewBindings.findChildViewById(rootView, id);
      if (pbYearlyRecap4 == null) {
        break missingId;
      }

      // The TextView lookups keep the alphabetical order used throughout bind, so among several
      // missing TextViews the one whose ID sorts first, such as tvCodIncome before
      // tvTotalShipment, is the one reported.
      id = R.id.tvCodAdvertisement;
      TextView tvCodAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvCodAdvertisement == null) {
        break missingId;
      }

      id = R.id.tvCodIncome;
      TextView tvCodIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCodIncome == null) {
        break missingId;
      }

      id = R.id.tvCodIncomeTitle;
      TextView tvCodIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvEarnedParcelPoint;
      TextView tvEarnedParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedParcelPoint == null) {
        break missingId;
      }

      id = R.id.tvEarnedParcelPointTitle;
      TextView tvEarnedParcelPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedParcelPointTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstSlideTitle;
      TextView tvFirstSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSlideTitle == null) {
        break missingId;
      }

      id = R.id.tvFourthSlideTitle;
      TextView tvFourthSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthSlideTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipLevel;
      TextView tvMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLevel == null) {
        break missingId;
      }

      id = R.id.tvMembershipLevelTitle;
      TextView tvMembershipLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvMostOftenDestination;
      TextView tvMostOftenDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvMostOftenDestination == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCity;
      TextView tvNumberOfCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCity == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCodShipment;
      TextView tvNumberOfCodShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCodShipment == null) {
        break missingId;
      }

      id = R.id.tvNumberOfCountry;
      TextView tvNumberOfCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCountry == null) {
        break missingId;
      }

      id = R.id.tvParcelPointAdvertisement;
      TextView tvParcelPointAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPointAdvertisement == null) {
        break missingId;
      }

      id = R.id.tvPerformance;
      TextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tvSecondSlideTitle;
      TextView tvSecondSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSlideTitle == null) {
        break missingId;
      }

      id = R.id.tvShipmentCost;
      TextView tvShipmentCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentCost == null) {
        break missingId;
      }

      id = R.id.tvThirdSlideTitle;
      TextView tvThirdSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdSlideTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalShipment;
      TextView tvTotalShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShipment == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // tvYearlyRecapLeftTitle and tvYearlyRecapRightTitle are separate lookups, so either one
      // missing stops binding even when the other is present.
      id = R.id.tvYearlyRecapLeftTitle;
      TextView tvYearlyRecapLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyRecapLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvYearlyRecapRightTitle;
      TextView tvYearlyRecapRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyRecapRightTitle == null) {
        break missingId;
      }

      // These four lookups assign to plain View, so they fail only when the ID is absent, never
      // through a cast.
      id = R.id.vBottomSeparator;
      View vBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSeparator == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 views were found.
      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all 42 lookups have passed.
      return new YearlyRecapBinding((ConstraintLayout) rootView, clContent, clSharedView,
          clYearlyRecapContent, ivClose, ivDummyBarcode, ivMembershipLevel, llFirstSlideContent,
          llFourthSlideContent, llPageIndicator, llSecondSlideContent, llShareSection,
          llThirdSlideContent, pbYearlyRecap1, pbYearlyRecap2, pbYearlyRecap3, pbYearlyRecap4,
          tvCodAdvertisement, tvCodIncome, tvCodIncomeTitle, tvEarnedParcelPoint,
          tvEarnedParcelPointTitle, tvFirstSlideTitle, tvFourthSlideTitle, tvMembershipLevel,
          tvMembershipLevelTitle, tvMostOftenDestination, tvNumberOfCity, tvNumberOfCodShipment,
          tvNumberOfCountry, tvParcelPointAdvertisement, tvPerformance, tvSecondSlideTitle,
          tvShipmentCost, tvThirdSlideTitle, tvTotalShipment, tvTotalWeight, tvYearlyRecapLeftTitle,
          tvYearlyRecapRightTitle, vBottomSeparator, vLeft, vRight, vTopSeparator);
    }
    // getResourceName turns the stored ID into a name of the form package:id/entry, for example
    // one ending in id/vLeft when vLeft was the missing view, and the throw below appends it to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
