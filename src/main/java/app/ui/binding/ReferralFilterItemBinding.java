/*
 * Holds typed references to the checkbox and option text of one item in the
 * referral_bonus_detail_filter_item_layout layout, under a ConstraintLayout root. inflate builds
 * the item and calls bind. bind finds the checkbox, then the text, and throws with the resource
 * name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ReferralFilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFilterItem;

  @NonNull
  public final TextView txtOption;

  public ReferralFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFilterItem, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.cbFilterItem = cbFilterItem;
    this.txtOption = txtOption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false takes layout parameters from it while still
    // returning the item root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.referral_bonus_detail_filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFilterItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // cbFilterItem is checked before txtOption, so when both are missing the message names
    // cbFilterItem.
    missingId: {
      id = R.id.cbFilterItem;
      CheckBox cbFilterItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFilterItem == null) {
        break missingId;
      }

      id = R.id.txtOption;
      TextView txtOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ReferralFilterItemBinding((ConstraintLayout) rootView, cbFilterItem, txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
