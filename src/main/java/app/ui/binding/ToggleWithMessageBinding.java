package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a [R.layout.toggle_with_message_view] view hierarchy.
 * Instances of this class may be used to access views in that hierarchy without repeated calls to findViewById.
 *
 * @see #bind(View).
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ToggleWithMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root: bind casts rootView itself for both, so this is not a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchCompat contentSwitch;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public ToggleWithMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwitchCompat contentSwitch,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.root = rootView;
    this.container = container;
    this.contentSwitch = contentSwitch;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Creates a new instance of this class.
   * Inflates the given [R.layout.toggle_with_message_view] view hierarchy.
   *
   * @param inflater the inflater object.
   * @param parent the view to attach the given view hierarchy to, if attachToParent is set to true.
   * @param attachToParent whether to attach the view hierarchy to the given `parent`.
   * @return a ToggleWithMessageBinding instance.
   */
  @NonNull
  public static ToggleWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's type shape the root's layout
    // params, and attachment is done by hand below. parent may be null only while attachToParent
    // is false, since addView would otherwise throw.
    View root = inflater.inflate(R.layout.toggle_with_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a new instance of this class.
   * Binds the given view hierarchy.
   *
   * @param rootView the view to bind.
   * @return a ToggleWithMessageBinding instance.
   */
  @NonNull
  public static ToggleWithMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A child of the wrong type throws ClassCastException at its cast instead of reaching the
      // missing-ID report.
      id = R.id.scContent;
      SwitchCompat contentSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentSwitch == null) {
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

      return new ToggleWithMessageBinding((ConstraintLayout) rootView, container, contentSwitch, messageText, titleText);
    }
    // The name has the package:type/entry form, e.g. ending in id/txtTitle when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
