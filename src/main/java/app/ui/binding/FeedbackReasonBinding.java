/*
 * Binds a view tree rooted at a ConstraintLayout to typed references for a check icon, a
 * LinearLayout, a MaterialCardView and a TextView. Only bind is offered, with no inflate, so a
 * caller inflates the layout itself and passes the root in. bind checks the four child IDs in
 * order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class FeedbackReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final MaterialCardView reasonCard;

  @NonNull
  public final TextView reasonText;

  public FeedbackReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIcon,
      @NonNull LinearLayout reasonLayout, @NonNull MaterialCardView reasonCard,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.reasonLayout = reasonLayout;
    this.reasonCard = reasonCard;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated and be a ConstraintLayout; the lookups search only beneath
   * it, so the root's own ID never satisfies one of them.
   */
  @NonNull
  public static FeedbackReasonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.imgCheckFeedbackReason;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.llFeedbackReason;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.mcvFeedbackReason;
      MaterialCardView reasonCard = ViewBindings.findChildViewById(rootView, id);
      if (reasonCard == null) {
        break missingId;
      }

      id = R.id.txtFeedbackReason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast of rootView is not checked
      // before this point.
      return new FeedbackReasonBinding((ConstraintLayout) rootView, checkIcon, reasonLayout,
          reasonCard, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
