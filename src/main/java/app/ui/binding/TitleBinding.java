/*
 * Gives typed access to a RelativeLayout that holds one title TextView. bind finds that child by
 * ID and wraps it with the root, or throws a NullPointerException naming txtTitle when it is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class TitleBinding implements ViewBinding {

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout rootView;

  public TitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout fails with
      // ClassCastException once txtTitle has been found.
      return new TitleBinding((RelativeLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
