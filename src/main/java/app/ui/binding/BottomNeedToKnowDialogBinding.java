/*
 * Gives typed access to the views of the bottom_need_to_know_dialog layout. inflate creates the
 * tree and hands its root to bind. bind looks up each required child by id and builds the binding,
 * or throws naming the first id it cannot find. container is the one field not searched for: it is
 * the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNeedToKnowDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnNext;

  /**
   * Same object as rootView. bind takes it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final RecyclerView rvNeedToKnow;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public BottomNeedToKnowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnNext, @NonNull ConstraintLayout container, @NonNull ImageView imgClose,
      @NonNull ImageView imgIllustration, @NonNull RecyclerView rvNeedToKnow,
      @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.imgClose = imgClose;
    this.imgIllustration = imgIllustration;
    this.rvNeedToKnow = rvNeedToKnow;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. When the
   * flag is false, parent may be null.
   */
  @NonNull
  public static BottomNeedToKnowDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_need_to_know_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNeedToKnowDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LPButton btnNext;
      id = R.id.btnNext;
      btnNext = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // This cast runs after btnNext is found but before the remaining lookups. A root that is not
      // a ConstraintLayout fails here with ClassCastException even if a later child is also
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.rvNeedToKnow;
      RecyclerView rvNeedToKnow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNeedToKnow == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The first two arguments are the same object, so rootView and container refer to one view.
      return new BottomNeedToKnowDialogBinding((ConstraintLayout) rootView, btnNext, container,
          imgClose, imgIllustration, rvNeedToKnow, txtTitle, vSwipe);
    }
    // id still holds the failed lookup's value. For example, it is R.id.imgIllustration when
    // imgClose exists but imgIllustration does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
