/*
 * Binds the cs_priority_view layout, a MaterialCardView holding a help image and a message text.
 * inflate builds the tree and bind finds the two children by id. The root is exposed twice, as
 * rootView and as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class PriorityViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView txtMessage;

  public PriorityViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgHelp,
      @NonNull MaterialCardView cardView, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.cardView = cardView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PriorityViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card root; parent only supplies layout params unless
    // attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.cs_priority_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriorityViewBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // cardView takes the root by cast, not by lookup, so it is always the same object as
      // rootView and can never reach the missing-id exit.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new PriorityViewBinding((MaterialCardView) rootView, imgHelp, cardView, txtMessage);
    }
    // If imgHelp is absent, the exit happens before cardView is set, and the message then names
    // id/imgHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
