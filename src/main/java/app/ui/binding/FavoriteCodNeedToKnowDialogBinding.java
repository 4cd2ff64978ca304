/*
 * Holds typed references to the views of the favorite_cod_need_to_know_dialog layout. inflate
 * builds the layout and calls bind. bind looks up eight child ids in order and treats the root
 * itself as clMain. When all are found, bind passes them to the constructor; otherwise it throws a
 * NullPointerException with the first missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class FavoriteCodNeedToKnowDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnOk;

  /**
   * A CheckBox found under cbNotShowAgain. bind requires it like every other field, so the layout
   * cannot omit it.
   */
  @NonNull
  public final CheckBox cbNotShowAgain;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSwipe;

  /**
   * Stores the views unchanged; bind is the caller that guarantees none of them is null.
   */
  public FavoriteCodNeedToKnowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnOk, @NonNull CheckBox cbNotShowAgain, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clFooter, @NonNull ImageView imgIllustration,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull View vSeparator,
      @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbNotShowAgain = cbNotShowAgain;
    this.clMain = clMain;
    this.clFooter = clFooter;
    this.imgIllustration = imgIllustration;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCodNeedToKnowDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation, so the view is added to parent at most once and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_cod_need_to_know_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCodNeedToKnowDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out here with id holding that lookup's id, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btnOk;
      LPButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbNotShowAgain;
      CheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      // This cast runs after the btnOk and cbNotShowAgain lookups, so a missing view among those
      // two is reported before a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clFooter;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new FavoriteCodNeedToKnowDialogBinding((ConstraintLayout) rootView, btnOk,
          cbNotShowAgain, clMain, clFooter, imgIllustration, txtSubtitle, txtTitle, vSeparator,
          vSwipe);
    }
    // The resource name has the form package:id/entry, for example package:id/clFooter when
    // clFooter was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
