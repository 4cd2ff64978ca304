/*
 * Inflates R.layout.error_page_layout, or wraps an existing tree, and exposes three TextViews, an
 * ImageView and two Buttons as typed fields. Both inflate overloads end in bind, which resolves
 * the six ids in order and only then constructs the binding; the first id that finds nothing is
 * named in a thrown NullPointerException. Callers never get a partly filled binding: either every
 * field is set or no binding is returned.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.error_page_layout. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class ErrorPageLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView txtErrorPageMessageTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnErrorPageRetry;

  @NonNull
  public final Button btnReload;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null.
   */
  private ErrorPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPageTitle, @NonNull ImageView ivPage, @NonNull TextView txtErrorPageMessageTitle, @NonNull TextView tvDescription, @NonNull Button btnErrorPageRetry, @NonNull Button btnReload) {
    this.rootView = rootView;
    this.tvPageTitle = tvPageTitle;
    this.ivPage = ivPage;
    this.txtErrorPageMessageTitle = txtErrorPageMessageTitle;
    this.tvDescription = tvDescription;
    this.btnErrorPageRetry = btnErrorPageRetry;
    this.btnReload = btnReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for the root's layout attributes to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so the returned view is the layout root, which
    // bind needs. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.error_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPageLayoutBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // Example: if the tree has btnErrorPageRetry but no btnReload, five lookups pass and the sixth
    // returns null. The break then jumps to the throw with id set to R.id.btnReload.
    missingId: {
      id = R.id.tvPageTitle;
      TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.ivPage;
      ImageView ivPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.txtErrorPageMessageTitle;
      TextView txtErrorPageMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new ErrorPageLayoutBinding((LinearLayout) rootView, tvPageTitle, ivPage, txtErrorPageMessageTitle, tvDescription, btnErrorPageRetry, btnReload);
    }
    // A child with the right id but a different class fails at its cast with ClassCastException
    // rather than here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
