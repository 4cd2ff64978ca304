/*
 * Binds general_chips_row_item, whose root RelativeLayout carries one required title TextView.
 * inflate creates the tree, and bind checks for txtTitle before building the holder. In that
 * holder, rootView and contentRoot refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralChipsRowItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same instance as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView txtTitle;

  public GeneralChipsRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralChipsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_chips_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralChipsRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // even when txtTitle exists.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      // If txtTitle is absent, the method throws a NullPointerException naming that id. If the
      // view under that id is not a TextView, the cast throws ClassCastException instead.
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new GeneralChipsRowItemBinding((RelativeLayout) rootView, contentRoot, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
