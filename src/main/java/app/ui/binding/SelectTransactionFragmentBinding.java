/*
 * Binds the select-transaction screen: a ConstraintLayout root holding a divider, a notes
 * background image and text, a reward icon, a services list, a loading page and a nested error
 * page. inflate creates the layout and hands its root to bind, which looks up seven children by id
 * in a fixed order. The error page is resolved in two steps: bind finds its host view, then wraps
 * it in a PageErrorBinding, so that field gives access to the error page's own views. A missing
 * child makes bind throw a NullPointerException with the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class SelectTransactionFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Held as a plain View, so a view of any type under this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgNotesBackground;

  @NonNull
  public final ImageView imgRewardIcon;

  /**
   * A child binding, not a view. Its root is the view found under the pageErrorView id.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoading;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView txtNotes;

  public SelectTransactionFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull View dividerView, @NonNull ImageView imgNotesBackground,
      @NonNull ImageView imgRewardIcon, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoading, @NonNull RecyclerView rvServices,
      @NonNull TextView txtNotes) {
    this.root = root;
    this.dividerView = dividerView;
    this.imgNotesBackground = imgNotesBackground;
    this.imgRewardIcon = imgRewardIcon;
    this.pageErrorView = pageErrorView;
    this.pageLoading = pageLoading;
    this.rvServices = rvServices;
    this.txtNotes = txtNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets bound. Attaching, when requested,
    // goes through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.select_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTransactionFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Check order is dividerView, imgNotesBackground, imgRewardIcon, pageErrorView, pageLoading,
    // rvServices, txtNotes. With both imgRewardIcon and txtNotes absent, the message names
    // imgRewardIcon, because the block exits at the first failure.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgNotesBackground;
      ImageView imgNotesBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgNotesBackground == null) {
        break missingId;
      }

      id = R.id.imgRewardIcon;
      ImageView imgRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardIcon == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs before pageLoading is looked up, so an exception from PageErrorBinding.bind ends
      // binding before the later views are checked.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoading;
      AppLoadingPage pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have already
      // succeeded.
      return new SelectTransactionFragmentBinding((ConstraintLayout) rootView, dividerView,
          imgNotesBackground, imgRewardIcon, binding_pageErrorView, pageLoading, rvServices,
          txtNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
