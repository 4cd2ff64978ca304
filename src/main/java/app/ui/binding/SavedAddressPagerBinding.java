/*
 * Binds the saved-address pager screen, a ConstraintLayout holding a search field, tabs, a view
 * pager, a divider, a content container, a loading view and an error section, to typed final
 * fields. inflate creates the tree from the saved_address_pager_fragment layout and passes it to
 * bind, which finds each child in field order. The error section is wrapped in its own
 * PageErrorBinding, so callers reach it through that binding rather than as a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class SavedAddressPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearchName;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Typed as a nested binding, not a view; bind builds it from the child found under
   * R.id.pageErrorView.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TabLayout tlSavedAddress;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpSavedAddress;

  public SavedAddressPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LionAppCompatAutoCompleteTextView edtSearchName,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull TabLayout tlSavedAddress,
      @NonNull View vDivider, @NonNull ViewPager vpSavedAddress) {
    this.rootView = rootView;
    this.edtSearchName = edtSearchName;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.tlSavedAddress = tlSavedAddress;
    this.vDivider = vDivider;
    this.vpSavedAddress = vpSavedAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAddressPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here. The view is attached by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.saved_address_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedAddressPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.edtSearchName;
      LionAppCompatAutoCompleteTextView edtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Fetched as a plain View because it only feeds PageErrorBinding.bind below; the null check
      // guards that call.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested bind runs before pageLoadingView and the later children are looked up, so if it
      // throws, that happens ahead of their missing-id checks.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.tlSavedAddress;
      TabLayout tlSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlSavedAddress == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpSavedAddress;
      ViewPager vpSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (vpSavedAddress == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, and the binding stores
      // binding_pageErrorView, not the raw pageErrorView view.
      return new SavedAddressPagerBinding((ConstraintLayout) rootView, edtSearchName,
          pageContentView, binding_pageErrorView, pageLoadingView, tlSavedAddress, vDivider,
          vpSavedAddress);
    }
    // id holds whichever lookup failed, for example R.id.tlSavedAddress when the search field,
    // content, error and loading views were all found but the tabs were not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
