/*
 * Keeps direct references to the eight child views of a share-image dialog layout rooted in a
 * ConstraintLayout: two image views, two text views and four LinearLayout containers. inflate
 * creates the tree from the layout resource and hands it to bind. bind resolves each child by id
 * in alphabetical field order, which is also the constructor's argument order. It returns a fully
 * populated binding, or throws at the first id it cannot find. The binding holds no other state.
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
 * @noinspection ALL
 */
public final class BottomShareImageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClose;

  /**
   * All four containers are typed as LinearLayout. The layout must declare a LinearLayout or a
   * subclass at each of these ids, because the typed assignment in bind fails with
   * ClassCastException on any other view type.
   */
  @NonNull
  public final LinearLayout instagramShareButtonContainer;

  @NonNull
  public final LinearLayout saveButtonContainer;

  @NonNull
  public final LinearLayout tiktokShareButtonContainer;

  @NonNull
  public final TextView txtShareDescription;

  @NonNull
  public final TextView txtShareTitle;

  @NonNull
  public final LinearLayout whatsappShareButtonContainer;

  /**
   * Every argument after rootView has the same type as at least one other argument (ImageView,
   * LinearLayout or TextView). Swapping two of the same type compiles without error but binds the
   * wrong views, so this order must stay in step with the call in bind.
   */
  public BottomShareImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgClose,
      @NonNull LinearLayout instagramShareButtonContainer,
      @NonNull LinearLayout saveButtonContainer, @NonNull LinearLayout tiktokShareButtonContainer,
      @NonNull TextView txtShareDescription, @NonNull TextView txtShareTitle,
      @NonNull LinearLayout whatsappShareButtonContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.instagramShareButtonContainer = instagramShareButtonContainer;
    this.saveButtonContainer = saveButtonContainer;
    this.tiktokShareButtonContainer = tiktokShareButtonContainer;
    this.txtShareDescription = txtShareDescription;
    this.txtShareTitle = txtShareTitle;
    this.whatsappShareButtonContainer = whatsappShareButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; a parent is only used for layout params. When
    // attachToParent is true, parent must be non-null for the addView call to succeed.
    View root = inflater.inflate(R.layout.bottom_share_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id set to the id that failed. The single
    // throw after the block therefore serves all eight lookups.
    missingId: {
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

      id = R.id.instagramShareButtonContainer;
      LinearLayout instagramShareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (instagramShareButtonContainer == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      LinearLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.tiktokShareButtonContainer;
      LinearLayout tiktokShareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiktokShareButtonContainer == null) {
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

      // The cast assumes the root of the layout is a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new BottomShareImageDialogBinding((ConstraintLayout) rootView, imageView, imgClose,
          instagramShareButtonContainer, saveButtonContainer, tiktokShareButtonContainer,
          txtShareDescription, txtShareTitle, whatsappShareButtonContainer);
    }
    // For example, if every view through tiktokShareButtonContainer is found but
    // txtShareDescription is absent, id holds R.id.txtShareDescription and the message names that
    // entry. txtShareTitle and whatsappShareButtonContainer are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
