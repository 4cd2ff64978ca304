/*
 * Holds typed references to a ConstraintLayout root and three of its child views. They are read
 * through fields instead of repeated id lookups. bind builds the holder from an existing view tree
 * and throws if any child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView inviteFriendText;

  @NonNull
  public final TextView titleText;

  public InviteFriendBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView inviteFriendText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.inviteFriendText = inviteFriendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the failing one. Searching
    // stops at the first absent view, so only that id is reported.
    missingId: {
      id = R.id.llContainer;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.txtInviteFriend;
      TextView inviteFriendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InviteFriendBinding((ConstraintLayout) rootView, containerLayout,
          inviteFriendText, titleText);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
