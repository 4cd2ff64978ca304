/*
 * Holds typed references to the views of the bottom_choose_voucher_dialog layout, with a
 * ConstraintLayout root and seven named children. inflate builds the layout from XML and passes it
 * to bind, which looks up each child by id in a fixed order. bind either returns a binding over
 * all seven views or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomChooseVoucherDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton redeemButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialCardView buttonCard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View divider;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that first makes
   * sure each one was found.
   */
  public BottomChooseVoucherDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton redeemButton, @NonNull ImageView closeIcon,
      @NonNull MaterialCardView buttonCard, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ViewPager viewPager, @NonNull View divider) {
    this.rootView = rootView;
    this.redeemButton = redeemButton;
    this.closeIcon = closeIcon;
    this.buttonCard = buttonCard;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseVoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so its layout params still come from parent
    // but it is not yet added; it is added below only when asked. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_choose_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseVoucherDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so after a break id still holds the id that failed; with both
    // ivClose and txtTitle absent, ivClose is checked first and is the one reported.
    missingId: {
      id = R.id.btnRedeemPublicVoucher;
      LPButton redeemButton = ViewBindings.findChildViewById(rootView, R.id.btnRedeemPublicVoucher);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mcvButton;
      MaterialCardView buttonCard = ViewBindings.findChildViewById(rootView, R.id.mcvButton);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.tlDaldaZa;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tlDaldaZa);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpDaldaZa;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vpDaldaZa);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View divider = ViewBindings.findChildViewById(rootView, R.id.vwLine);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, even though all seven lookups passed.
      return new BottomChooseVoucherDialogBinding((ConstraintLayout) rootView, redeemButton,
          closeIcon, buttonCard, tabLayout, title, viewPager, divider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
