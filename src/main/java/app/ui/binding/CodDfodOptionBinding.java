/*
 * Gives typed access to a payment-option block with two parallel choices, each with a
 * ConstraintLayout, badge image, radio button, title, message and background view, plus an extra
 * section and text on the second choice. bind looks up fifteen descendants of a LinearLayout root
 * in a fixed order and returns a binding only if every lookup succeeds. Otherwise it reports the
 * first missing ID through a NullPointerException. The root itself fills both rootView and
 * container, so callers can reach it through either field or through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CodDfodOptionBinding implements ViewBinding {

  /**
   * container is not looked up as a child; bind fills it with the root view itself, so it always
   * refers to the same object as rootView when built through bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout clCod;

  @NonNull
  public final ConstraintLayout clDfod;

  @NonNull
  public final ImageView ivCodBadge;

  @NonNull
  public final ImageView ivDfodBadge;

  @NonNull
  public final LinearLayout pastiSection;

  @NonNull
  public final RadioButton rbUseCod;

  @NonNull
  public final RadioButton rbUseDfod;

  @NonNull
  public final TextView txtCodMessage;

  @NonNull
  public final TextView txtCodTitle;

  @NonNull
  public final TextView txtDfodMessage;

  @NonNull
  public final TextView txtDfodPasti;

  @NonNull
  public final TextView txtDfodTitle;

  @NonNull
  public final View vBgCod;

  @NonNull
  public final View vBgDfod;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameter order differs from field order: container comes sixth, after the two badge images,
   * so positional callers must follow this signature rather than the field layout.
   */
  public CodDfodOptionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCod,
      @NonNull ConstraintLayout clDfod, @NonNull ImageView ivCodBadge,
      @NonNull ImageView ivDfodBadge, @NonNull LinearLayout container,
      @NonNull LinearLayout pastiSection, @NonNull RadioButton rbUseCod,
      @NonNull RadioButton rbUseDfod, @NonNull TextView txtCodMessage, @NonNull TextView txtCodTitle,
      @NonNull TextView txtDfodMessage, @NonNull TextView txtDfodPasti,
      @NonNull TextView txtDfodTitle, @NonNull View vBgCod, @NonNull View vBgDfod) {
    this.rootView = rootView;
    this.clCod = clCod;
    this.clDfod = clDfod;
    this.ivCodBadge = ivCodBadge;
    this.ivDfodBadge = ivDfodBadge;
    this.container = container;
    this.pastiSection = pastiSection;
    this.rbUseCod = rbUseCod;
    this.rbUseDfod = rbUseDfod;
    this.txtCodMessage = txtCodMessage;
    this.txtCodTitle = txtCodTitle;
    this.txtDfodMessage = txtDfodMessage;
    this.txtDfodPasti = txtDfodPasti;
    this.txtDfodTitle = txtDfodTitle;
    this.vBgCod = vBgCod;
    this.vBgDfod = vBgDfod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodDfodOptionBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw at the end, with id holding the ID being searched
    // when the lookup failed; views checked later are not examined, so only the first gap in this
    // order is reported.
    missingId: {
      id = R.id.clCod;
      ConstraintLayout clCod = ViewBindings.findChildViewById(rootView, id);
      if (clCod == null) {
        break missingId;
      }

      id = R.id.clDfod;
      ConstraintLayout clDfod = ViewBindings.findChildViewById(rootView, id);
      if (clDfod == null) {
        break missingId;
      }

      id = R.id.ivCodBadge;
      ImageView ivCodBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCodBadge == null) {
        break missingId;
      }

      id = R.id.ivDfodBadge;
      ImageView ivDfodBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivDfodBadge == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first four children were found; if one of those four is
      // missing, the missing-ID error comes first instead.
      LinearLayout container = (LinearLayout) rootView;

      // The resource ID here is llDfodPastiSection while the field is pastiSection, so a missing
      // section is reported under the llDfodPastiSection name.
      id = R.id.llDfodPastiSection;
      LinearLayout pastiSection = ViewBindings.findChildViewById(rootView, id);
      if (pastiSection == null) {
        break missingId;
      }

      id = R.id.rbUseCod;
      RadioButton rbUseCod = ViewBindings.findChildViewById(rootView, id);
      if (rbUseCod == null) {
        break missingId;
      }

      id = R.id.rbUseDfod;
      RadioButton rbUseDfod = ViewBindings.findChildViewById(rootView, id);
      if (rbUseDfod == null) {
        break missingId;
      }

      id = R.id.txtCodMessage;
      TextView txtCodMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCodMessage == null) {
        break missingId;
      }

      id = R.id.txtCodTitle;
      TextView txtCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCodTitle == null) {
        break missingId;
      }

      id = R.id.txtDfodMessage;
      TextView txtDfodMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDfodMessage == null) {
        break missingId;
      }

      id = R.id.txtDfodPasti;
      TextView txtDfodPasti = ViewBindings.findChildViewById(rootView, id);
      if (txtDfodPasti == null) {
        break missingId;
      }

      id = R.id.txtDfodTitle;
      TextView txtDfodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDfodTitle == null) {
        break missingId;
      }

      id = R.id.vBgCod;
      View vBgCod = ViewBindings.findChildViewById(rootView, id);
      if (vBgCod == null) {
        break missingId;
      }

      id = R.id.vBgDfod;
      View vBgDfod = ViewBindings.findChildViewById(rootView, id);
      if (vBgDfod == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside container, which already holds that same root,
      // so both constructor arguments are one object.
      return new CodDfodOptionBinding((LinearLayout) rootView, clCod, clDfod, ivCodBadge,
          ivDfodBadge, container, pastiSection, rbUseCod, rbUseDfod, txtCodMessage, txtCodTitle,
          txtDfodMessage, txtDfodPasti, txtDfodTitle, vBgCod, vBgDfod);
    }
    // Only reached through a break; id is the last value assigned before it, which is the view
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
