/*
 * Binds the header section of the sender-detail screen: a title TextView, two PickupStepIndicator
 * views and a plain separator View, all under a LinearLayout root. The static bind finds each one
 * by id in the order txtStepTitle, idcFirst, idcThird, vSeparator2 and passes them to the private
 * constructor. The outer binding calls it on the view found under header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the step header inside R.layout.pickup_regular_sender_detail (id header).
 */
public final class PickupRegularHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStepTitle;

  @NonNull
  public final PickupStepIndicator idcFirst;

  @NonNull
  public final PickupStepIndicator idcThird;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vSeparator2;

  private PickupRegularHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStepTitle, @NonNull PickupStepIndicator idcFirst, @NonNull PickupStepIndicator idcThird, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.txtStepTitle = txtStepTitle;
    this.idcFirst = idcFirst;
    this.idcThird = idcThird;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupRegularHeaderBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtStepTitle;
      TextView txtStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStepTitle == null) {
        break missingId;
      }

      id = R.id.idcFirst;
      PickupStepIndicator idcFirst = (PickupStepIndicator) ViewBindings.findChildViewById(rootView, id);
      if (idcFirst == null) {
        break missingId;
      }

      id = R.id.idcThird;
      PickupStepIndicator idcThird = (PickupStepIndicator) ViewBindings.findChildViewById(rootView, id);
      if (idcThird == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      // The cast to View cannot fail, so only absence of the id can stop binding here.
      View vSeparator2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The PickupStepIndicator casts above throw ClassCastException if the view under idcFirst or
      // idcThird is of some other class.
      return new PickupRegularHeaderBinding((LinearLayout) rootView, txtStepTitle, idcFirst, idcThird, vSeparator2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
