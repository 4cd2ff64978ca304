/*
 * Binds the payment-method dialog, whose CoordinatorLayout root holds a choose button, a close
 * image, a list of methods, a title and a divider line. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child under the root in field order and
 * either returns the typed references or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class PaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Not a separate child. bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerLine;

  public PaymentMethodDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button chooseButton, @NonNull ImageView closeImage,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView paymentMethodsList,
      @NonNull TextView titleText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.closeImage = closeImage;
    this.container = container;
    this.paymentMethodsList = paymentMethodsList;
    this.titleText = titleText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root, while a non-null parent still
    // provides layout params. parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.payment_method_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChoose;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Cast after btnChoose and imgClose are found but before rvPaymentMethods is checked. A root
      // that is not a CoordinatorLayout therefore throws ClassCastException only when those first
      // two exist.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.rvPaymentMethods;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as plain View, so any view class carrying vLine passes the lookup.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new PaymentMethodDialogBinding(container, chooseButton, closeImage,
          container, paymentMethodsList, titleText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
