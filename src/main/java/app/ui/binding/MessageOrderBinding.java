/*
 * Holds typed references to a ConstraintLayout root and its two TextView children, txtMessage and
 * txtNumberOrder, so callers need no repeated id lookups. bind builds one from an existing view
 * tree by resolving each child by id, and stops with an exception naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class MessageOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNumberOrder;

  public MessageOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtMessage,
      @NonNull TextView txtNumberOrder) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtNumberOrder = txtNumberOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The label lets any failed lookup skip the constructor call. id still holds the id that was
    // just tried, so the code after the block can name it.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNumberOrder;
      TextView txtNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOrder == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new MessageOrderBinding((ConstraintLayout) rootView, txtMessage, txtNumberOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
