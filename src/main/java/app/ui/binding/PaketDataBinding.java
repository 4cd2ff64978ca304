/*
 * Binds the views of the paket data fragment layout to typed final fields under a ConstraintLayout
 * root. The views are an empty-state image, layouts and texts, a RecyclerView, a NestedScrollView,
 * a MaterialCardView, several pay texts, and content, error and loading page views. inflate builds
 * the tree and passes it to bind, which resolves fourteen child ids in declaration order and
 * throws a NullPointerException naming the first absent one. The error page child is stored as the
 * binding made by ErrorPageBinding.bind, while the loading page is kept as an AppLoadingPage view.
 * The root is cast and the object built only after every lookup succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class PaketDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final LinearLayout llCreditProduct;

  @NonNull
  public final LinearLayout llEmptyPackage;

  @NonNull
  public final MaterialCardView mcvFooter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds the binding made from the error page child rather than the child view itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * A custom view class; the child with this id must be an AppLoadingPage, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvPaketData;

  @NonNull
  public final TextView txtEmptyMessage;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final TextView txtTotalPayLabel;

  public PaketDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmptyState,
      @NonNull LinearLayout llCreditProduct, @NonNull LinearLayout llEmptyPackage,
      @NonNull MaterialCardView mcvFooter, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvPaketData,
      @NonNull TextView txtEmptyMessage, @NonNull TextView txtEmptyTitle,
      @NonNull TextView txtPay, @NonNull TextView txtTotalPay,
      @NonNull TextView txtTotalPayLabel) {
    this.rootView = rootView;
    this.imgEmptyState = imgEmptyState;
    this.llCreditProduct = llCreditProduct;
    this.llEmptyPackage = llEmptyPackage;
    this.mcvFooter = mcvFooter;
    this.nestedScrollView = nestedScrollView;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvPaketData = rvPaketData;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtPay = txtPay;
    this.txtTotalPay = txtTotalPay;
    this.txtTotalPayLabel = txtTotalPayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaketDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added below only when asked, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_paket_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaketDataBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.llCreditProduct;
      LinearLayout llCreditProduct = ViewBindings.findChildViewById(rootView, id);
      if (llCreditProduct == null) {
        break missingId;
      }

      id = R.id.llEmptyPackage;
      LinearLayout llEmptyPackage = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPackage == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Fetched as a plain View because it is only passed on to ErrorPageBinding.bind, not stored
      // directly.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested binding is made as soon as its child is found, before the remaining seven ids
      // are checked; if a later id is absent, it is dropped along with the exception.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvPaketData;
      RecyclerView rvPaketData = ViewBindings.findChildViewById(rootView, id);
      if (rvPaketData == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessage;
      TextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txtEmptyTitle;
      TextView txtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      // Last of the fourteen checks; with both txtPay and txtTotalPayLabel absent, the message
      // names txtPay, the earlier one in this order.
      id = R.id.txtTotalPayLabel;
      TextView txtTotalPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayLabel == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout, so a root of another type fails here, after
      // all lookups.
      return new PaketDataBinding((ConstraintLayout) rootView, imgEmptyState, llCreditProduct,
          llEmptyPackage, mcvFooter, nestedScrollView, pageContentView, binding_pageErrorView,
          pageLoadingView, rvPaketData, txtEmptyMessage, txtEmptyTitle, txtPay, txtTotalPay,
          txtTotalPayLabel);
    }
    // getResourceName resolves the id left by the failed lookup; if the list is absent, for
    // example, the message ends in a name of the form package:id/rvPaketData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
