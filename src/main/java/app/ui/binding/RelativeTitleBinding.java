/*
 * Binds a RelativeLayout root to its one required TextView. With only one lookup, the missing-view
 * check is inline instead of in a labeled block, but it throws the same NullPointerException
 * naming txtTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtTitle;

  public RelativeTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTitleBinding bind(@NonNull View rootView) {
    TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
    if (txtTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new RelativeTitleBinding((RelativeLayout) rootView, txtTitle);
  }
}
