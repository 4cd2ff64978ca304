/*
 * Binds a receiver list item. inflate creates the item view from its layout and passes it to bind,
 * which resolves seven children and returns them with the root in final fields. The root is
 * exposed both as rootView and as rootContainer, and bind fills both with the same LinearLayout.
 * The first child not found ends the lookups and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SameDayReceiverItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView; bind sets both to the same object, so this field needs no ID of its own.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverId;

  @NonNull
  public final TextView txtReceiverName;

  public SameDayReceiverItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llAction, @NonNull TextView txtReceiverAddress,
      @NonNull TextView txtReceiverId, @NonNull TextView txtReceiverName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.clContent = clContent;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llAction = llAction;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverId = txtReceiverId;
    this.txtReceiverName = txtReceiverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameDayReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. When attachToParent is true the view is added by
    // hand, so bind still receives the item root, and parent only provides its layout params.
    View root = inflater.inflate(R.layout.sameday_receiver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDayReceiverItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check exits this block with id naming the child that was absent; for example,
    // id is R.id.llAction if llAction is missing.
    missingId: {
      // The root cast comes first, before any lookup, so a root that is not a LinearLayout fails
      // with ClassCastException and no missing-ID message is produced.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.txtReceiverAddress;
      TextView txtReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiverId;
      TextView txtReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverId == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      return new SameDayReceiverItemBinding((LinearLayout) rootView, rootContainer, clContent,
          ivDelete, ivEdit, llAction, txtReceiverAddress, txtReceiverId, txtReceiverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
