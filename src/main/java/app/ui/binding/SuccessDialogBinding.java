/*
 * Binds a success dialog card holding a close image, an icon, a Lottie success animation, an
 * illustration layout, and title and message text. Only bind is offered, so the card must already
 * be inflated. bind looks up six children and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class SuccessDialogBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView, so getRoot returns the card itself and bind casts the passed
   * view to that type.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final LinearLayout illustrationLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored as given; bind, the only caller here, passes the cast root first.
   */
  public SuccessDialogBinding(@NonNull MaterialCardView rootCard,
      @NonNull LinearLayout illustrationLayout, @NonNull ImageView closeImage,
      @NonNull ImageView icon, @NonNull LottieAnimationView successAnimation,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootCard = rootCard;
    this.illustrationLayout = illustrationLayout;
    this.closeImage = closeImage;
    this.icon = icon;
    this.successAnimation = successAnimation;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six children are resolved in a fixed order, and id is set before each lookup. So a layout
    // missing both imgIcon and txtTitle reports imgIcon, the earlier one.
    missingId: {
      id = R.id.illustration;
      LinearLayout illustrationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (illustrationLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lvSuccess;
      LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor takes the two ImageViews in closeImage, icon order, so swapping them would
      // still compile but bind the wrong views.
      return new SuccessDialogBinding((MaterialCardView) rootView, illustrationLayout, closeImage,
          icon, successAnimation, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }
}
