/*
 * Binds a list item rooted in a ConstraintLayout with a bullet image and a text line. inflate
 * builds the item, optionally attaching it to parent. bind checks for the image, then the text,
 * and throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class OnTimeGuaranteeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBullet;

  @NonNull
  public final TextView txtItem;

  public OnTimeGuaranteeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBullet, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnTimeGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand only when attachToParent is true. parent must
    // be non-null in that case, though it may be null otherwise.
    View root = inflater.inflate(R.layout.subscription_tnc_on_time_guarantee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnTimeGuaranteeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBullet;
      ImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      // Reached only when imgBullet was found; if txtItem is absent, the message names
      // R.id.txtItem.
      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException after
      // both children were found.
      return new OnTimeGuaranteeItemBinding((ConstraintLayout) rootView, imgBullet, txtItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
