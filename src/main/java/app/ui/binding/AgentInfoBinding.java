/*
 * Wraps an already inflated view tree whose root is a LinearLayout and looks up four required
 * children by resource ID, so callers get typed, non-null references instead of repeating
 * findViewById calls. bind is the only way in: it either returns an instance with every field set
 * or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class AgentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView txtAgentAddress;

  @NonNull
  public final TextView txtAgentName;

  public AgentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivStar,
      @NonNull TextView txtAgentAddress, @NonNull TextView txtAgentName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivStar = ivStar;
    this.txtAgentAddress = txtAgentAddress;
    this.txtAgentName = txtAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binding class of the layout when provided with an inflated instance of the layout.
   * @param rootView The inflated layout instance.
   * @return Bound view of the layout.
   */
  @NonNull
  public static AgentInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // Each lookup writes its ID into id before searching. When a search comes back null, the break
    // leaves id naming exactly that view. Lookups run in declaration order, so if several views
    // are missing, only the first one is reported (contentLayout, then ivStar, and so on).
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.txtAgentAddress;
      TextView txtAgentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentAddress == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of the wrong type
      // therefore shows up as a ClassCastException, not as the missing-view message, and only when
      // every child is present.
      return new AgentInfoBinding((LinearLayout) rootView, contentLayout, ivStar, txtAgentAddress,
          txtAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
