/*
 * Binds the whats_new_dialog_fragment layout, whose root is a CardView holding a button, two
 * images, a RecyclerView and a title. inflate builds the tree and passes it to bind. bind resolves
 * each child by id in order and either builds the binding or throws an exception naming the first
 * id missing. The binding only finds the views; it fills in no content and sets no listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class WhatsNewDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LPButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWhatsNew;

  /**
   * bind only finds this RecyclerView; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvWhatsNew;

  @NonNull
  public final TextView tvTitle;

  public WhatsNewDialogFragmentBinding(@NonNull CardView rootView, @NonNull LPButton btnNext,
      @NonNull ImageView ivClose, @NonNull ImageView ivWhatsNew,
      @NonNull RecyclerView rvWhatsNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivWhatsNew = ivWhatsNew;
    this.rvWhatsNew = rvWhatsNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the CardView root, not the parent, reaches bind. When
    // attachToParent is true, parent.addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.whats_new_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first child not found. For example, a missing ivWhatsNew stops the
    // search before rvWhatsNew and tvTitle, and its name appears in the message.
    missingId: {
      id = R.id.btnNext;
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWhatsNew;
      ImageView ivWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsNew == null) {
        break missingId;
      }

      id = R.id.rvWhatsNew;
      RecyclerView rvWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView. The cast here fails with ClassCastException only after all
      // five children were found.
      return new WhatsNewDialogFragmentBinding((CardView) rootView, btnNext, ivClose, ivWhatsNew,
          rvWhatsNew, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
