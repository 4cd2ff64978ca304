/*
 * Wraps a list item view with a ConstraintLayout root by resolving, in bind, its bullet image,
 * item row and text by id and keeping them in final fields. There is no inflate method, so callers
 * pass in a root they have already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

public final class FaqBulletItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView content;

  public FaqBulletItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bullet,
      @NonNull LinearLayout listItem, @NonNull TextView content) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.listItem = listItem;
    this.content = content;
  }

  @NonNull
  public static FaqBulletItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception after the block names whichever view was
    // missing.
    missingId: {
      id = R.id.ivBullet;
      ImageView bullet = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.llListItem;
      LinearLayout listItem = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.tvContentItem;
      TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FaqBulletItemBinding((ConstraintLayout) rootView, bullet, listItem, content);
    }
    // For example, with tvContentItem absent, the message ends with id/tvContentItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
