/*
 * Binds a LinearLayout that shows a receiver and that receiver's address in two text views,
 * exposing them as typed final fields. bind checks tvReceiver before tvReceiverAddress, so when
 * both are absent the exception names tvReceiver.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ReceiverAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverAddress;

  public ReceiverAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverAddress) {
    this.rootView = rootView;
    this.tvReceiver = tvReceiver;
    this.tvReceiverAddress = tvReceiverAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReceiverAddress;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. The LinearLayout cast comes after them, so
      // a wrongly typed root throws ClassCastException, not the missing-view error.
      return new ReceiverAddressBinding((LinearLayout) rootView, tvReceiver, tvReceiverAddress);
    }
    // id still holds the failed lookup's value here, and getResourceName renders it as
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
