/*
 * Binds the month_picker_item_row layout, a ConstraintLayout holding a month label and a round
 * background view. inflate creates the row under an optional parent and bind resolves both
 * children, throwing NullPointerException with the missing view's resource name if either is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class MonthPickerItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final View vRoundBackground;

  public MonthPickerItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMonth, @NonNull View vRoundBackground) {
    this.rootView = rootView;
    this.txtMonth = txtMonth;
    this.vRoundBackground = vRoundBackground;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerItemRowBinding bind(@NonNull View view) {
    // Lookups run txtMonth then vRoundBackground; if both are missing only txtMonth is reported,
    // since the first failed check breaks out with id still set to it.
    int id;
    missingId: {
      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(view, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.vRoundBackground;
      View vRoundBackground = ViewBindings.findChildViewById(view, id);
      if (vRoundBackground == null) {
        break missingId;
      }

      return new MonthPickerItemRowBinding((ConstraintLayout) view, txtMonth, vRoundBackground);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MonthPickerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets bind run on the same root either way;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.month_picker_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
