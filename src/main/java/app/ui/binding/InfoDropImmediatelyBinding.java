/*
 * Gives typed access to the views of the info_drop_immediately_view layout: a root
 * ConstraintLayout holding a LinearLayout and a TextView. Callers either inflate a new copy of the
 * layout or bind a view that is already inflated. inflate ends by calling bind, so both paths run
 * the same id lookups and raise the same error for a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class InfoDropImmediatelyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfoDropImmediately;

  @NonNull
  public final TextView txtInfoDropImmediately;

  public InfoDropImmediatelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfoDropImmediately, @NonNull TextView txtInfoDropImmediately) {
    this.rootView = rootView;
    this.llInfoDropImmediately = llInfoDropImmediately;
    this.txtInfoDropImmediately = txtInfoDropImmediately;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDropImmediatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is false so the inflated view itself is returned, and attaching is done by hand
    // below. When attachToParent is true the parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.info_drop_immediately_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDropImmediatelyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // A break jumps past the return to the throw below. The block cannot finish normally, because
    // it ends in a return.
    missingId: {
      id = R.id.llInfoDropImmediately;
      LinearLayout llInfoDropImmediately = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoDropImmediately == null) {
        break missingId;
      }

      id = R.id.txtInfoDropImmediately;
      TextView txtInfoDropImmediately = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDropImmediately == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new InfoDropImmediatelyBinding((ConstraintLayout) rootView, llInfoDropImmediately,
          txtInfoDropImmediately);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
