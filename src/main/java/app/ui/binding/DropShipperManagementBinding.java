/*
 * Gives typed access to the drop_shipper_management_fragment layout. inflate creates the tree and
 * bind walks it, collecting thirteen required children under a ConstraintLayout root into final
 * fields. One child, pageErrorView, is an included layout, so bind wraps it in its own
 * PageErrorBinding and stores that nested binding instead of the bare view. Lookups follow a fixed
 * order, and the first one that finds nothing ends bind with a NullPointerException naming that
 * id, so nothing is returned in that case.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class DropShipperManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnAddDropShipper;

  @NonNull
  public final LPButton btnAddDropShipperSearch;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyState;

  /**
   * Holds the binding of the included error page, built from the view found under
   * R.id.pageErrorView, so that page's own children are reached through this object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextInputLayout tflSearch;

  @NonNull
  public final TextView tvDropShipperCounter;

  @NonNull
  public final TextView txtEmptyStateMessage;

  @NonNull
  public final TextView txtEmptyStateTitle;

  @NonNull
  public final TextView txtErrorMessage;

  public DropShipperManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnAddDropShipper, @NonNull LPButton btnAddDropShipperSearch,
      @NonNull ConstraintLayout clContent, @NonNull TextInputEditText edtSearch,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmptyState,
      @NonNull PageErrorBinding pageErrorView, @NonNull RecyclerView rvContent,
      @NonNull TextInputLayout tflSearch, @NonNull TextView tvDropShipperCounter,
      @NonNull TextView txtEmptyStateMessage, @NonNull TextView txtEmptyStateTitle,
      @NonNull TextView txtErrorMessage) {
    this.rootView = rootView;
    this.btnAddDropShipper = btnAddDropShipper;
    this.btnAddDropShipperSearch = btnAddDropShipperSearch;
    this.clContent = clContent;
    this.edtSearch = edtSearch;
    this.llContent = llContent;
    this.llEmptyState = llEmptyState;
    this.pageErrorView = pageErrorView;
    this.rvContent = rvContent;
    this.tflSearch = tflSearch;
    this.tvDropShipperCounter = tvDropShipperCounter;
    this.txtEmptyStateMessage = txtEmptyStateMessage;
    this.txtEmptyStateTitle = txtEmptyStateTitle;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropShipperManagementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent, when given, only shapes
    // the layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.drop_shipper_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout lacking a required child
    // fails here exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static DropShipperManagementBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnAddDropShipper;
      LPButton btnAddDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDropShipper == null) {
        break missingId;
      }

      id = R.id.btnAddDropShipperSearch;
      LPButton btnAddDropShipperSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDropShipperSearch == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Fetched as a plain View because the nested binding, not this view, is what gets stored.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Wrapping happens before rvContent is searched. If a later lookup fails and bind throws,
      // the nested binding built here is simply dropped.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tflSearch;
      TextInputLayout tflSearch = ViewBindings.findChildViewById(rootView, id);
      if (tflSearch == null) {
        break missingId;
      }

      id = R.id.tvDropShipperCounter;
      TextView tvDropShipperCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDropShipperCounter == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateMessage;
      TextView txtEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateMessage == null) {
        break missingId;
      }

      id = R.id.txtEmptyStateTitle;
      TextView txtEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // Only the root is cast explicitly; each child was typed by the generic findChildViewById,
      // which casts to the type of the local variable it is assigned to.
      return new DropShipperManagementBinding((ConstraintLayout) rootView, btnAddDropShipper,
          btnAddDropShipperSearch, clContent, edtSearch, llContent, llEmptyState,
          binding_pageErrorView, rvContent, tflSearch, tvDropShipperCounter, txtEmptyStateMessage,
          txtEmptyStateTitle, txtErrorMessage);
    }
    // With id last set to, say, R.id.tflSearch, the message reads Missing required view with ID:
    // followed by the package-qualified id/tflSearch name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
