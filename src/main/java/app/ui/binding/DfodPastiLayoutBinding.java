/*
 * Holds the views of the dfod_pasti_layout layout: a LinearLayout root, stored both as rootView
 * and as layoutContainer, and one TextView. bind needs only that TextView to be found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DfodPastiLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtDfodPasti;

  public DfodPastiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView txtDfodPasti) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.txtDfodPasti = txtDfodPasti;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfodPastiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dfod_pasti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfodPastiLayoutBinding bind(@NonNull View rootView) {
    // The container step does no lookup and cannot break. id is first assigned before the
    // txtDfodPasti lookup, so it is always set when the break runs.
    int id;
    missingId: {
      // The root layout is also exposed as the container.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.txtDfodPasti;
      TextView txtDfodPasti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDfodPasti == null) {
        break missingId;
      }

      // rootView and layoutContainer are the same object, so a change made through either field
      // affects the same view.
      return new DfodPastiLayoutBinding((LinearLayout) rootView, layoutContainer, txtDfodPasti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
