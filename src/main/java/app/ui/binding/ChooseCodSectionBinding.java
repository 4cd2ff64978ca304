/*
 * Wraps the payment-option section, exposing two parallel groups of views, one for COD and one for
 * DFOD, plus an extra DFOD row with its text. inflate builds the tree from its layout and calls
 * bind, which resolves ten children in a fixed order and only then calls the constructor. The
 * first missing child stops the scan and raises NullPointerException with that child's resource
 * name. The fields are final and public, so callers work with the radios and messages directly on
 * the returned object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binds the COD and DFOD choice section of the package step (choose_cod_section). Each option has
 * its container, radio button, background illustration and message.
 */
public final class ChooseCodSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCod;

  @NonNull
  public final RadioButton rbUseCod;

  @NonNull
  public final View vBgCod;

  @NonNull
  public final TextView txtCodMessage;

  @NonNull
  public final ConstraintLayout clDfod;

  @NonNull
  public final RadioButton rbUseDfod;

  @NonNull
  public final View vBgDfod;

  @NonNull
  public final TextView txtDfodMessage;

  @NonNull
  public final LinearLayout llDfodPastiSection;

  @NonNull
  public final TextView txtDfodPasti;

  /**
   * The constructor is public and stores whatever views it is given; only the bind path checks
   * that each one exists.
   */
  public ChooseCodSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCod,
      @NonNull RadioButton rbUseCod,
      @NonNull View vBgCod,
      @NonNull TextView txtCodMessage,
      @NonNull ConstraintLayout clDfod,
      @NonNull RadioButton rbUseDfod,
      @NonNull View vBgDfod,
      @NonNull TextView txtDfodMessage,
      @NonNull LinearLayout llDfodPastiSection,
      @NonNull TextView txtDfodPasti) {
    this.rootView = rootView;
    this.clCod = clCod;
    this.rbUseCod = rbUseCod;
    this.vBgCod = vBgCod;
    this.txtCodMessage = txtCodMessage;
    this.clDfod = clDfod;
    this.rbUseDfod = rbUseDfod;
    this.vBgDfod = vBgDfod;
    this.txtDfodMessage = txtDfodMessage;
    this.llDfodPastiSection = llDfodPastiSection;
    this.txtDfodPasti = txtDfodPasti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCodSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the section is returned detached, and its layout params come
    // only from its own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The section is inflated detached first, so one bind call covers both the attached and the
    // detached case.
    View root = inflater.inflate(R.layout.choose_cod_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCodSectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so the code after the block can still read the
    // last id tried.
    int id;
    missingId: {
      // Order matters only for the error: if clCod and rbUseCod are both missing, the message
      // names clCod because the scan stops there.
      id = R.id.clCod;
      ConstraintLayout clCod = ViewBindings.findChildViewById(rootView, id);
      if (clCod == null) {
        break missingId;
      }

      id = R.id.rbUseCod;
      RadioButton rbUseCod = ViewBindings.findChildViewById(rootView, id);
      if (rbUseCod == null) {
        break missingId;
      }

      id = R.id.vBgCod;
      View vBgCod = ViewBindings.findChildViewById(rootView, id);
      if (vBgCod == null) {
        break missingId;
      }

      id = R.id.txtCodMessage;
      TextView txtCodMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCodMessage == null) {
        break missingId;
      }

      id = R.id.clDfod;
      ConstraintLayout clDfod = ViewBindings.findChildViewById(rootView, id);
      if (clDfod == null) {
        break missingId;
      }

      id = R.id.rbUseDfod;
      RadioButton rbUseDfod = ViewBindings.findChildViewById(rootView, id);
      if (rbUseDfod == null) {
        break missingId;
      }

      id = R.id.vBgDfod;
      View vBgDfod = ViewBindings.findChildViewById(rootView, id);
      if (vBgDfod == null) {
        break missingId;
      }

      id = R.id.txtDfodMessage;
      TextView txtDfodMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDfodMessage == null) {
        break missingId;
      }

      // The extra DFOD row and its text are required too; a layout variant without them cannot be
      // bound by this method.
      id = R.id.llDfodPastiSection;
      LinearLayout llDfodPastiSection = ViewBindings.findChildViewById(rootView, id);
      if (llDfodPastiSection == null) {
        break missingId;
      }

      id = R.id.txtDfodPasti;
      TextView txtDfodPasti = ViewBindings.findChildViewById(rootView, id);
      if (txtDfodPasti == null) {
        break missingId;
      }

      // The root cast expects choose_cod_section to have a ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new ChooseCodSectionBinding((ConstraintLayout) rootView, clCod, rbUseCod, vBgCod, txtCodMessage, clDfod, rbUseDfod, vBgDfod, txtDfodMessage, llDfodPastiSection, txtDfodPasti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
