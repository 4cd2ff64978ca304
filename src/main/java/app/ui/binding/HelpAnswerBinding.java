/*
 * Collects fifteen child views of the help answer layout into typed final fields under a
 * ConstraintLayout root: buttons, container layouts, images, text views and a WebView. inflate
 * builds the tree from the layout and passes it to bind. bind checks the fifteen child ids in
 * declaration order, and only after all of them are found does it cast the root and call the
 * constructor. A missing child ends binding with a NullPointerException naming the first id not
 * found, so bind never returns a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class HelpAnswerBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallPhone;

  @NonNull
  public final Button btnChatWhatsApp;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPhoneImage;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  @NonNull
  public final ConstraintLayout clWhatsAppImage;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final TextView tvFaqItemQuestion;

  @NonNull
  public final TextView tvFaqQuestionLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDescription;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final TextView tvWhatsAppDescription;

  @NonNull
  public final WebView wvContent;

  /**
   * Stores the references exactly as given and checks nothing itself; only bind guarantees that
   * every argument is non-null and was found under the same root.
   */
  public HelpAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCallPhone,
      @NonNull Button btnChatWhatsApp, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPhoneImage, @NonNull ConstraintLayout clWhatsApp,
      @NonNull ConstraintLayout clWhatsAppImage, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWhatsApp, @NonNull TextView tvFaqItemQuestion,
      @NonNull TextView tvFaqQuestionLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneDescription, @NonNull TextView tvWhatsApp,
      @NonNull TextView tvWhatsAppDescription, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnCallPhone = btnCallPhone;
    this.btnChatWhatsApp = btnChatWhatsApp;
    this.clPhone = clPhone;
    this.clPhoneImage = clPhoneImage;
    this.clWhatsApp = clWhatsApp;
    this.clWhatsAppImage = clWhatsAppImage;
    this.ivPhone = ivPhone;
    this.ivWhatsApp = ivWhatsApp;
    this.tvFaqItemQuestion = tvFaqItemQuestion;
    this.tvFaqQuestionLabel = tvFaqQuestionLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneDescription = tvPhoneDescription;
    this.tvWhatsApp = tvWhatsApp;
    this.tvWhatsAppDescription = tvWhatsAppDescription;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; the flag below decides whether the new root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.help_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAnswerBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; each break in the labeled block jumps to the throw with
    // that id still set.
    int id;
    missingId: {
      id = R.id.btnCallPhone;
      // findChildViewById is generic, so its result is cast to Button at this assignment; a view
      // with this id but another class raises ClassCastException rather than the missing-view
      // error.
      Button btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btnChatWhatsApp;
      Button btnChatWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnChatWhatsApp == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clPhoneImage;
      ConstraintLayout clPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneImage == null) {
        break missingId;
      }

      id = R.id.clWhatsApp;
      ConstraintLayout clWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsApp == null) {
        break missingId;
      }

      id = R.id.clWhatsAppImage;
      ConstraintLayout clWhatsAppImage = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsAppImage == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvFaqItemQuestion;
      TextView tvFaqItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqItemQuestion == null) {
        break missingId;
      }

      id = R.id.tvFaqQuestionLabel;
      TextView tvFaqQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestionLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneDescription;
      TextView tvPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDescription == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppDescription;
      TextView tvWhatsAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppDescription == null) {
        break missingId;
      }

      // The WebView is checked last, so when several ids are absent the message names the earliest
      // in this order, for example btnCallPhone before wvContent.
      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than earlier.
      return new HelpAnswerBinding((ConstraintLayout) rootView, btnCallPhone, btnChatWhatsApp,
          clPhone, clPhoneImage, clWhatsApp, clWhatsAppImage, ivPhone, ivWhatsApp,
          tvFaqItemQuestion, tvFaqQuestionLabel, tvPhone, tvPhoneDescription, tvWhatsApp,
          tvWhatsAppDescription, wvContent);
    }
    // Reached only by a break; getResourceName turns the id left by the failed lookup into the
    // full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
