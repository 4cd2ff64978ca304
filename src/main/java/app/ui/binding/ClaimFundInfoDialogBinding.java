/*
 * Holds typed references to the three required children of the claim_fund_info_dialog_fragment
 * layout under a ConstraintLayout root: a RecyclerView, a title TextView and a plain swipe view.
 * inflate builds the tree and passes it to bind, which casts each found child to its field type.
 * bind throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ClaimFundInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView claimFundInfoList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View swipeView;

  public ClaimFundInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView claimFundInfoList, @NonNull TextView titleText,
      @NonNull View swipeView) {
    this.rootView = rootView;
    this.claimFundInfoList = claimFundInfoList;
    this.titleText = titleText;
    this.swipeView = swipeView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always choose the parent and the attach flag
   * themselves.
   */
  @NonNull
  public static ClaimFundInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.claim_fund_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimFundInfoDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rvClaimFundInfo;
      // The cast throws ClassCastException if the view with this id is not a RecyclerView; only a
      // missing view takes the break path.
      RecyclerView claimFundInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (claimFundInfoList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked last, so if both txtTitle and vSwipe are absent the error names txtTitle.
      id = R.id.vSwipe;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      return new ClaimFundInfoDialogBinding((ConstraintLayout) rootView, claimFundInfoList,
          titleText, swipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
