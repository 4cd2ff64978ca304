/*
 * Exposes seven views of a dialog layout under a LinearLayout root: a close button, an icon, three
 * text views for title, subtitle and message, and positive and negative buttons. The one-argument
 * inflate forwards with no parent and no attachment to the three-argument form. That form builds
 * R.layout.image_action_dialog and passes it to bind. bind looks up each child by id and
 * constructs the binding only when all seven are found; otherwise it throws a NullPointerException
 * carrying the first missing id's resource name. The private constructor means every instance has
 * passed those checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.image_action_dialog. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class ImageActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnNegative;

  private ImageActionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull ImageView imgIcon, @NonNull TextView txtTitle, @NonNull TextView txtSubtitle, @NonNull TextView txtMessage, @NonNull Button btnPositive, @NonNull Button btnNegative) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtMessage = txtMessage;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams. A caller placing
    // getRoot into a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams at this step. Attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageActionDialogBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it at the view that failed. If all views
    // through txtMessage resolve but btnPositive does not, the message names R.id.btnPositive, and
    // btnNegative is never checked.
    missingId: {
      id = R.id.btnClose;
      // Each cast is checked at run time. A view of the wrong type under an id throws
      // ClassCastException rather than breaking out.
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // seven lookups succeed.
      return new ImageActionDialogBinding((LinearLayout) rootView, btnClose, imgIcon, txtTitle, txtSubtitle, txtMessage, btnPositive, btnNegative);
    }
    // getResourceName yields the package:type/name form of the id, so the failure message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
