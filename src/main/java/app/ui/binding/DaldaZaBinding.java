/*
 * Binds a voucher entry. bind looks up a nested ConstraintLayout, an icon and a name text under
 * the root, casts the root to ConstraintLayout, and keeps all four in final fields. Any missing
 * child stops the lookups and raises a NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binds a voucher promo entry. daldaZaLayout is found below the root, so it is a different
 * view from rootView.
 */
public final class DaldaZaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout daldaZaLayout;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final TextView voucherNameText;

  public DaldaZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout daldaZaLayout, @NonNull ImageView voucherIcon,
      @NonNull TextView voucherNameText) {
    this.rootView = rootView;
    this.daldaZaLayout = daldaZaLayout;
    this.voucherIcon = voucherIcon;
    this.voucherNameText = voucherNameText;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaZaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A missing clDaldaZa is reported even if the icon and name
    // are also absent.
    missingId: {
      id = R.id.clDaldaZa;
      ConstraintLayout daldaZaLayout = ViewBindings.findChildViewById(rootView, id);
      if (daldaZaLayout == null) {
        break missingId;
      }

      id = R.id.imgIconVoucher;
      ImageView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      id = R.id.txtVoucherName;
      TextView voucherNameText = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameText == null) {
        break missingId;
      }

      // The cast comes after all three lookups succeed, so a wrong root type surfaces only once
      // every child is present.
      return new DaldaZaBinding((ConstraintLayout) rootView, daldaZaLayout, voucherIcon,
          voucherNameText);
    }
    // Reached only through a break. id then holds the id of the first child not found, which
    // getResourceName turns into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
