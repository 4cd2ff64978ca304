/*
 * Binds a tabbed payment pager: a ConstraintLayout root holding a TabLayout, a divider View and a
 * ViewPager. The single inflate overload inflates R.layout.fragment_ppob_payment_pager and passes
 * the root to bind, which fetches the three children by id in order and throws on the first that
 * is absent. The binding only finds the views; linking the tabs to the pager is left to the
 * caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PpobPaymentPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlPayments;

  /**
   * Kept as a plain View, so bind makes no cast and accepts any view type under that id.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpPayments;

  public PpobPaymentPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlPayments, @NonNull View vDivider, @NonNull ViewPager vpPayments) {
    this.rootView = rootView;
    this.tlPayments = tlPayments;
    this.vDivider = vDivider;
    this.vpPayments = vpPayments;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobPaymentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, when given, only
    // supplies layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ppob_payment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobPaymentPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tlPayments;
      TabLayout tlPayments = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlPayments == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpPayments;
      ViewPager vpPayments = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPayments == null) {
        break missingId;
      }

      return new PpobPaymentPagerBinding((ConstraintLayout) rootView, tlPayments, vDivider,
          vpPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
