/*
 * Holds typed references to the three text views of one claim dashboard row, whose root is a
 * ConstraintLayout. inflate creates the row from its layout and passes it to bind. bind resolves
 * the claim number, then the status, then the separator, and throws with the resource name of the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ClaimDashboardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimStatus;

  /**
   * The separator is declared as a TextView, so bind assigns it as one; a view of another class
   * under that id throws ClassCastException during binding.
   */
  @NonNull
  public final TextView tvHorizontalSeparator;

  public ClaimDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClaimNumber, @NonNull TextView tvClaimStatus,
      @NonNull TextView tvHorizontalSeparator) {
    this.rootView = rootView;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimStatus = tvClaimStatus;
    this.tvHorizontalSeparator = tvHorizontalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is left to the branch below.
    View root = inflater.inflate(R.layout.claim_dashboard_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDashboardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvClaimNumber;
      TextView tvClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tvClaimStatus;
      TextView tvClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tvHorizontalSeparator;
      TextView tvHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups, so a wrong root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ClaimDashboardItemBinding((ConstraintLayout) rootView, tvClaimNumber,
          tvClaimStatus, tvHorizontalSeparator);
    }
    // id holds the last lookup attempted. If tvClaimNumber and tvClaimStatus are found but
    // tvHorizontalSeparator is not, the message ends in id/tvHorizontalSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
