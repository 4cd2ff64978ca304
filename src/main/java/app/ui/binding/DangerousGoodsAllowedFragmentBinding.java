/*
 * Binds the dangerous-goods allowed layout, whose root is a ScrollView, to two
 * AutoSerialNumberTextView children and a description TextView. inflate creates the tree,
 * optionally adds it to the parent and passes the root to bind. bind looks the three children up
 * in a fixed order and either returns a binding holding all of them or throws for the first one
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AutoSerialNumberTextView;

public final class DangerousGoodsAllowedFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL1;

  @NonNull
  public final AutoSerialNumberTextView autoSerialOL2;

  @NonNull
  public final TextView txtAllowedDesc;

  public DangerousGoodsAllowedFragmentBinding(@NonNull ScrollView root,
      @NonNull AutoSerialNumberTextView autoSerialOL1,
      @NonNull AutoSerialNumberTextView autoSerialOL2, @NonNull TextView txtAllowedDesc) {
    this.root = root;
    this.autoSerialOL1 = autoSerialOL1;
    this.autoSerialOL2 = autoSerialOL2;
    this.txtAllowedDesc = txtAllowedDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DangerousGoodsAllowedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dangerous_goods_allowed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerousGoodsAllowedFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both autoSerialOL1 and
      // txtAllowedDesc are absent, only autoSerialOL1 is reported.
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

      id = R.id.txtAllowedDesc;
      TextView txtAllowedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowedDesc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ScrollView fails
      // here with a ClassCastException instead of the missing-view message.
      return new DangerousGoodsAllowedFragmentBinding((ScrollView) rootView, autoSerialOL1,
          autoSerialOL2, txtAllowedDesc);
    }
    // After a break, id still holds the lookup that failed, and getResourceName turns it into
    // package:type/entry form, for example ending in id/autoSerialOL2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
