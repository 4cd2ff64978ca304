/*
 * Maps the claim_detail_sender_section layout, whose root is a LinearLayout, to typed fields for
 * its icons and its label and value text views. inflate creates the tree and passes its root to
 * bind. bind searches the nine children in declaration order and either builds the binding or
 * throws naming the first id it could not find. The fields are final and are set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClaimDetailSenderSectionBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots elsewhere, so getRoot returns this type
   * and bind casts the passed view to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgUserIcon;

  /**
   * Found by id beneath the root, so it is a view separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRecipient;

  @NonNull
  public final TextView txtRecipientLabel;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtSenderLabel;

  public ClaimDetailSenderSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocationIcon, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llSender, @NonNull TextView txtDestination,
      @NonNull TextView txtLocation, @NonNull TextView txtRecipient,
      @NonNull TextView txtRecipientLabel, @NonNull TextView txtSender,
      @NonNull TextView txtSenderLabel) {
    this.rootView = rootView;
    this.imgLocationIcon = imgLocationIcon;
    this.imgUserIcon = imgUserIcon;
    this.llSender = llSender;
    this.txtDestination = txtDestination;
    this.txtLocation = txtLocation;
    this.txtRecipient = txtRecipient;
    this.txtRecipientLabel = txtRecipientLabel;
    this.txtSender = txtSender;
    this.txtSenderLabel = txtSenderLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ClaimDetailSenderSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.claim_detail_sender_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDetailSenderSectionBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order. If both txtLocation and txtSender are missing, only
    // txtLocation is reported, since the search stops at the first failure.
    missingId: {
      id = R.id.imgLocationIcon;
      ImageView imgLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.llSender;
      LinearLayout llSender = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      // findChildViewById does not match rootView itself, so the root's own id can never satisfy
      // one of these lookups.
      TextView txtDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtRecipient;
      TextView txtRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecipient == null) {
        break missingId;
      }

      id = R.id.txtRecipientLabel;
      TextView txtRecipientLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientLabel == null) {
        break missingId;
      }

      id = R.id.txtSender;
      TextView txtSender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSender == null) {
        break missingId;
      }

      id = R.id.txtSenderLabel;
      TextView txtSenderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine children are found. A root of another
      // type throws ClassCastException here.
      return new ClaimDetailSenderSectionBinding((LinearLayout) rootView, imgLocationIcon,
          imgUserIcon, llSender, txtDestination, txtLocation, txtRecipient, txtRecipientLabel,
          txtSender, txtSenderLabel);
    }
    // getResourceName gives the entry name of the stored id, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
