/*
 * Holds typed references to a bullet row's icon, nested RecyclerView and subtitle. There is no
 * inflate method, so callers pass an already inflated tree to bind, which checks the three
 * children in order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class BulletListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView txtSubtitle;

  public BulletListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBullet,
      @NonNull RecyclerView rvContents, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.rvContents = rvContents;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up ivBullet, then rvContents, then txtSubtitle; if both rvContents and txtSubtitle are
   * absent, only rvContents is named, because the block stops at the first null.
   */
  @NonNull
  public static BulletListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new BulletListBinding((ConstraintLayout) rootView, ivBullet, rvContents, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed, for
    // example package:id/txtSubtitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
