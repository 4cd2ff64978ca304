/*
 * Binds the error-page views under an already-inflated root LinearLayout. bind looks up each
 * required child by id, and only if all six are present does it call the private constructor, so
 * every public field of a built instance refers to a real view. A missing id ends the search early
 * and becomes a NullPointerException that names that id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds the views of the error page inside R.layout.fragment_choose_location (id pageErrorView). Instances come from bind, which checks every view before construction.
 */
public final class ChooseLocationErrorPageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final ImageView ivErrorPage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final Button btnErrorPageRetry;

  @NonNull
  public final Button btnReload;

  private ChooseLocationErrorPageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull ImageView ivErrorPage, @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorMessage, @NonNull Button btnErrorPageRetry, @NonNull Button btnReload) {
    this.rootView = rootView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.ivErrorPage = ivErrorPage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.btnErrorPageRetry = btnErrorPageRetry;
    this.btnReload = btnReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationErrorPageBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found. Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.clErrorPageContainer;
      // A view that exists under this id but is not a ConstraintLayout fails the cast with a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clErrorPageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clErrorPageContainer == null) {
        break missingId;
      }

      id = R.id.ivErrorPage;
      ImageView ivErrorPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.btnErrorPageRetry;
      Button btnErrorPageRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnErrorPageRetry == null) {
        break missingId;
      }

      id = R.id.btnReload;
      Button btnReload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      return new ChooseLocationErrorPageBinding((LinearLayout) rootView, clErrorPageContainer, ivErrorPage, tvErrorTitle, tvErrorMessage, btnErrorPageRetry, btnReload);
    }
    // For example, if only btnReload is absent, id still holds R.id.btnReload here, and the
    // message carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
