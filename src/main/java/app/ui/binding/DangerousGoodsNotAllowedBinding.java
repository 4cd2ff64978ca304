/*
 * Binds a scrollable layout holding nine AutoSerialNumberTextView children, autoSerialOL1 to
 * autoSerialOL9, into final fields. inflate creates the tree detached, adds it to the parent when
 * asked and delegates to bind. bind looks up each child by id in numeric order and either returns
 * a complete binding or throws naming the first absent id, so no field is ever left null by bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AutoSerialNumberTextView;

public final class DangerousGoodsNotAllowedBinding implements ViewBinding {
  /**
   * The ScrollView root; bind casts the incoming view to ScrollView only after all nine lookups
   * succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The nine fields are independent; each is found by its own id anywhere below the root, not by
   * position, so their order in the layout does not matter.
   */
  @NonNull
  public final AutoSerialNumberTextView autoSerialOL1;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL2;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL3;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL4;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL5;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL6;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL7;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL8;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL9;

  /**
   * Stores the arguments as given with no checks; the NonNull annotations document the contract
   * but are not enforced at run time.
   */
  public DangerousGoodsNotAllowedBinding(@NonNull ScrollView rootView,
      @NonNull AutoSerialNumberTextView autoSerialOL1, @NonNull AutoSerialNumberTextView autoSerialOL2,
      @NonNull AutoSerialNumberTextView autoSerialOL3, @NonNull AutoSerialNumberTextView autoSerialOL4,
      @NonNull AutoSerialNumberTextView autoSerialOL5, @NonNull AutoSerialNumberTextView autoSerialOL6,
      @NonNull AutoSerialNumberTextView autoSerialOL7, @NonNull AutoSerialNumberTextView autoSerialOL8,
      @NonNull AutoSerialNumberTextView autoSerialOL9) {
    this.rootView = rootView;
    this.autoSerialOL1 = autoSerialOL1;
    this.autoSerialOL2 = autoSerialOL2;
    this.autoSerialOL3 = autoSerialOL3;
    this.autoSerialOL4 = autoSerialOL4;
    this.autoSerialOL5 = autoSerialOL5;
    this.autoSerialOL6 = autoSerialOL6;
    this.autoSerialOL7 = autoSerialOL7;
    this.autoSerialOL8 = autoSerialOL8;
    this.autoSerialOL9 = autoSerialOL9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerousGoodsNotAllowedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce layout params for it; attaching is left to
    // the addView below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dangerous_goods_not_allowed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerousGoodsNotAllowedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return; id then holds the id of the child that
    // was null, e.g. if OL1 to OL4 are found and OL5 is not, the exception names the autoSerialOL5
    // resource and OL6 to OL9 are never searched.
    missingId: {
      id = R.id.autoSerialOL1;
      AutoSerialNumberTextView autoSerialOL1 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL1 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL2;
      AutoSerialNumberTextView autoSerialOL2 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL2 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL3;
      AutoSerialNumberTextView autoSerialOL3 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL3 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL4;
      AutoSerialNumberTextView autoSerialOL4 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL4 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL5;
      AutoSerialNumberTextView autoSerialOL5 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL5 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL6;
      AutoSerialNumberTextView autoSerialOL6 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL6 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL7;
      AutoSerialNumberTextView autoSerialOL7 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL7 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL8;
      AutoSerialNumberTextView autoSerialOL8 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL8 == null) {
        break missingId;
      }

      id = R.id.autoSerialOL9;
      AutoSerialNumberTextView autoSerialOL9 = ViewBindings.findChildViewById(rootView, id);
      if (autoSerialOL9 == null) {
        break missingId;
      }

      return new DangerousGoodsNotAllowedBinding((ScrollView) rootView, autoSerialOL1, autoSerialOL2,
          autoSerialOL3, autoSerialOL4, autoSerialOL5, autoSerialOL6, autoSerialOL7,
          autoSerialOL8, autoSerialOL9);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; an
    // exception is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
