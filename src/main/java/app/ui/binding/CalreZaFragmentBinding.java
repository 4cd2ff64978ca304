/*
 * Holds typed references to the views of the board_of_sender_fragment layout, so callers can reach
 * them without their own id lookups. A caller either uses inflate, which builds the layout from
 * resources and hands its root to bind, or calls bind directly on a view tree it already has. bind
 * looks up each required view by id in a fixed order. If one is absent it throws with that id's
 * resource name; otherwise it passes every found view to the constructor. The instance only stores
 * what it was given, and getRoot returns the layout's top FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class CalreZaFragmentBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the passed root to FrameLayout, so a root of any other class
   * fails with a ClassCastException instead of building a binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDoDelivery;

  @NonNull
  public final ConstraintLayout clTotalPrize;

  /**
   * Filled from the view whose id is flListCurrentRank, not an id matching this field's name, so
   * that id must stay in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout currentRankList;

  @NonNull
  public final ImageView imgBosBanner;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgRatingBackground;

  @NonNull
  public final ImageView imgTncBackground;

  @NonNull
  public final LinearLayout llButtonDelivery;

  @NonNull
  public final ConstraintLayout llRulesMission;

  @NonNull
  public final LinearLayout llSeeRulesMissionLabel;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * A nested binding rather than a view: bind hands the included error view to
   * PageErrorBinding.bind and stores what that returns.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * An app widget class; the generic result of findChildViewById is assigned to this type, so the
   * view under that id must be an AppLoadingPage or the assignment throws a ClassCastException.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvRatingToday;

  @NonNull
  public final TextView txtInfoPrizeLabel;

  @NonNull
  public final TextView txtMissionExpired;

  @NonNull
  public final TextView txtMissionExpiredLabel;

  @NonNull
  public final TextView txtSeeRankMissionLabel;

  @NonNull
  public final TextView txtSeeRulesMissionLabel;

  @NonNull
  public final TextView txtTotalPrize;

  /**
   * Stores each argument unchanged and does no lookup or check itself, so the static bind is the
   * path that verifies the views exist.
   */
  public CalreZaFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnDoDelivery,
      @NonNull ConstraintLayout clTotalPrize, @NonNull FrameLayout currentRankList,
      @NonNull ImageView imgBosBanner, @NonNull ImageView imgInfo,
      @NonNull ImageView imgRatingBackground, @NonNull ImageView imgTncBackground,
      @NonNull LinearLayout llButtonDelivery, @NonNull ConstraintLayout llRulesMission,
      @NonNull LinearLayout llSeeRulesMissionLabel, @NonNull ConstraintLayout pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvRatingToday, @NonNull TextView txtInfoPrizeLabel,
      @NonNull TextView txtMissionExpired, @NonNull TextView txtMissionExpiredLabel,
      @NonNull TextView txtSeeRankMissionLabel, @NonNull TextView txtSeeRulesMissionLabel,
      @NonNull TextView txtTotalPrize) {
    this.rootView = rootView;
    this.btnDoDelivery = btnDoDelivery;
    this.clTotalPrize = clTotalPrize;
    this.currentRankList = currentRankList;
    this.imgBosBanner = imgBosBanner;
    this.imgInfo = imgInfo;
    this.imgRatingBackground = imgRatingBackground;
    this.imgTncBackground = imgTncBackground;
    this.llButtonDelivery = llButtonDelivery;
    this.llRulesMission = llRulesMission;
    this.llSeeRulesMissionLabel = llSeeRulesMissionLabel;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvRatingToday = rvRatingToday;
    this.txtInfoPrizeLabel = txtInfoPrizeLabel;
    this.txtMissionExpired = txtMissionExpired;
    this.txtMissionExpiredLabel = txtMissionExpiredLabel;
    this.txtSeeRankMissionLabel = txtSeeRankMissionLabel;
    this.txtSeeRulesMissionLabel = txtSeeRulesMissionLabel;
    this.txtTotalPrize = txtTotalPrize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent so the root's layout params come from it, but with attach false so
   * that adding happens here only when asked; passing true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static CalreZaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.board_of_sender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then breaks out of the labeled block on null, so
   * reaching the code after the block means id names the first missing view in lookup order; only
   * that one is reported even if several are absent.
   */
  @NonNull
  public static CalreZaFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnDoDelivery;
      Button btnDoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDoDelivery == null) {
        break missingId;
      }

      id = R.id.clTotalPrize;
      ConstraintLayout clTotalPrize = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPrize == null) {
        break missingId;
      }

      id = R.id.flListCurrentRank;
      FrameLayout currentRankList = ViewBindings.findChildViewById(rootView, id);
      if (currentRankList == null) {
        break missingId;
      }

      id = R.id.imgBosBanner;
      ImageView imgBosBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBosBanner == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgRatingBackground;
      ImageView imgRatingBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingBackground == null) {
        break missingId;
      }

      id = R.id.imgTncBackground;
      ImageView imgTncBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTncBackground == null) {
        break missingId;
      }

      id = R.id.llButtonDelivery;
      LinearLayout llButtonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llButtonDelivery == null) {
        break missingId;
      }

      id = R.id.llRulesMission;
      ConstraintLayout llRulesMission = ViewBindings.findChildViewById(rootView, id);
      if (llRulesMission == null) {
        break missingId;
      }

      id = R.id.llSeeRulesMissionLabel;
      LinearLayout llSeeRulesMissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSeeRulesMissionLabel == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because the field holds a binding built from it just below.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs only after the null check, so PageErrorBinding.bind is never given null from here.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvRatingToday;
      RecyclerView rvRatingToday = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingToday == null) {
        break missingId;
      }

      id = R.id.txtInfoPrizeLabel;
      TextView txtInfoPrizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPrizeLabel == null) {
        break missingId;
      }

      id = R.id.txtMissionExpired;
      TextView txtMissionExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionExpired == null) {
        break missingId;
      }

      id = R.id.txtMissionExpiredLabel;
      TextView txtMissionExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionExpiredLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeRankMissionLabel;
      TextView txtSeeRankMissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeRankMissionLabel == null) {
        break missingId;
      }

      id = R.id.txtSeeRulesMissionLabel;
      TextView txtSeeRulesMissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeRulesMissionLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalPrize;
      TextView txtTotalPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrize == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view; the root is cast to FrameLayout only here,
      // after the lookups.
      return new CalreZaFragmentBinding((FrameLayout) rootView, btnDoDelivery, clTotalPrize,
          currentRankList, imgBosBanner, imgInfo, imgRatingBackground, imgTncBackground,
          llButtonDelivery, llRulesMission, llSeeRulesMissionLabel, pageContentView,
          binding_pageErrorView, pageLoadingView, rvRatingToday, txtInfoPrizeLabel,
          txtMissionExpired, txtMissionExpiredLabel, txtSeeRankMissionLabel,
          txtSeeRulesMissionLabel, txtTotalPrize);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding with a missing view is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
