/*
 * Binds the outstanding payment bottom sheet: a pay button, an illustration, title and message
 * text, and a plain swipe view. inflate builds the tree and calls bind, which checks each required
 * child in a fixed order and builds the holder only when all five are found. contentLayout is the
 * root itself, so it and rootView are the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OutstandingPaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnPay;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public OutstandingPaymentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnPay, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imgIllustration, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.contentLayout = contentLayout;
    this.imgIllustration = imgIllustration;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutstandingPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the sheet root is returned as-is. Attaching happens below only
    // on request, and a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.outstanding_payment_guest_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutstandingPaymentBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPay;
      LPButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // No id check here, because the root is reused as contentLayout. A root of another type
      // fails with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last check. If every earlier lookup succeeded and this one fails, the error
      // names vSwipe.
      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      return new OutstandingPaymentBottomSheetBinding((ConstraintLayout) rootView, btnPay,
          contentLayout, imgIllustration, txtMessage, txtTitle, vSwipe);
    }
    // The id from the last assignment identifies the failing view and is turned into its full
    // resource name. For example, it names btnPay if the very first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
