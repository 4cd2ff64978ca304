/*
 * Binds one filter option row from dashboard_filter_item_layout: a RadioButton and a TextView
 * under a ConstraintLayout root. inflate creates the row and calls bind; bind can also be called
 * on an existing row view, and either way a missing id ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardFilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView txtOption;

  public DashboardFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbSelect, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is joined through addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rbSelect is checked before txtOption, so a row lacking both reports rbSelect.
    missingId: {
      id = R.id.rbSelect;
      RadioButton rbSelect = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.txtOption;
      TextView txtOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found.
      return new DashboardFilterItemBinding((ConstraintLayout) rootView, rbSelect, txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
