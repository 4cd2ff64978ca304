/*
 * Holds typed references to a banner row's views: a ConstraintLayout root, an image and a material
 * card. The static bind looks up both children by resource ID under the given root and builds the
 * holder, or throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bannerItem;

  @NonNull
  public final MaterialCardView mcBanner;

  public BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerItem,
      @NonNull MaterialCardView mcBanner) {
    this.root = rootView;
    this.bannerItem = bannerItem;
    this.mcBanner = mcBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that failed; if bannerItem is found but mcBanner is not, the message names
    // mcBanner.
    missingId: {
      id = R.id.bannerItem;
      ImageView bannerItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerItem == null) {
        break missingId;
      }

      id = R.id.mcBanner;
      MaterialCardView mcBanner = ViewBindings.findChildViewById(rootView, id);
      if (mcBanner == null) {
        break missingId;
      }

      return new BannerItemBinding((ConstraintLayout) rootView, bannerItem, mcBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
