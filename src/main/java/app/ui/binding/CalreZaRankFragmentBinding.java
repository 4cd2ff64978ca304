/*
 * Holds typed references to the views of the board_of_sender_rank_fragment layout under a
 * FrameLayout root, including a loading page, an error page, a content area and a RecyclerView.
 * inflate builds the view tree and passes its root to bind. bind looks up all fourteen required
 * children in a fixed order and stops at the first one that is absent. Unlike the other lookups,
 * the error page is wrapped in its own PageErrorBinding, so callers reach its parts through
 * pageErrorView and not through fields of this class. All references are final and fixed at
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalreZaRankFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout alpLoadMore;

  @NonNull
  public final Button btnBenefitDetail;

  @NonNull
  public final ConstraintLayout clRankInfo;

  @NonNull
  public final LinearLayout llBenefitDetailContainer;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Stores the binding returned for the view found under R.id.pageErrorView, not that view itself.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * Typed as AppLoadingPage, so the cast in bind throws ClassCastException if the layout declares
   * another class under that id.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView rankRectangleRounded;

  @NonNull
  public final RecyclerView rvMissionRank;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtMissionExpired;

  @NonNull
  public final TextView txtMissionExpiredLabel;

  @NonNull
  public final TextView txtTotalDelivery;

  /**
   * Expects an already built PageErrorBinding for the error page; bind creates it before calling
   * here.
   */
  public CalreZaRankFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout alpLoadMore, @NonNull Button btnBenefitDetail,
      @NonNull ConstraintLayout clRankInfo, @NonNull LinearLayout llBenefitDetailContainer,
      @NonNull LinearLayout llCustomerName, @NonNull LinearLayout pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull TextView rankRectangleRounded, @NonNull RecyclerView rvMissionRank,
      @NonNull TextView txtCustomerName, @NonNull TextView txtMissionExpired,
      @NonNull TextView txtMissionExpiredLabel, @NonNull TextView txtTotalDelivery) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.btnBenefitDetail = btnBenefitDetail;
    this.clRankInfo = clRankInfo;
    this.llBenefitDetailContainer = llBenefitDetailContainer;
    this.llCustomerName = llCustomerName;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rankRectangleRounded = rankRectangleRounded;
    this.rvMissionRank = rvMissionRank;
    this.txtCustomerName = txtCustomerName;
    this.txtMissionExpired = txtMissionExpired;
    this.txtMissionExpiredLabel = txtMissionExpiredLabel;
    this.txtTotalDelivery = txtTotalDelivery;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalreZaRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so root is the layout's own FrameLayout and not
    // parent, which bind relies on. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.board_of_sender_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalreZaRankFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the constructor's parameter order, and id is updated before each one, so the
    // message names the first absent view. For example, if clRankInfo and rvMissionRank are both
    // absent, the break happens at clRankInfo, and only clRankInfo is reported.
    missingId: {
      id = R.id.alpLoadMore;
      LinearLayout alpLoadMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.btnBenefitDetail;
      Button btnBenefitDetail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitDetail == null) {
        break missingId;
      }

      id = R.id.clRankInfo;
      ConstraintLayout clRankInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRankInfo == null) {
        break missingId;
      }

      id = R.id.llBenefitDetailContainer;
      LinearLayout llBenefitDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBenefitDetailContainer == null) {
        break missingId;
      }

      id = R.id.llCustomerName;
      LinearLayout llCustomerName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCustomerName == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // The error view is fetched as a plain View and null-checked before it is wrapped, so an
      // absent error page is reported by its id like any other view.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Wrapped only after the null check. No exception from PageErrorBinding.bind is caught here,
      // so such a failure leaves this method directly instead of taking the missingId path.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rankRectangleRounded;
      TextView rankRectangleRounded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankRectangleRounded == null) {
        break missingId;
      }

      id = R.id.rvMissionRank;
      RecyclerView rvMissionRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMissionRank == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtMissionExpired;
      TextView txtMissionExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMissionExpired == null) {
        break missingId;
      }

      id = R.id.txtMissionExpiredLabel;
      TextView txtMissionExpiredLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMissionExpiredLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalDelivery;
      TextView txtTotalDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDelivery == null) {
        break missingId;
      }

      // Even when every child was found, the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new CalreZaRankFragmentBinding((FrameLayout) rootView, alpLoadMore,
          btnBenefitDetail, clRankInfo, llBenefitDetailContainer, llCustomerName, pageContentView,
          binding_pageErrorView, pageLoadingView, rankRectangleRounded, rvMissionRank,
          txtCustomerName, txtMissionExpired, txtMissionExpiredLabel, txtTotalDelivery);
    }
    // Reached only through a break, when id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
