/*
 * Holds typed references to the views of the failed redeem-point dialog layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through inflate or wrap an existing view
 * through bind; both paths end in bind, which finds each child by ID and either builds the object
 * or throws, naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class FailedRedeemPointDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imgRedeemPoint;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view4;

  /**
   * Only stores the given views and checks nothing, so bind is the path that ensures no field is
   * null.
   */
  public FailedRedeemPointDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPositive, @NonNull ImageView imgRedeemPoint, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.imgRedeemPoint = imgRedeemPoint;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedRedeemPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params, and the root is added to it
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.failed_redeem_point_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedRedeemPointDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.imgRedeemPoint;
      ImageView imgRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemPoint == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // all five children were found.
      return new FailedRedeemPointDialogBinding((NestedScrollView) rootView, btnPositive,
          imgRedeemPoint, txtMessage, txtTitle, view4);
    }
    // id still holds the ID of the lookup that failed: if btnPositive and imgRedeemPoint are found
    // but txtMessage is not, the message ends in the full resource name of txtMessage, of the form
    // package:id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
