/*
 * Binds a phone-number field layout rooted in a ConstraintLayout to its eight child views. These
 * are an EditText for the number, a LinearLayout with a phone-code text and a chevron image, hint,
 * helper and error texts, and a separator. inflate creates the tree and hands it to bind, which
 * resolves each id in a fixed order and returns the binding or throws on the first absent one. The
 * binding only stores references; it sets no text, listener or visibility itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * @noinspection ALL
 */
public final class TextFieldWithPhoneCodeButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout must declare an EditText or a subclass at this id; a plain TextView there fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView imgChevronBottom;

  /**
   * The container is a separate reference from txtPhoneCode and imgChevronBottom. Which of them
   * receives clicks is up to the holder, since this class attaches no listeners.
   */
  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtHelper;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtPhoneCode;

  @NonNull
  public final View vSeparator;

  /**
   * Five TextView arguments sit next to each other. Swapping any two compiles silently and
   * misbinds text, so keep the order matching the call in bind.
   */
  public TextFieldWithPhoneCodeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPhoneNumber, @NonNull ImageView imgChevronBottom,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtHelper, @NonNull TextView txtHint, @NonNull TextView txtPhoneCode,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgChevronBottom = imgChevronBottom;
    this.llPhoneCode = llPhoneCode;
    this.txtErrorMessage = txtErrorMessage;
    this.txtHelper = txtHelper;
    this.txtHint = txtHint;
    this.txtPhoneCode = txtPhoneCode;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldWithPhoneCodeButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.text_field_with_phone_code_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldWithPhoneCodeButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup's value for the message after the block. Later
    // lookups are skipped.
    missingId: {
      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imgChevronBottom;
      ImageView imgChevronBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronBottom == null) {
        break missingId;
      }

      id = R.id.llPhoneCode;
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtHelper;
      TextView txtHelper = ViewBindings.findChildViewById(rootView, id);
      if (txtHelper == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtPhoneCode;
      TextView txtPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneCode == null) {
        break missingId;
      }

      // ChatActivityBinding uses the same id name, so both resolve the same R.id int. They never
      // collide because every lookup is scoped to its own rootView.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ConstraintLayout.
      return new TextFieldWithPhoneCodeButtonBinding((ConstraintLayout) rootView, edtPhoneNumber,
          imgChevronBottom, llPhoneCode, txtErrorMessage, txtHelper, txtHint, txtPhoneCode,
          vSeparator);
    }
    // For example, if edtPhoneNumber is found but imgChevronBottom is not, the message names the
    // imgChevronBottom entry and the remaining six lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
