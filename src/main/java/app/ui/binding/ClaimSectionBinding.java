/*
 * Wraps the claim section layout: inflate builds the view tree, attaches it to a parent if asked,
 * and hands the root to bind. bind looks up the button and the text view under that root and keeps
 * them, with the root, in final fields. A missing child stops binding with a NullPointerException
 * that names the absent resource.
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

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class ClaimSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LPButton btnClaim;

  @NonNull
  public final TextView txtClaim;

  public ClaimSectionBinding(@NonNull LinearLayout root, @NonNull LPButton btnClaim,
      @NonNull TextView txtClaim) {
    this.root = root;
    this.btnClaim = btnClaim;
    this.txtClaim = txtClaim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClaimSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater give the new root layout params from that
    // parent without attaching it. Attaching then happens only through addView, so a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.claim_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimSectionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnClaim;
      LPButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.txtClaim;
      TextView txtClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtClaim == null) {
        break missingId;
      }

      return new ClaimSectionBinding((LinearLayout) rootView, btnClaim, txtClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
