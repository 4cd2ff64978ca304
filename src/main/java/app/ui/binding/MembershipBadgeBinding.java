/*
 * Binds the membership badge layout from a view that is already inflated; the class has no inflate
 * method. bind looks up seven children in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. If all are found, every field is set once in
 * the constructor and is final afterwards, so the binding always reflects the views present when
 * bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class MembershipBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The inner badge container found under clMembershipBadge. It is separate from root, which is
   * the view passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout badge;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView level;

  public MembershipBadgeBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout badge,
      @NonNull ImageView badgeIcon, @NonNull ImageView progressIcon, @NonNull LinearLayout divider,
      @NonNull ProgressBar progressBar, @NonNull TextView description, @NonNull TextView level) {
    this.root = root;
    this.badge = badge;
    this.badgeIcon = badgeIcon;
    this.progressIcon = progressIcon;
    this.divider = divider;
    this.progressBar = progressBar;
    this.description = description;
    this.level = level;
  }

  @NonNull
  public static MembershipBadgeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the
      // earliest, for example clMembershipBadge before ivMembershipBadge.
      id = R.id.clMembershipBadge;
      ConstraintLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.ivMembershipBadge;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.ivMembershipProgress;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.llDivider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The found view is cast to ProgressBar on assignment, so the view under
      // pbMembershipProgress must be a ProgressBar or subclass, or a ClassCastException is thrown
      // here rather than the missing-view exception.
      id = R.id.pbMembershipProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMembershipDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvMembershipLevel;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // bind only accepts a ConstraintLayout root; any other root type throws ClassCastException
      // before the object is built.
      return new MembershipBadgeBinding((ConstraintLayout) rootView, badge, badgeIcon, progressIcon,
          divider, progressBar, description, level);
    }
    // Example: if clMembershipBadge and ivMembershipBadge are found but ivMembershipProgress is
    // not, id still holds ivMembershipProgress and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
