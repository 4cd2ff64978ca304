/*
 * Binds a payment-method row whose root is a LinearLayout: bind looks up the icon, the detail
 * container and three text views by id, and reuses the root itself as llPaymentMethodItem. There
 * is no inflate, so callers inflate the layout and hand its root to bind, which returns a complete
 * binding or throws for the first missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PaymentMethodBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentMethodIcon;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout llPaymentMethodItem;

  @NonNull
  public final LinearLayout llPaymentMethodDetail;

  @NonNull
  public final TextView txtActionPaymentMethod;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtPaymentMethodType;

  public PaymentMethodBinding4(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentMethodIcon, @NonNull LinearLayout llPaymentMethodItem,
      @NonNull LinearLayout llPaymentMethodDetail,
      @NonNull TextView txtActionPaymentMethod, @NonNull TextView txtBalance,
      @NonNull TextView txtPaymentMethodType) {
    this.rootView = rootView;
    this.imgPaymentMethodIcon = imgPaymentMethodIcon;
    this.llPaymentMethodItem = llPaymentMethodItem;
    this.llPaymentMethodDetail = llPaymentMethodDetail;
    this.txtActionPaymentMethod = txtActionPaymentMethod;
    this.txtBalance = txtBalance;
    this.txtPaymentMethodType = txtPaymentMethodType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPaymentMethodIcon;
      ImageView imgPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethodIcon == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is not changed here and this step cannot take
      // the missing-id path; the cast runs after the icon lookup, so a missing icon is reported
      // before a wrong root type.
      LinearLayout llPaymentMethodItem = (LinearLayout) rootView;

      id = R.id.llPaymentMethodDetail;
      LinearLayout llPaymentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethodDetail == null) {
        break missingId;
      }

      // The three text views are found in field order (action, balance, type), so the first of
      // them absent is the one named in the exception.
      id = R.id.txtActionPaymentMethod;
      TextView txtActionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtActionPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodType;
      TextView txtPaymentMethodType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodType == null) {
        break missingId;
      }

      return new PaymentMethodBinding4(llPaymentMethodItem, imgPaymentMethodIcon,
          llPaymentMethodItem, llPaymentMethodDetail, txtActionPaymentMethod, txtBalance,
          txtPaymentMethodType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
