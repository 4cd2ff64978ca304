/*
 * Binds a layout whose root is a NestedScrollView to final fields for nine child views: a button,
 * an image, two LinearLayouts, four TextViews and a plain View. bind finds each one by id, in
 * order, under the root. The first absent view ends the search with an exception that names it. If
 * all are present, the constructor stores them and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class RedeemPointBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSeeBalance;

  @NonNull
  public final ImageView imgRedeemPoint;

  @NonNull
  public final LinearLayout llPointRedeemed;

  @NonNull
  public final LinearLayout llShareToSosMed;

  @NonNull
  public final TextView txtBalanceRedeemed;

  @NonNull
  public final TextView txtExpiredAt;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view4;

  public RedeemPointBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSeeBalance,
      @NonNull ImageView imgRedeemPoint, @NonNull LinearLayout llPointRedeemed,
      @NonNull LinearLayout llShareToSosMed, @NonNull TextView txtBalanceRedeemed,
      @NonNull TextView txtExpiredAt, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnSeeBalance = btnSeeBalance;
    this.imgRedeemPoint = imgRedeemPoint;
    this.llPointRedeemed = llPointRedeemed;
    this.llShareToSosMed = llShareToSosMed;
    this.txtBalanceRedeemed = txtBalanceRedeemed;
    this.txtExpiredAt = txtExpiredAt;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSeeBalance;
      // The generic result of findChildViewById is cast on assignment, so a view with this id but
      // of another class than Button fails with ClassCastException rather than the missing-view
      // message.
      Button btnSeeBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeBalance == null) {
        break missingId;
      }

      id = R.id.imgRedeemPoint;
      ImageView imgRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemPoint == null) {
        break missingId;
      }

      id = R.id.llPointRedeemed;
      LinearLayout llPointRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (llPointRedeemed == null) {
        break missingId;
      }

      id = R.id.llShareToSosMed;
      LinearLayout llShareToSosMed = ViewBindings.findChildViewById(rootView, id);
      if (llShareToSosMed == null) {
        break missingId;
      }

      id = R.id.txtBalanceRedeemed;
      TextView txtBalanceRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceRedeemed == null) {
        break missingId;
      }

      id = R.id.txtExpiredAt;
      TextView txtExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredAt == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all nine views are found, so a wrong root
      // type is reported only when nothing is missing.
      return new RedeemPointBinding((NestedScrollView) rootView, btnSeeBalance, imgRedeemPoint,
          llPointRedeemed, llShareToSosMed, txtBalanceRedeemed, txtExpiredAt, txtSubtitle, txtTitle,
          view4);
    }
    // id is left at the failed lookup. For example, it holds R.id.txtExpiredAt when the sixth
    // lookup fails, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
