/*
 * Collects the views of a share dialog: a title, a description, an image, a close icon and four
 * LinearLayout share-button containers. inflate builds the layout detached, attaches it on request
 * and passes the root to bind, which finds each of the eight children by id in alphabetical field
 * order and returns the binding or throws for the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Bind Share Menu in Form Link.
 */
public final class FormLinkShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Four fields share the LinearLayout type and each is matched only by its own id, so two swapped
   * ids in the layout would bind without error but to the wrong containers.
   */
  @NonNull
  public final LinearLayout copyShareButtonContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout moreShareButtonContainer;

  @NonNull
  public final LinearLayout telegramShareButtonContainer;

  @NonNull
  public final TextView txtShareDescription;

  @NonNull
  public final TextView txtShareTitle;

  @NonNull
  public final LinearLayout whatsappShareButtonContainer;

  public FormLinkShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout copyShareButtonContainer, @NonNull ImageView imageView,
      @NonNull ImageView imgClose, @NonNull LinearLayout moreShareButtonContainer,
      @NonNull LinearLayout telegramShareButtonContainer, @NonNull TextView txtShareDescription,
      @NonNull TextView txtShareTitle, @NonNull LinearLayout whatsappShareButtonContainer) {
    this.rootView = rootView;
    this.copyShareButtonContainer = copyShareButtonContainer;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.moreShareButtonContainer = moreShareButtonContainer;
    this.telegramShareButtonContainer = telegramShareButtonContainer;
    this.txtShareDescription = txtShareDescription;
    this.txtShareTitle = txtShareTitle;
    this.whatsappShareButtonContainer = whatsappShareButtonContainer;
  }

  /**
   * Returns the same ConstraintLayout stored as rootView, which bind obtains by casting the view
   * it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLinkShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the root is added as its last child
    // after inflation.
    View root = inflater.inflate(R.layout.form_link_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLinkShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so that on any break id names the missing view; e.g.
    // if only imgClose is absent, the lookups stop there and moreShareButtonContainer and the
    // later ones are never searched.
    missingId: {
      id = R.id.copyShareButtonContainer;
      LinearLayout copyShareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyShareButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.moreShareButtonContainer;
      LinearLayout moreShareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreShareButtonContainer == null) {
        break missingId;
      }

      id = R.id.telegramShareButtonContainer;
      LinearLayout telegramShareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (telegramShareButtonContainer == null) {
        break missingId;
      }

      id = R.id.txtShareDescription;
      TextView txtShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtShareDescription == null) {
        break missingId;
      }

      id = R.id.txtShareTitle;
      TextView txtShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTitle == null) {
        break missingId;
      }

      id = R.id.whatsappShareButtonContainer;
      LinearLayout whatsappShareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShareButtonContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new FormLinkShareDialogBinding((ConstraintLayout) rootView, copyShareButtonContainer,
          imageView, imgClose, moreShareButtonContainer, telegramShareButtonContainer,
          txtShareDescription, txtShareTitle, whatsappShareButtonContainer);
    }
    // Reached only through a break; getResourceName gives the readable name for id, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
