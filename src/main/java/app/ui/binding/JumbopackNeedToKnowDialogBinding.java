/*
 * Binds the jumbopack_need_to_know_dialog layout: a ConstraintLayout root with header and footer
 * sections, a close icon, an illustration, a title, a content RecyclerView, an OK button, a
 * checkbox, a separator and a swipe handle. inflate delegates to bind, which resolves each child
 * by id in field order and throws NullPointerException naming the first absent one. The root also
 * appears as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;

public final class JumbopackNeedToKnowDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnOk;

  @NonNull
  public final CheckBox cbNotShowAgain;

  /**
   * Same object as rootView, taken from the root by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSwipe;

  public JumbopackNeedToKnowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnOk, @NonNull CheckBox cbNotShowAgain,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout footer,
      @NonNull ConstraintLayout header, @NonNull ImageView ivClose,
      @NonNull ImageView ivIllustration, @NonNull RecyclerView rvContent,
      @NonNull TextView txtTitle, @NonNull View vSeparator, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbNotShowAgain = cbNotShowAgain;
    this.container = container;
    this.footer = footer;
    this.header = header;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
    this.rvContent = rvContent;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbopackNeedToKnowDialogBinding bind(@NonNull View view) {
    // id tracks the current lookup; for example, if btnOk and cbNotShowAgain resolve but clFooter
    // does not, the break leaves id at R.id.clFooter and the exception message ends with that
    // resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      LPButton btnOk = ViewBindings.findChildViewById(view, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cbNotShowAgain;
      CheckBox cbNotShowAgain = ViewBindings.findChildViewById(view, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once btnOk and cbNotShowAgain exist.
      ConstraintLayout container = (ConstraintLayout) view;

      // The field names drop the cl prefix: footer comes from R.id.clFooter and header from
      // R.id.clHeader, so an id rename in the layout must be matched in these two lookups.
      id = R.id.clFooter;
      ConstraintLayout footer = ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout header = ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(view, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(view, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(view, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(view, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(view, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Ten child views plus the root twice fill the twelve constructor arguments; the order must
      // match the constructor, since several arguments share a type and a swap would still
      // compile.
      return new JumbopackNeedToKnowDialogBinding((ConstraintLayout) view, btnOk, cbNotShowAgain,
          container, footer, header, ivClose, ivIllustration, rvContent, txtTitle, vSeparator,
          vSwipe);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JumbopackNeedToKnowDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent then adds it by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jumbopack_need_to_know_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
