/*
 * Binds the banner item layout, a ConstraintLayout holding an image, a title and a Material card,
 * to typed fields. inflate creates the layout and hands it to bind, which finds the three children
 * by ID in order. bind throws a NullPointerException naming the first ID it did not find.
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

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerItem;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final MaterialCardView bannerCard;

  public HomeBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerItem,
      @NonNull TextView bannerTitle, @NonNull MaterialCardView bannerCard) {
    this.rootView = rootView;
    this.bannerItem = bannerItem;
    this.bannerTitle = bannerTitle;
    this.bannerCard = bannerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent only for layout parameters and with attachToRoot false, then adds the
   * view itself when asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bannerItem, bannerTitle, mcBanner, and id keeps the current one so the thrown
   * message names whichever was missing first. A root that is not a ConstraintLayout fails in the
   * cast instead.
   */
  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerItem;
      ImageView bannerItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerItem == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.mcBanner;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      return new HomeBannerItemBinding((ConstraintLayout) rootView, bannerItem, bannerTitle,
          bannerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
