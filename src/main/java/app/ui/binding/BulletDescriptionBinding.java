/*
 * Wraps a bullet row, a ConstraintLayout holding a bullet image and a description text, as a typed
 * binding. Only bind is offered, so the caller inflates the layout itself and passes its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class BulletDescriptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final TextView txtDescription;

  public BulletDescriptionBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBullet,
      @NonNull TextView txtDescription) {
    this.root = root;
    this.ivBullet = ivBullet;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BulletDescriptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // The bullet image is looked up first, then the description. The first one absent decides
    // which id the exception names.
    missingId: {
      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws.
      return new BulletDescriptionBinding((ConstraintLayout) rootView, ivBullet, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
