/*
 * Wraps the choose-payment-method dialog layout, whose only required child is the included content
 * view. inflate builds the layout and passes its root to bind, and bind finds the content view and
 * binds it with PaymentMethodContentBinding before wrapping the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.choose_payment_method_dialog; content is the
 * included payment_method_content. Instances come from inflate or bind.
 */
public final class ChoosePaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaymentMethodContentBinding content;

  private ChoosePaymentMethodDialogBinding(@NonNull LinearLayout rootView, @NonNull PaymentMethodContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach set to false, so the returned
    // view is always the layout root. A true flag needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.choose_payment_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePaymentMethodDialogBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Any exception thrown by PaymentMethodContentBinding.bind passes straight out of this
      // method. The missing-view message below covers only the content id itself.
      PaymentMethodContentBinding content = PaymentMethodContentBinding.bind(contentView);

      return new ChoosePaymentMethodDialogBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
