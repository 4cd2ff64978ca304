/*
 * Resolves the three text views of a list row from a LinearLayout root that the caller has already
 * inflated, and keeps them for direct access. bind checks them in the order index, placeholder,
 * message and stops at the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

public final class FaqIndexItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView indexPlaceholder;

  @NonNull
  public final TextView message;

  public FaqIndexItemBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull TextView indexPlaceholder, @NonNull TextView message) {
    // Only stores the references; nothing here verifies them.
    this.rootView = rootView;
    this.index = index;
    this.indexPlaceholder = indexPlaceholder;
    this.message = message;
  }

  @NonNull
  public static FaqIndexItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, so control reaches the exception only when a lookup came back
    // null.
    missingId: {
      id = R.id.txtIndex;
      TextView index = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.txtIndexPlaceHolder;
      TextView indexPlaceholder = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indexPlaceholder == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FaqIndexItemBinding((LinearLayout) rootView, index, indexPlaceholder, message);
    }
    // With txtIndexPlaceHolder absent, for example, the message ends with id/txtIndexPlaceHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
