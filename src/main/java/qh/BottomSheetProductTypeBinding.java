/*
 * Inflates R.layout.bottom_sheet_product_type, or accepts a tree that is already inflated, and
 * exposes four of its child views as typed fields. Both inflate overloads end in bind. bind looks
 * each child up by id and builds the binding only when all four are found; otherwise it throws a
 * NullPointerException that names the missing id. After construction the references are fixed, so
 * callers reach the views without further lookups.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.bottom_sheet_product_type. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class BottomSheetProductTypeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the supplied root to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txtOnePackInfo;

  @NonNull
  public final RecyclerView rvProductType;

  private BottomSheetProductTypeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull Button btnConfirm,
      @NonNull TextView txtOnePackInfo, @NonNull RecyclerView rvProductType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.btnConfirm = btnConfirm;
    this.txtOnePackInfo = txtOnePackInfo;
    this.rvProductType = rvProductType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the parent only
    // supplies layout parameters. Attachment happens in the next step, which needs a non-null
    // parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductTypeBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txtOnePackInfo;
      TextView txtOnePackInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOnePackInfo == null) {
        break missingId;
      }

      id = R.id.rvProductType;
      RecyclerView rvProductType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductType == null) {
        break missingId;
      }

      return new BottomSheetProductTypeBinding((LinearLayout) rootView, clContent, btnConfirm, txtOnePackInfo, rvProductType);
    }
    // id still holds the lookup that failed, so the message names that view, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
