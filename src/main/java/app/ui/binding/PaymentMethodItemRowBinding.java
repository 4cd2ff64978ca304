/*
 * Holds typed references to every view of a payment-method row so callers reach them without
 * repeated id lookups. The static bind method takes a row view that the caller has already
 * inflated, finds twenty-one children by resource id in a fixed order, and only when all are found
 * passes them with the root to the constructor. The first id that finds nothing ends the lookup
 * and is named in a NullPointerException, so a layout lacking any of these views fails at bind
 * time instead of when a field is first used. All fields are final and set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

/**
 * Implements ViewBinding so code that handles bindings generally can reach the row through
 * getRoot.
 */
public final class PaymentMethodItemRowBinding implements ViewBinding {
  /**
   * The row's outermost view, which is the very view passed to bind; bind casts it, so the row
   * layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Like every view field here, assigned once in the constructor; through bind it is never null,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout paymentMethodActiveHighlight;

  @NonNull
  public final ConstraintLayout paymentMethodDetail;

  @NonNull
  public final ConstraintLayout paymentMethodDisabledHighlight;

  @NonNull
  public final ConstraintLayout paymentMethodHighlight;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView infoActiveImage;

  @NonNull
  public final ImageView infoDisabledImage;

  @NonNull
  public final ImageView loaderImage;

  @NonNull
  public final ImageView radioIndicatorImage;

  @NonNull
  public final LinearLayout danaDetailLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView actionMethodText;

  @NonNull
  public final TextView danBalanceText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageActiveText;

  @NonNull
  public final TextView messageDisabledText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView paymentMethodNameText;

  /**
   * Declared as LPDivider, so the view with id vBottomDivider must be of that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LPDivider bottomDivider;

  /**
   * Stores each view as given and checks nothing itself; the non-null guarantee comes from bind,
   * which calls this only after every lookup succeeded.
   */
  public PaymentMethodItemRowBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout paymentMethodActiveHighlight,
      @NonNull ConstraintLayout paymentMethodDetail,
      @NonNull ConstraintLayout paymentMethodDisabledHighlight,
      @NonNull ConstraintLayout paymentMethodHighlight, @NonNull ConstraintLayout contentView,
      @NonNull ImageView iconImage, @NonNull ImageView infoImage,
      @NonNull ImageView infoActiveImage, @NonNull ImageView infoDisabledImage,
      @NonNull ImageView loaderImage, @NonNull ImageView radioIndicatorImage,
      @NonNull LinearLayout danaDetailLayout, @NonNull LinearLayout iconLayout,
      @NonNull TextView actionMethodText, @NonNull TextView danBalanceText,
      @NonNull TextView messageText, @NonNull TextView messageActiveText,
      @NonNull TextView messageDisabledText, @NonNull TextView nameText,
      @NonNull TextView paymentMethodNameText, @NonNull LPDivider bottomDivider) {
    this.root = root;
    this.paymentMethodActiveHighlight = paymentMethodActiveHighlight;
    this.paymentMethodDetail = paymentMethodDetail;
    this.paymentMethodDisabledHighlight = paymentMethodDisabledHighlight;
    this.paymentMethodHighlight = paymentMethodHighlight;
    this.contentView = contentView;
    this.iconImage = iconImage;
    this.infoImage = infoImage;
    this.infoActiveImage = infoActiveImage;
    this.infoDisabledImage = infoDisabledImage;
    this.loaderImage = loaderImage;
    this.radioIndicatorImage = radioIndicatorImage;
    this.danaDetailLayout = danaDetailLayout;
    this.iconLayout = iconLayout;
    this.actionMethodText = actionMethodText;
    this.danBalanceText = danBalanceText;
    this.messageText = messageText;
    this.messageActiveText = messageActiveText;
    this.messageDisabledText = messageDisabledText;
    this.nameText = nameText;
    this.paymentMethodNameText = paymentMethodNameText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Takes an already inflated row view; no inflation happens here, so callers inflate the row
   * layout themselves and pass its root.
   */
  @NonNull
  public static PaymentMethodItemRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block and skips the return, falling to the throw below; the return
    // inside is the only normal exit. Example: if clPaymentMethodDetail is absent, id holds
    // R.id.clPaymentMethodDetail when the break runs, the active highlight found just before is
    // dropped, and the message names that id.
    missingId: {
      id = R.id.clPaymentMethodActiveHighlight;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here rather than breaking out to the missing-view message.
      ConstraintLayout paymentMethodActiveHighlight = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodActiveHighlight == null) {
        break missingId;
      }

      id = R.id.clPaymentMethodDetail;
      ConstraintLayout paymentMethodDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDetail == null) {
        break missingId;
      }

      id = R.id.clPaymentMethodDisabledHighlight;
      ConstraintLayout paymentMethodDisabledHighlight = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDisabledHighlight == null) {
        break missingId;
      }

      id = R.id.clPaymentMethodHighlight;
      ConstraintLayout paymentMethodHighlight = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHighlight == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.imgInfoActive;
      ImageView infoActiveImage = ViewBindings.findChildViewById(rootView, id);
      if (infoActiveImage == null) {
        break missingId;
      }

      id = R.id.imgInfoDisabled;
      ImageView infoDisabledImage = ViewBindings.findChildViewById(rootView, id);
      if (infoDisabledImage == null) {
        break missingId;
      }

      id = R.id.imgLoader;
      ImageView loaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      id = R.id.imgRadioIndicator;
      ImageView radioIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (radioIndicatorImage == null) {
        break missingId;
      }

      id = R.id.llDanaDetail;
      LinearLayout danaDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (danaDetailLayout == null) {
        break missingId;
      }

      id = R.id.llImgIcon;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.txtActionMethod;
      TextView actionMethodText = ViewBindings.findChildViewById(rootView, id);
      if (actionMethodText == null) {
        break missingId;
      }

      id = R.id.txtDanBalance;
      TextView danBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (danBalanceText == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtMessageActive;
      TextView messageActiveText = ViewBindings.findChildViewById(rootView, id);
      if (messageActiveText == null) {
        break missingId;
      }

      id = R.id.txtMessageDisabled;
      TextView messageDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (messageDisabledText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodName;
      TextView paymentMethodNameText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodNameText == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      LPDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so a root of another class throws
      // ClassCastException even after all twenty-one children were found.
      return new PaymentMethodItemRowBinding((LinearLayout) rootView, paymentMethodActiveHighlight,
          paymentMethodDetail, paymentMethodDisabledHighlight, paymentMethodHighlight, contentView,
          iconImage, infoImage, infoActiveImage, infoDisabledImage, loaderImage, radioIndicatorImage,
          danaDetailLayout, iconLayout, actionMethodText, danBalanceText, messageText,
          messageActiveText, messageDisabledText, nameText, paymentMethodNameText, bottomDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that expects to recover from a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
