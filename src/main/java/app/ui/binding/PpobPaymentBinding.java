/*
 * Binds the fragment_ppob_payment layout, a ConstraintLayout root with a content area, a payment
 * RecyclerView, an empty state block with image, title and subtitle, and an error page. bind
 * resolves each child in field order, wraps the error page subtree in ErrorPageBinding, and fails
 * with NullPointerException naming the first absent id; inflate delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class PpobPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * A nested binding rather than a view; the error page widgets are reached through it.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView txtEmptyStateSubtitle;

  @NonNull
  public final TextView txtEmptyStateTitle;

  public PpobPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmptyState,
      @NonNull LinearLayout llEmptyState, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull RecyclerView rvPayments,
      @NonNull TextView txtEmptyStateSubtitle, @NonNull TextView txtEmptyStateTitle) {
    this.rootView = rootView;
    this.imgEmptyState = imgEmptyState;
    this.llEmptyState = llEmptyState;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.rvPayments = rvPayments;
    this.txtEmptyStateSubtitle = txtEmptyStateSubtitle;
    this.txtEmptyStateTitle = txtEmptyStateTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobPaymentBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(view, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(view, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(view, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Found as a plain View and only then wrapped; a failure inside ErrorPageBinding.bind
      // propagates directly and is not reported through the missing-id message below.
      View pageErrorView = ViewBindings.findChildViewById(view, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested bind runs before rvPayments and the empty state texts are checked, so a broken
      // error page subtree surfaces first even when later ids are also absent.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(view, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateSubtitle;
      TextView txtEmptyStateSubtitle = ViewBindings.findChildViewById(view, id);
      if (txtEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateTitle;
      TextView txtEmptyStateTitle = ViewBindings.findChildViewById(view, id);
      if (txtEmptyStateTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups and the nested bind; the root must be a
      // ConstraintLayout or the cast throws.
      return new PpobPaymentBinding((ConstraintLayout) view, imgEmptyState, llEmptyState,
          pageContentView, binding_pageErrorView, rvPayments, txtEmptyStateSubtitle,
          txtEmptyStateTitle);
    }
    // id still holds the last id tried; for example, with imgEmptyState and llEmptyState present
    // but pageContentView missing, the message carries the resource name of pageContentView.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PpobPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_ppob_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
