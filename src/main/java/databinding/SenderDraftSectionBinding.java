/*
 * Binds the sender draft card tree: clear controls, a landmark area, and the sender, receiver and
 * recipient texts. Both inflate overloads produce the root from R.layout.sender_draft_section and
 * pass it to bind. bind looks up btnClearDraft, then takes the root itself as container, then
 * resolves the remaining fifteen children. Only a complete set reaches the private constructor. A
 * missing child stops bind with a NullPointerException naming the id being looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.sender_draft_section, the saved-draft card included by the sender detail screens.
 */
public final class SenderDraftSectionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout. It is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearDraft;

  /**
   * Set from the root view passed to bind, not from a child lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearIcon;

  @NonNull
  public final FrameLayout landmarkContainer;

  @NonNull
  public final LinearLayout llLandmark;

  @NonNull
  public final TextView tvChangeDraft;

  /**
   * tv and txt fields with the same suffix name separate ids. Each is looked up and required on
   * its own, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvOtherRecipient;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderDetail;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView txtClearDraft;

  @NonNull
  public final TextView txtOtherRecipient;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtSenderDetail;

  @NonNull
  public final TextView txtSenderName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private SenderDraftSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClearDraft, @NonNull ConstraintLayout container, @NonNull ImageView imgClear, @NonNull ImageView ivClear, @NonNull ImageView ivClearIcon, @NonNull FrameLayout landmarkContainer, @NonNull LinearLayout llLandmark, @NonNull TextView tvChangeDraft, @NonNull TextView tvOtherRecipient, @NonNull TextView tvReceiverName, @NonNull TextView tvSenderDetail, @NonNull TextView tvSenderName, @NonNull TextView txtClearDraft, @NonNull TextView txtOtherRecipient, @NonNull TextView txtReceiverName, @NonNull TextView txtSenderDetail, @NonNull TextView txtSenderName) {
    this.rootView = rootView;
    this.btnClearDraft = btnClearDraft;
    this.container = container;
    this.imgClear = imgClear;
    this.ivClear = ivClear;
    this.ivClearIcon = ivClearIcon;
    this.landmarkContainer = landmarkContainer;
    this.llLandmark = llLandmark;
    this.tvChangeDraft = tvChangeDraft;
    this.tvOtherRecipient = tvOtherRecipient;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderDetail = tvSenderDetail;
    this.tvSenderName = tvSenderName;
    this.txtClearDraft = txtClearDraft;
    this.txtOtherRecipient = txtOtherRecipient;
    this.txtReceiverName = txtReceiverName;
    this.txtSenderDetail = txtSenderDetail;
    this.txtSenderName = txtSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderDraftSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderDraftSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. A non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.sender_draft_section, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view is reported after the tree
    // was added.
    return bind(root);
  }

  @NonNull
  public static SenderDraftSectionBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // btnClearDraft is looked up before the container cast. A missing button is therefore reported
    // even when the root is not a ConstraintLayout, while any later missing view is reached only
    // after that cast succeeds.
    missingId: {
      id = R.id.btnClearDraft;
      // The type comes from the generic findChildViewById, so a view of another class throws
      // ClassCastException on this assignment.
      Button btnClearDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDraft == null) {
        break missingId;
      }

      // The container is the layout's root, so it is the view being bound.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClearIcon;
      ImageView ivClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClearIcon == null) {
        break missingId;
      }

      id = R.id.landmarkContainer;
      FrameLayout landmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (landmarkContainer == null) {
        break missingId;
      }

      id = R.id.llLandmark;
      LinearLayout llLandmark = ViewBindings.findChildViewById(rootView, id);
      if (llLandmark == null) {
        break missingId;
      }

      id = R.id.tvChangeDraft;
      TextView tvChangeDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDraft == null) {
        break missingId;
      }

      id = R.id.tvOtherRecipient;
      TextView tvOtherRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRecipient == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSenderDetail;
      TextView tvSenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderDetail == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.txtClearDraft;
      TextView txtClearDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtClearDraft == null) {
        break missingId;
      }

      id = R.id.txtOtherRecipient;
      TextView txtOtherRecipient = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherRecipient == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtSenderDetail;
      TextView txtSenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderDetail == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to container. Both arguments are the same
      // object.
      return new SenderDraftSectionBinding((ConstraintLayout) rootView, btnClearDraft, container, imgClear, ivClear, ivClearIcon, landmarkContainer, llLandmark, tvChangeDraft, tvOtherRecipient, tvReceiverName, tvSenderDetail, tvSenderName, txtClearDraft, txtOtherRecipient, txtReceiverName, txtSenderDetail, txtSenderName);
    }
    // Example: if tvSenderName is absent, id is R.id.tvSenderName when the block breaks, and the
    // message ends with the name ending in id/tvSenderName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name via concat, and the exception type
    // is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
