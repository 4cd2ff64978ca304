/*
 * Binds a need-to-know list item: an icon, a text and a separator under a LinearLayout root.
 * inflate builds the tree from need_to_know_item_layout, optionally adds it to parent, and hands
 * the root to bind. bind looks up the three children by ID and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class NeedToKnowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView needToKnowText;

  /**
   * Kept as plain View, so only its presence is checked.
   */
  @NonNull
  public final View separator;

  public NeedToKnowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView needToKnowText, @NonNull View separator) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.needToKnowText = needToKnowText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedToKnowItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the new layout root
    // rather than parent. Passing parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.need_to_know_item_layout, parent, false);
    // parent has no annotation, but it must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, the view is already in parent before bind runs. A missing child then throws
    // while the view stays added.
    return bind(root);
  }

  @NonNull
  public static NeedToKnowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgItemIcon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.txtNeedToKnow;
      TextView needToKnowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needToKnowText == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found.
      return new NeedToKnowItemBinding((LinearLayout) rootView, itemIcon, needToKnowText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
