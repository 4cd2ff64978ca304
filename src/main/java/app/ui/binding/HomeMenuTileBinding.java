/*
 * Gives typed access to the home_menu_tile layout's icon, counter and title views: inflate builds
 * the tree and calls bind, which finds the three views by id under the root and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMenuTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtTitle;

  public HomeMenuTileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtCounter, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtCounter = txtCounter;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static HomeMenuTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is marked @Nullable, but a null parent is valid only with attachToParent false,
    // because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.home_menu_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuTileBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; if txtCounter is missing, the message names
    // txtCounter even though imgIcon was found.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tile layout's root is not a
      // ConstraintLayout.
      return new HomeMenuTileBinding((ConstraintLayout) rootView, imgIcon, txtCounter, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
