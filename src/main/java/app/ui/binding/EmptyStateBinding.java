/*
 * Binds an empty-state panel: a ConstraintLayout root with an image, a title and a subtitle text,
 * and two buttons. Only bind is provided, so the panel is inflated elsewhere; each child is looked
 * up by id in declaration order, and the first missing one aborts binding with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyClaim;

  @NonNull
  public final Button btnGotoTermsConditions;

  /**
   * Refers to the same object as rootView; the layout's root has no separate lookup.
   */
  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvSubEmptyState;

  public EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApplyClaim,
      @NonNull Button btnGotoTermsConditions, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull ImageView imgEmptyState, @NonNull TextView tvEmptyState,
      @NonNull TextView tvSubEmptyState) {
    this.rootView = rootView;
    this.btnApplyClaim = btnApplyClaim;
    this.btnGotoTermsConditions = btnGotoTermsConditions;
    this.emptyStateLayout = emptyStateLayout;
    this.imgEmptyState = imgEmptyState;
    this.tvEmptyState = tvEmptyState;
    this.tvSubEmptyState = tvSubEmptyState;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Button lookups come first; the cast to Button throws ClassCastException if the view under
      // that id is of another type.
      id = R.id.btnApplyClaim;
      Button btnApplyClaim = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyClaim == null) {
        break missingId;
      }

      id = R.id.btnGotoTermsConditions;
      Button btnGotoTermsConditions = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoTermsConditions == null) {
        break missingId;
      }

      // The root is reused as emptyStateLayout instead of being searched for, because
      // ViewBindings.findChildViewById only searches the root's children and would not match the
      // root's own id.
      ConstraintLayout emptyStateLayout = (ConstraintLayout) rootView;

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvSubEmptyState;
      TextView tvSubEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmptyState == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, btnApplyClaim,
          btnGotoTermsConditions, emptyStateLayout, imgEmptyState, tvEmptyState, tvSubEmptyState);
    }
    // id holds the lookup that failed, for example R.id.imgEmptyState when both buttons were found
    // but the image was not; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
