package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the recycler view of the terms content layout. There is no inflate method, so callers must
 * pass a root that is already inflated.
 */
public final class TermsContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTermsContent;

  public TermsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTermsContent) {
    this.rootView = rootView;
    this.rvTermsContent = rvTermsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binding class of the layout when provided with an inflated instance of the layout.
   * @param rootView The inflated layout instance.
   * @return Bound view of the layout.
   */
  @NonNull
  public static TermsContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.rvTermsContent;
      RecyclerView rvTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing view error.
      return new TermsContentBinding((ConstraintLayout) rootView, rvTermsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
