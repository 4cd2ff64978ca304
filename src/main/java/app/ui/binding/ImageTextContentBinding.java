/*
 * Binds a small ConstraintLayout holding an image and a text view, found by the ids imgContent and
 * txtContent; there is no inflate, so callers inflate the layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ImageTextContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView txtContent;

  /**
   * Fields are assigned once here and never changed, so the binding stays tied to the views passed
   * in.
   */
  public ImageTextContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContent, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, so when both are absent the exception names imgContent; the root is
    // cast to ConstraintLayout only after both succeed.
    missingId: {
      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ImageTextContentBinding((ConstraintLayout) rootView, imgContent, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
