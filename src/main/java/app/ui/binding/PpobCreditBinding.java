/*
 * Binds the credit product layout to typed references: a ConstraintLayout root and fourteen
 * descendants. Among them are a NestedScrollView, a RecyclerView, a MaterialCardView, an
 * AppLoadingPage, a nested PageErrorBinding and several image, layout and text views. inflate
 * builds the tree detached and passes it to bind, which resolves the children in a fixed order.
 * bind throws a NullPointerException naming the first child it doesn't find and otherwise returns
 * one instance holding every reference. All fields are final and set once in the constructor, so a
 * binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class PpobCreditBinding implements ViewBinding {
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
   * A binding rather than a view: its root is the view carrying the pageErrorView id, wrapped by
   * PageErrorBinding.bind.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvCreditProducts;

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

  /**
   * Stores the references as given without any lookup or check; bind is the path that verifies
   * each one exists.
   */
  public PpobCreditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmptyState,
      @NonNull LinearLayout llCreditProduct, @NonNull LinearLayout llEmptyPackage,
      @NonNull MaterialCardView mcvFooter, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvCreditProducts,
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
    this.rvCreditProducts = rvCreditProducts;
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
  public static PpobCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when requested, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ppob_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobCreditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out of this block leaves id on the failed
    // view. For example, if the first thirteen resolve but txtTotalPayLabel does not, the message
    // ends with txtTotalPayLabel's resource name.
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
      // Found as a plain View and then wrapped by PageErrorBinding.bind before pageLoadingView is
      // looked up. That nested bind therefore runs even when a later required view turns out to be
      // absent.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // findChildViewById is generic, so assigning its result here casts to AppLoadingPage. A view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvCreditProducts;
      RecyclerView rvCreditProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditProducts == null) {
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

      id = R.id.txtTotalPayLabel;
      TextView txtTotalPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast needs a
      // ConstraintLayout.
      return new PpobCreditBinding((ConstraintLayout) rootView, imgEmptyState, llCreditProduct,
          llEmptyPackage, mcvFooter, nestedScrollView, pageContentView, binding_pageErrorView,
          pageLoadingView, rvCreditProducts, txtEmptyMessage, txtEmptyTitle, txtPay, txtTotalPay,
          txtTotalPayLabel);
    }
    // Reached only through a break; getResourceName renders id in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
