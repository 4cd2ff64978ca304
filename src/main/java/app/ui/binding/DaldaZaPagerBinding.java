/*
 * Binds the views of the fragment_voucher_promo_pager layout to typed fields: a button inside a
 * card, a content container, an included error page, a TabLayout and a ViewPager. inflate creates
 * the tree and delegates to bind, which looks up the six required children in a fixed order and
 * builds the object only when all of them are present. The first absent child ends binding with a
 * NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class DaldaZaPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnRedeemPublicVoucher;

  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * This field holds a binding of the included error layout, not the raw container view, so its
   * own children are reached through it.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final TabLayout tlDaldaZa;

  @NonNull
  public final ViewPager vpDaldaZa;

  /**
   * The constructor assigns the fields without validation; bind supplies arguments that have
   * already been null-checked.
   */
  public DaldaZaPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnRedeemPublicVoucher, @NonNull MaterialCardView mcvButton,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull TabLayout tlDaldaZa, @NonNull ViewPager vpDaldaZa) {
    this.rootView = rootView;
    this.btnRedeemPublicVoucher = btnRedeemPublicVoucher;
    this.mcvButton = mcvButton;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.tlDaldaZa = tlDaldaZa;
    this.vpDaldaZa = vpDaldaZa;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because false is passed to the inflater, attaching is done here with addView, and only when
   * attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static DaldaZaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher_promo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout at the end, so a root of another type fails with
   * ClassCastException even when all the children exist.
   */
  @NonNull
  public static DaldaZaPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookup order decides what is reported: if both mcvButton and vpDaldaZa are missing, only
    // mcvButton's id reaches the message, because the block exits at the first null.
    missingId: {
      id = R.id.btnRedeemPublicVoucher;
      LPButton btnRedeemPublicVoucher = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemPublicVoucher == null) {
        break missingId;
      }

      id = R.id.mcvButton;
      MaterialCardView mcvButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvButton == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The error include is wrapped only after its container is confirmed non-null.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.tlDaldaZa;
      TabLayout tlDaldaZa = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlDaldaZa == null) {
        break missingId;
      }

      id = R.id.vpDaldaZa;
      ViewPager vpDaldaZa = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpDaldaZa == null) {
        break missingId;
      }

      // This line is reached only after all six checks pass.
      return new DaldaZaPagerBinding((ConstraintLayout) rootView, btnRedeemPublicVoucher,
          mcvButton, pageContentView, pageErrorViewBinding, tlDaldaZa, vpDaldaZa);
    }
    // id still holds the value that failed, and getResourceName resolves it to a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
