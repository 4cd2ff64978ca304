/*
 * Gives typed access to the two id-bearing views of the rejected_claim_reason_item layout, whose
 * root is a ConstraintLayout. inflate builds the layout and passes it to bind. bind looks up the
 * text view and then the separator, and throws a NullPointerException naming the first absent id.
 * Otherwise it stores both views together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

public final class RejectedClaimReasonItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final View vVerticalSeparator;

  public RejectedClaimReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRejectedReason, @NonNull View vVerticalSeparator) {
    this.rootView = rootView;
    this.tvRejectedReason = tvRejectedReason;
    this.vVerticalSeparator = vVerticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectedClaimReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView does the attaching, so the item view
    // stays the root given to bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rejected_claim_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectedClaimReasonItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so the error path below can name whichever view was
    // absent.
    missingId: {
      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.vVerticalSeparator;
      View vVerticalSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSeparator == null) {
        break missingId;
      }

      return new RejectedClaimReasonItemBinding((ConstraintLayout) rootView, tvRejectedReason,
          vVerticalSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
