/*
 * Wraps a dropdown item layout whose LinearLayout root holds one required TextView. inflate builds
 * the tree and hands it to bind, which checks for that child before returning the typed
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class HighlightedDropdownItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDropDownItem;

  public HighlightedDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDropDownItem) {
    this.rootView = rootView;
    this.txtDropDownItem = txtDropDownItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightedDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, which then needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.highlighted_dropdown_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightedDropdownItemBinding bind(@NonNull View rootView) {
    TextView txtDropDownItem = ViewBindings.findChildViewById(rootView, R.id.txtDropDownItem);
    // With only one required view there is no labelled block. A missing text view reports its own
    // resource name, in package:type/entry form, through a NullPointerException.
    if (txtDropDownItem == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txtDropDownItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root isn't a LinearLayout.
    return new HighlightedDropdownItemBinding((LinearLayout) rootView, txtDropDownItem);
  }
}
