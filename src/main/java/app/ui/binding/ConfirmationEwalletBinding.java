/*
 * Binds the fragment_confirmation_ewallet layout, a LinearLayout holding two buttons, an
 * illustration and two text views. inflate creates the tree and delegates to bind, which resolves
 * each child by id before building the holder; callers then reach the widgets through the public
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class ConfirmationEwalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  public ConfirmationEwalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ImageView imgIllustration, @NonNull TextView txtHeader,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgIllustration = imgIllustration;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationEwalletBinding bind(@NonNull View view) {
    // id always holds the id being looked up, so a break out of the labeled block reports exactly
    // that view; for example, if btnNegative is found but btnPositive is not, the message is
    // "Missing required view with ID: " followed by the resource name of btnPositive.
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(view, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(view, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(view, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(view, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(view, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ConfirmationEwalletBinding((LinearLayout) view, btnNegative, btnPositive,
          imgIllustration, txtHeader, txtMessage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmationEwalletBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attachment is done by hand below, so
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_confirmation_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
