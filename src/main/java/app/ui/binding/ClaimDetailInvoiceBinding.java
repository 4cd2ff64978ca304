/*
 * Binds the claim_detail_invoice_layout layout, a LinearLayout root holding a FlexboxLayout with
 * id flxDetailInvoice. inflate builds the views and passes the root to bind. bind finds the
 * flexbox by id and either returns the pair or throws a NullPointerException naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.quavivik.services.consumer.R;

/**
 * ViewBinding for R.layout.claim_detail_invoice_layout
 */
public final class ClaimDetailInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flxDetailInvoice;

  public ClaimDetailInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flxDetailInvoice) {
    this.rootView = rootView;
    this.flxDetailInvoice = flxDetailInvoice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.claim_detail_invoice_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimDetailInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flxDetailInvoice;
      FlexboxLayout flxDetailInvoice = ViewBindings.findChildViewById(rootView, id);
      if (flxDetailInvoice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a root of another type
      // fails here with ClassCastException instead of the missing-view message.
      return new ClaimDetailInvoiceBinding((LinearLayout) rootView, flxDetailInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
