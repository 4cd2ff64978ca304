/*
 * Maps the e-wallet settings layout onto typed view fields. inflate builds
 * R.layout.fragment_ewallet_settings, can add it to a parent, and passes the root to bind. bind
 * looks up six required children in a fixed order. It returns a binding with every field set, or
 * throws a NullPointerException naming the first child it could not find. The error page is held
 * as its own ErrorPageBinding rather than a raw View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class EWalletSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout pageLoading;

  @NonNull
  public final FrameLayout pageContent;

  /**
   * A nested binding built from the pageErrorView child, so callers reach the error page's views
   * through it.
   */
  @NonNull
  public final ErrorPageBinding errorPage;

  @NonNull
  public final RecyclerView walletList;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  public EWalletSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull LinearLayout pageLoading,
      @NonNull FrameLayout pageContent, @NonNull ErrorPageBinding errorPage,
      @NonNull RecyclerView walletList, @NonNull ShimmerFrameLayout loadingShimmer) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.pageLoading = pageLoading;
    this.pageContent = pageContent;
    this.errorPage = errorPage;
    this.walletList = walletList;
    this.loadingShimmer = loadingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EWalletSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view. When attachToParent is true, parent must be non-null or addView throws.
    // The view is added before bind runs, so a bind failure still leaves it inside parent.
    View root = inflater.inflate(R.layout.fragment_ewallet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EWalletSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID,
    // which skips the return. Checks run top to bottom, so if both llPageLoading and rvEWallets
    // are absent, the error names llPageLoading.
    missingId: {
      id = R.id.llEmptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.llPageLoading;
      LinearLayout pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      FrameLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Found as a plain View and then wrapped. ErrorPageBinding.bind runs before rvEWallets and
      // sflLoading are looked up, so its exceptions come first.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding errorPage = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvEWallets;
      RecyclerView walletList = ViewBindings.findChildViewById(rootView, id);
      if (walletList == null) {
        break missingId;
      }

      id = R.id.sflLoading;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new EWalletSettingsBinding((ConstraintLayout) rootView, emptyState, pageLoading,
          pageContent, errorPage, walletList, loadingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
