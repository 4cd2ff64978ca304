/*
 * Wraps one commodity list row that carries two sets of views at once: a selectable commodity with
 * a check icon, and a history entry with a delete icon. inflate creates the row and passes it to
 * bind, which requires all five children in a fixed order before it builds the holder. bind only
 * collects the views and sets no text or visibility.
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

/**
 * Row binding for commodity_layout: a pickable commodity with its check mark, and a history entry with its delete icon.
 */
public final class CommodityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView txtCommodity;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView txtHistoryCommodity;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so every instance has passed the five null checks in bind.
   */
  private CommodityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView txtCommodity,
      @NonNull ImageView ivCheck,
      @NonNull TextView txtHistoryCommodity,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.txtCommodity = txtCommodity;
    this.ivCheck = ivCheck;
    this.txtHistoryCommodity = txtHistoryCommodity;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.commodity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is looked up among the root's descendants; if the layout put this id on the
      // root instead, the lookup would return null and bind would throw.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txtCommodity;
      TextView txtCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodity == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The history text and the delete icon are checked even for rows that only show a commodity
      // choice, so the layout must contain both views.
      id = R.id.txtHistoryCommodity;
      TextView txtHistoryCommodity = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryCommodity == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new CommodityLayoutBinding((LinearLayout) rootView, contentLayout, txtCommodity, ivCheck, txtHistoryCommodity, ivDelete);
    }
    // Turns the integer id into its resource name so the exception text is readable, such as
    // package:id/ivDelete when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
