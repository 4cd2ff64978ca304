/*
 * Gives typed access to the three child views of R.layout.item_photo. inflate builds the layout
 * and delegates to bind. bind finds each required child, builds the binding only when all are
 * present, and otherwise throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.item_photo. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout layoutPhoto;

  private ItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemove,
      @NonNull ImageView ivPhoto, @NonNull FrameLayout layoutPhoto) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivPhoto = ivPhoto;
    this.layoutPhoto = layoutPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent afterwards. When attachToParent
    // is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check stores its id before looking up the view. For example, if ivPhoto is absent, id
    // still holds R.id.ivPhoto when the break happens, and the exception names that id.
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type would fail
      // here with a ClassCastException.
      return new ItemPhotoBinding((LinearLayout) rootView, btnRemove, ivPhoto, layoutPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
