/*
 * Wraps an already inflated empty-state card and gives typed access to its image, title and
 * message views. The class has no inflate method, so callers hand a root view to bind. bind looks
 * up the three children and throws if any is absent. The root must be a MaterialCardView, because
 * bind casts it to that type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class EmptyStateBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public EmptyStateBinding2(@NonNull MaterialCardView root, @NonNull ImageView imgEmptyState,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.root = root;
    this.imgEmptyState = imgEmptyState;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static EmptyStateBinding2 bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, message, title. The exception names the first of these that
    // is missing, carried out of the labelled block in id.
    missingId: {
      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a MaterialCardView, even when all
      // three children were found.
      return new EmptyStateBinding2((MaterialCardView) rootView, imgEmptyState, txtMessage,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
