package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * The type of Result dialog binding.
 */
public final class ResultDialogBinding implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final MaterialCardView root;

  /**
   * The Btn positive.
   */
  @NonNull
  public final LPButton btnPositive;

  /**
   * The Btn positive 2.
   */
  @NonNull
  public final LPButton btnPositive2;

  /**
   * The Illustration.
   */
  @NonNull
  public final LinearLayout illustration;

  /**
   * The Img close.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * The Img icon.
   */
  @NonNull
  public final ImageView imgIcon;

  /**
   * The Loading view.
   */
  @NonNull
  public final AppLoadingPage loadingView;

  /**
   * The Lv success.
   */
  @NonNull
  public final LottieAnimationView lvSuccess;

  /**
   * The Content card.
   */
  @NonNull
  public final MaterialCardView contentCard;

  /**
   * The Txt message.
   */
  @NonNull
  public final TextView txtMessage;

  /**
   * The Txt title.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The V spacing.
   */
  @NonNull
  public final View vSpacing;

  /**
   * Instantiates a new Result dialog binding.
   *
   * @param root          the root
   * @param btnPositive   the btn positive
   * @param btnPositive2  the btn positive 2
   * @param illustration  the illustration
   * @param imgClose      the img close
   * @param imgIcon       the img icon
   * @param loadingView   the loading view
   * @param lvSuccess     the lv success
   * @param contentCard   the content card
   * @param txtMessage    the txt message
   * @param txtTitle      the txt title
   * @param vSpacing      the v spacing
   */
  public ResultDialogBinding(@NonNull final MaterialCardView root,
      @NonNull final LPButton btnPositive, @NonNull final LPButton btnPositive2,
      @NonNull final LinearLayout illustration, @NonNull final ImageView imgClose,
      @NonNull final ImageView imgIcon, @NonNull final AppLoadingPage loadingView,
      @NonNull final LottieAnimationView lvSuccess,
      @NonNull final MaterialCardView contentCard,
      @NonNull final TextView txtMessage, @NonNull final TextView txtTitle,
      @NonNull final View vSpacing) {
    // When built by bind(), root and contentCard are the same MaterialCardView, so changes through
    // either field apply to both.
    this.root = root;
    this.btnPositive = btnPositive;
    this.btnPositive2 = btnPositive2;
    this.illustration = illustration;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.loadingView = loadingView;
    this.lvSuccess = lvSuccess;
    this.contentCard = contentCard;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.vSpacing = vSpacing;
  }

  /**
   * Returns the same card that bind() also stores as contentCard.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Bind result dialog binding.
   *
   * @param rootView the root view
   * @return the result dialog binding
   */
  @NonNull
  public static ResultDialogBinding bind(@NonNull final View rootView) {
    int id;
    // This class has no inflate(), so callers must inflate the layout themselves and pass its root
    // here. Lookups run in a fixed order, and id names the first one that fails.
    missingId:
    {
      id = R.id.btnPositive;
      final LPButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnPositive2;
      final LPButton btnPositive2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive2 == null) {
        break missingId;
      }

      id = R.id.illustration;
      final LinearLayout illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.imgClose;
      final ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      final ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      final AppLoadingPage loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lvSuccess;
      final LottieAnimationView lvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lvSuccess == null) {
        break missingId;
      }

      // contentCard is the root view itself. The cast runs only after the seven lookups above
      // succeed, so a root of another type throws ClassCastException only when those ids are all
      // present.
      final MaterialCardView contentCard = (MaterialCardView) rootView;

      id = R.id.txtMessage;
      final TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSpacing;
      final View vSpacing = ViewBindings.findChildViewById(rootView, id);
      if (vSpacing == null) {
        break missingId;
      }

      // contentCard is passed twice: first as root, then as contentCard.
      return new ResultDialogBinding(contentCard, btnPositive, btnPositive2,
          illustration, imgClose, imgIcon, loadingView, lvSuccess, contentCard, txtMessage,
          txtTitle, vSpacing);
    }
    // The message uses the "package:id/name" form of the first missing id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
