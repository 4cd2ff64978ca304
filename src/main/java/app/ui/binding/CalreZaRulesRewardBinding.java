/*
 * Gives typed, final references to the views of the layout that inflate loads, so callers skip
 * repeated lookups. inflate builds the view tree, can add it to a parent, and hands the root to
 * bind. bind finds each required child by ID, wraps the included error page in its own binding,
 * and calls the constructor. If any required child is absent, bind throws instead of returning a
 * partial binding, and since every field is final the object is only read after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class CalreZaRulesRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBenefitDetail;

  @NonNull
  public final LinearLayout llBenefitDetailContainer;

  @NonNull
  public final LinearLayout llBenefitListContainer;

  @NonNull
  public final NestedScrollView nsvTermsCondition;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Holds the binding made from the included error-page view, not that View itself, so the page's
   * own children are reached through it.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvRankWinnerBenefit;

  @NonNull
  public final RecyclerView rvTermsConditionRulesReward;

  @NonNull
  public final TextView txtRankWinnerBenefitLabel;

  public CalreZaRulesRewardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBenefitDetail, @NonNull LinearLayout llBenefitDetailContainer,
      @NonNull LinearLayout llBenefitListContainer, @NonNull NestedScrollView nsvTermsCondition,
      @NonNull LinearLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvRankWinnerBenefit,
      @NonNull RecyclerView rvTermsConditionRulesReward,
      @NonNull TextView txtRankWinnerBenefitLabel) {
    this.rootView = rootView;
    this.btnBenefitDetail = btnBenefitDetail;
    this.llBenefitDetailContainer = llBenefitDetailContainer;
    this.llBenefitListContainer = llBenefitListContainer;
    this.nsvTermsCondition = nsvTermsCondition;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvRankWinnerBenefit = rvRankWinnerBenefit;
    this.rvTermsConditionRulesReward = rvTermsConditionRulesReward;
    this.txtRankWinnerBenefitLabel = txtRankWinnerBenefitLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalreZaRulesRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here, and the explicit addView below does the attaching. parent may be null when
    // attachToParent is false, but must not be when it is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.board_of_sender_rules_reward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalreZaRulesRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view in this order. Example: if btnBenefitDetail is found but
    // llBenefitDetailContainer is not, the block exits with id equal to
    // R.id.llBenefitDetailContainer and no later lookup runs.
    missingId: {
      id = R.id.btnBenefitDetail;
      MaterialButton btnBenefitDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitDetail == null) {
        break missingId;
      }

      id = R.id.llBenefitDetailContainer;
      LinearLayout llBenefitDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitDetailContainer == null) {
        break missingId;
      }

      id = R.id.llBenefitListContainer;
      LinearLayout llBenefitListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitListContainer == null) {
        break missingId;
      }

      id = R.id.nsvTermsCondition;
      NestedScrollView nsvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (nsvTermsCondition == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Binds the included error page as soon as its view is found; any exception from
      // ErrorPageBinding.bind leaves this method unchanged, before later IDs are tried.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvRankWinnerBenefit;
      RecyclerView rvRankWinnerBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvRankWinnerBenefit == null) {
        break missingId;
      }

      id = R.id.rvTermsConditionRulesReward;
      RecyclerView rvTermsConditionRulesReward = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsConditionRulesReward == null) {
        break missingId;
      }

      id = R.id.txtRankWinnerBenefitLabel;
      TextView txtRankWinnerBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRankWinnerBenefitLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // even when every child was found.
      return new CalreZaRulesRewardBinding((FrameLayout) rootView, btnBenefitDetail,
          llBenefitDetailContainer, llBenefitListContainer, nsvTermsCondition, pageContentView,
          pageErrorViewBinding, pageLoadingView, rvRankWinnerBenefit, rvTermsConditionRulesReward,
          txtRankWinnerBenefitLabel);
    }
    // Reached only through a break; getResourceName turns the last tried ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
