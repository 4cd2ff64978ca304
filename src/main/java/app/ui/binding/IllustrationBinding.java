/*
 * Gives typed access to a LinearLayout whose children are an illustration image, a description, a
 * title and a spacer view. bind resolves those four children by ID, in that order, from a view
 * that was already inflated. It either returns a binding holding them with the root or throws a
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class IllustrationBinding implements ViewBinding {

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vStartSpace;

  @NonNull
  public final LinearLayout rootView;

  public IllustrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull View vStartSpace) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.vStartSpace = vStartSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllustrationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so leaving this block early keeps the
    // failing ID for the message; if txtTitle is missing, vStartSpace is never checked.
    missingId: {
      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vStartSpace;
      View vStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (vStartSpace == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type fails with ClassCastException, but only
      // once all four children have been found.
      return new IllustrationBinding((LinearLayout) rootView, ivIllustration, txtDescription,
          txtTitle, vStartSpace);
    }
    // Converts the integer ID into its full resource name so the NullPointerException text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
