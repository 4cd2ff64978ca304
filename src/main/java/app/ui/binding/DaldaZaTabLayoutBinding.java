/*
 * Wraps the voucher_promo_tab_layout_view layout, a RelativeLayout root with a txtTitle child, as
 * DaldaZaTabLayoutBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DaldaZaTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtTitle;

  public DaldaZaTabLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView txtTitle) {
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DaldaZaTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind checks only structure, not which layout the view came from: any RelativeLayout root
    // with a txtTitle descendant is accepted.
    View root = inflater.inflate(R.layout.voucher_promo_tab_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaZaTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtTitle is searched among the descendants of the root, so a view with this ID nested
      // deeper in the tree also matches.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DaldaZaTabLayoutBinding((RelativeLayout) rootView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
