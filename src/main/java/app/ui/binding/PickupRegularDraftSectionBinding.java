/*
 * Wraps an already inflated draft card so its texts, image and delete button are reachable as
 * typed fields. The class offers only bind and its constructor is private, so every instance comes
 * from a root already in a hierarchy after all seven children are verified.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the draft card inside R.layout.pickup_regular_sender_detail (id clDraftSection).
 */
public final class PickupRegularDraftSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtDraftDate;

  @NonNull
  public final TextView txtDraftPackage;

  @NonNull
  public final TextView txtDraftTitle;

  @NonNull
  public final TextView txtDraftSender;

  @NonNull
  public final TextView txtDraftReceiver;

  @NonNull
  public final ImageView imgDraft;

  @NonNull
  public final Button btnDeleteDraft;

  /**
   * Takes no container argument; container is filled from rootView, so the two fields always point
   * at the same view.
   */
  private PickupRegularDraftSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtDraftDate, @NonNull TextView txtDraftPackage, @NonNull TextView txtDraftTitle, @NonNull TextView txtDraftSender, @NonNull TextView txtDraftReceiver, @NonNull ImageView imgDraft, @NonNull Button btnDeleteDraft) {
    this.rootView = rootView;
    this.container = rootView;
    this.txtDraftDate = txtDraftDate;
    this.txtDraftPackage = txtDraftPackage;
    this.txtDraftTitle = txtDraftTitle;
    this.txtDraftSender = txtDraftSender;
    this.txtDraftReceiver = txtDraftReceiver;
    this.imgDraft = imgDraft;
    this.btnDeleteDraft = btnDeleteDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupRegularDraftSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A failed lookup breaks out of this block; only the last statement inside it returns.
    missingId: {
      id = R.id.txtDraftDate;
      // findChildViewById looks only below rootView; the explicit cast means a view of another
      // class under this id throws ClassCastException instead of breaking out.
      TextView txtDraftDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraftDate == null) {
        break missingId;
      }

      id = R.id.txtDraftPackage;
      TextView txtDraftPackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraftPackage == null) {
        break missingId;
      }

      id = R.id.txtDraftTitle;
      TextView txtDraftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraftTitle == null) {
        break missingId;
      }

      id = R.id.txtDraftSender;
      TextView txtDraftSender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraftSender == null) {
        break missingId;
      }

      id = R.id.txtDraftReceiver;
      TextView txtDraftReceiver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraftReceiver == null) {
        break missingId;
      }

      id = R.id.imgDraft;
      ImageView imgDraft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDraft == null) {
        break missingId;
      }

      // Checked last, so a card missing only this button still passes the six lookups above before
      // failing.
      id = R.id.btnDeleteDraft;
      Button btnDeleteDraft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDraft == null) {
        break missingId;
      }

      // The root cast runs after all seven child lookups and throws ClassCastException if the card
      // root is not a ConstraintLayout; that same object also becomes container.
      return new PickupRegularDraftSectionBinding((ConstraintLayout) rootView, txtDraftDate, txtDraftPackage, txtDraftTitle, txtDraftSender, txtDraftReceiver, imgDraft, btnDeleteDraft);
    }
    // Example: a card without txtDraftReceiver passes the first four lookups, breaks with id at
    // R.id.txtDraftReceiver, and the message names that entry; imgDraft and btnDeleteDraft are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
