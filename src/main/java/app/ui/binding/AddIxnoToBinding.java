/*
 * Binds the views of the add_air_way_bill_fragment layout into one holder. inflate builds the view
 * tree and hands its root to bind, which looks up five required children by id and stores them,
 * with the ConstraintLayout root, in final fields. Callers then reach each widget through these
 * fields rather than repeating lookups. A lookup that finds nothing stops bind with a
 * NullPointerException naming the missing id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class AddIxnoToBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextInputEditText edtIxnoToId;

  @NonNull
  public final TextInputLayout tlfIxnoToId;

  @NonNull
  public final TextView txtTitle;

  public AddIxnoToBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnScan,
      @NonNull Button btnSearch, @NonNull TextInputEditText edtIxnoToId,
      @NonNull TextInputLayout tlfIxnoToId, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.edtIxnoToId = edtIxnoToId;
    this.tlfIxnoToId = tlfIxnoToId;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddIxnoToBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and parent only supplies
    // layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.add_air_way_bill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so inflate fails the same way bind does when
    // a required child is absent.
    return bind(root);
  }

  @NonNull
  public static AddIxnoToBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtIxnoToId;
      TextInputEditText edtIxnoToId = ViewBindings.findChildViewById(rootView, id);
      if (edtIxnoToId == null) {
        break missingId;
      }

      id = R.id.tlfIxnoToId;
      TextInputLayout tlfIxnoToId = ViewBindings.findChildViewById(rootView, id);
      if (tlfIxnoToId == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were already found.
      return new AddIxnoToBinding((ConstraintLayout) rootView, btnScan, btnSearch,
          edtIxnoToId, tlfIxnoToId, txtTitle);
    }
    // For example, if btnScan and btnSearch are found but edtIxnoToId is not, id still holds
    // R.id.edtIxnoToId, and getResourceName gives its package-qualified id/edtIxnoToId name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
