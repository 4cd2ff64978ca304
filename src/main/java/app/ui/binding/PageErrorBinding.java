package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.page_error, bound from its include.
 */
public final class PageErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final ImageView ivErrorIllustration;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final Button btnErrorPageRetry;

  @NonNull
  public final Button btnReload;

  private PageErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull ImageView ivErrorIllustration, @NonNull TextView txtErrorMessage, @NonNull Button btnErrorPageRetry, @NonNull Button btnReload) {
    this.rootView = rootView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.ivErrorIllustration = ivErrorIllustration;
    this.txtErrorMessage = txtErrorMessage;
    this.btnErrorPageRetry = btnErrorPageRetry;
    this.btnReload = btnReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the layout's root, so it is the view being bound.
      ConstraintLayout clErrorPageContainer = (ConstraintLayout) rootView;

      id = R.id.ivErrorIllustration;
      ImageView ivErrorIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIllustration == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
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

      return new PageErrorBinding((ConstraintLayout) rootView, clErrorPageContainer, ivErrorIllustration, txtErrorMessage, btnErrorPageRetry, btnReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
