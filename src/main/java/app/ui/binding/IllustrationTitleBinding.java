/*
 * Wraps a view tree whose LinearLayout root holds an image and a title text, keeping direct
 * references so callers skip repeated lookups. Instances come only from bind on an already
 * inflated root, since no inflate method exists here.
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

public final class IllustrationTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllust;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtTitle;

  public IllustrationTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllust,
      @NonNull LinearLayout layout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIllust = ivIllust;
    this.layout = layout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllustrationTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found, and the code after the block puts that view's resource name in the exception.
    missingId: {
      id = R.id.ivIllust;
      ImageView ivIllust = ViewBindings.findChildViewById(rootView, id);
      if (ivIllust == null) {
        break missingId;
      }

      // The root itself is cast here rather than found among its children, so layout and rootView
      // are the same object. A root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IllustrationTitleBinding((LinearLayout) rootView, ivIllust, layout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
