/*
 * Inflates R.layout.drada_nex_list, or wraps an existing tree, and exposes a RecyclerView, a
 * TextView, a ConstraintLayout and a LinearLayout from it as typed fields. Both inflate overloads
 * end in bind, which finds the four views by id in that order and builds the binding only when all
 * are present; the first missing id is reported in a NullPointerException. No state is kept beyond
 * the final references, so the binding reflects the tree it was bound to.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.drada_nex_list. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class DradaNexListBinding implements ViewBinding {
  /**
   * The cast in bind makes a LinearLayout root a precondition; any other root type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInviteeList;

  @NonNull
  public final TextView tvReferralPeriod;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llEmptyState;

  private DradaNexListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInviteeList, @NonNull TextView tvReferralPeriod, @NonNull ConstraintLayout clContent, @NonNull LinearLayout llEmptyState) {
    this.rootView = rootView;
    this.rvInviteeList = rvInviteeList;
    this.tvReferralPeriod = tvReferralPeriod;
    this.clContent = clContent;
    this.llEmptyState = llEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradaNexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DradaNexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root rather than the
    // parent, so bind receives the tree it expects.
    View root = inflater.inflate(R.layout.drada_nex_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradaNexListBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvInviteeList;
      RecyclerView rvInviteeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInviteeList == null) {
        break missingId;
      }

      id = R.id.tvReferralPeriod;
      TextView tvReferralPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferralPeriod == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new DradaNexListBinding((LinearLayout) rootView, rvInviteeList, tvReferralPeriod, clContent, llEmptyState);
    }
    // If clContent were the first view not found, id would hold R.id.clContent here and the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
