/*
 * Binds a screen whose FrameLayout root holds two nested error pages, a loading page, a content
 * ConstraintLayout and a voucher RecyclerView. inflate creates the root from the
 * voucher_promo_fragment layout and passes it to bind. bind finds each child by id in order. For
 * each error page it first finds the host view, then builds an ErrorPageBinding over it, so those
 * two fields are child bindings rather than raw views. Any missing child stops binding with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class DaldaZaFragmentBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  /**
   * A child binding over the view with id EmptyErrorView. The error page's inner views are reached
   * through it, not through this class.
   */
  @NonNull
  public final ErrorPageBinding EmptyErrorView;

  @NonNull
  public final AppLoadingPage alpActiveVoucher;

  @NonNull
  public final ConstraintLayout llDaldaZaContent;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView rvVoucherList;

  public DaldaZaFragmentBinding(@NonNull FrameLayout root,
      @NonNull ErrorPageBinding EmptyErrorView, @NonNull AppLoadingPage alpActiveVoucher,
      @NonNull ConstraintLayout llDaldaZaContent, @NonNull ErrorPageBinding pageErrorView,
      @NonNull RecyclerView rvVoucherList) {
    this.root = root;
    this.EmptyErrorView = EmptyErrorView;
    this.alpActiveVoucher = alpActiveVoucher;
    this.llDaldaZaContent = llDaldaZaContent;
    this.pageErrorView = pageErrorView;
    this.rvVoucherList = rvVoucherList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DaldaZaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is voucher_promo_fragment, so bind expects that layout's ids.
    View root = inflater.inflate(R.layout.voucher_promo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaZaFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Only a null lookup breaks out to the handler below. If an ErrorPageBinding.bind call throws,
    // that exception passes straight out of this method.
    missingId: {
      id = R.id.EmptyErrorView;
      View EmptyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (EmptyErrorView == null) {
        break missingId;
      }
      // EmptyErrorView is wrapped in its own ErrorPageBinding, scoped to that view's subtree.
      ErrorPageBinding binding_EmptyErrorView = ErrorPageBinding.bind(EmptyErrorView);

      id = R.id.alpActiveVoucher;
      AppLoadingPage alpActiveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (alpActiveVoucher == null) {
        break missingId;
      }

      id = R.id.llDaldaZaContent;
      ConstraintLayout llDaldaZaContent = ViewBindings.findChildViewById(rootView, id);
      if (llDaldaZaContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // A second ErrorPageBinding on a different id, so the two error pages stay distinct.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvVoucherList;
      RecyclerView rvVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherList == null) {
        break missingId;
      }

      // Passes the child bindings, not the raw host views. Callers reach the error pages' contents
      // through EmptyErrorView and pageErrorView.
      return new DaldaZaFragmentBinding((FrameLayout) rootView, binding_EmptyErrorView,
          alpActiveVoucher, llDaldaZaContent, binding_pageErrorView, rvVoucherList);
    }
    // id still holds the lookup that failed. With both error hosts missing, for example, it names
    // EmptyErrorView because that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
