/*
 * Wraps the favorite_post_partners_activity layout, whose binding exposes only its root
 * ConstraintLayout. inflate builds the tree and bind wraps the root without any id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class FavoritePostPartnersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FavoritePostPartnersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePostPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.favorite_post_partners_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePostPartnersBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold a null root. Here
    // it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FavoritePostPartnersBinding((ConstraintLayout) rootView);
  }
}
