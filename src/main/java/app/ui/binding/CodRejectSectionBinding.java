/*
 * Holds the two child views of the cod_reject_section layout, a Button and a message TextView,
 * under a LinearLayout root, resolved by bind either directly or after inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodRejectSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSeeStatus;

  @NonNull
  public final TextView txtMessage;

  public CodRejectSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeStatus,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnSeeStatus = btnSeeStatus;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodRejectSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own view for bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cod_reject_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodRejectSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // btnSeeStatus is checked first, so if both views are absent, the message names btnSeeStatus.
    missingId: {
      id = R.id.btnSeeStatus;
      Button btnSeeStatus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeStatus == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children were
      // found.
      return new CodRejectSectionBinding((LinearLayout) rootView, btnSeeStatus, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
