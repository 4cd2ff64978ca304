/*
 * Holds typed references to the views of the bottom_sheet_with_option layout: two buttons, a
 * reason text input with its wrapping layout, a button row, an option list and a title. inflate
 * builds the tree detached, and bind then resolves each view by id. Every field is therefore
 * non-null once an instance exists, and any absent view makes bind throw instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetWithOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LPButton btnNegative;

  @NonNull
  public final LPButton btnPositive;

  @NonNull
  public final TextInputEditText edtReason;

  @NonNull
  public final LinearLayout llButtonSection;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextInputLayout tflReason;

  @NonNull
  public final TextView txtTitle;

  public BottomSheetWithOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LPButton btnNegative, @NonNull LPButton btnPositive,
      @NonNull TextInputEditText edtReason, @NonNull LinearLayout llButtonSection,
      @NonNull RecyclerView rvOption, @NonNull TextInputLayout tflReason,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.edtReason = edtReason;
    this.llButtonSection = llButtonSection;
    this.rvOption = rvOption;
    this.tflReason = tflReason;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params
    // here. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_with_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithOptionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a break leaves the block, it still names
    // the view that was not found. Lookups run in field order, so only the first absent view is
    // reported.
    int id;
    missingId: {
      id = R.id.btnNegative;
      LPButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LPButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.edtReason;
      TextInputEditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.llButtonSection;
      LinearLayout llButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (llButtonSection == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tflReason;
      TextInputLayout tflReason = ViewBindings.findChildViewById(rootView, id);
      if (tflReason == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type fails with
      // ClassCastException after all lookups succeed.
      return new BottomSheetWithOptionBinding((LinearLayout) rootView, btnNegative, btnPositive,
          edtReason, llButtonSection, rvOption, tflReason, txtTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing txtTitle
    // yields a message ending in :id/txtTitle. NullPointerException is the type thrown for every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
