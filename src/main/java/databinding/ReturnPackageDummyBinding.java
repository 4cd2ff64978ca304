/*
 * Inflates or wraps the sample return page tree and binds its receiver inputs, price text, footer
 * and an included return option layout. bind treats the root itself as container and looks up the
 * other children in order. It binds the included layout through ReturnOptionDummyBinding.bind, so
 * that nested binding is built in the middle of the outer lookups. A missing child here or inside
 * the included layout ends the call with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.return_package_dummy, the sample receiver and
 * return page of the walk through. Instances come from inflate or bind, which check every view
 * before construction.
 */
public final class ReturnPackageDummyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputReceiverName;

  @NonNull
  public final EditText inputReceiverPhone;

  @NonNull
  public final TextView txtPrice;

  /**
   * Holds the nested binding, not the included view. Its getRoot gives the view found under
   * R.id.returnOption, and its own fields reach optionDefault and optionOther.
   */
  @NonNull
  public final ReturnOptionDummyBinding returnOption;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vWalkThroughCod4;

  @NonNull
  public final ConstraintLayout clFooterReturnPage;

  /**
   * container and rootView arrive as the same object, so getRoot and container return one view.
   */
  private ReturnPackageDummyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull EditText inputReceiverName, @NonNull EditText inputReceiverPhone, @NonNull TextView txtPrice, @NonNull ReturnOptionDummyBinding returnOption, @NonNull View vWalkThroughCod4, @NonNull ConstraintLayout clFooterReturnPage) {
    this.rootView = rootView;
    this.container = container;
    this.inputReceiverName = inputReceiverName;
    this.inputReceiverPhone = inputReceiverPhone;
    this.txtPrice = txtPrice;
    this.returnOption = returnOption;
    this.vWalkThroughCod4 = vWalkThroughCod4;
    this.clFooterReturnPage = clFooterReturnPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnPackageDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnPackageDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.return_package_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnPackageDummyBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing; an included
    // layout is bound as soon as its view is found.
    int id;
    // container is cast before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException before a missing view could be reported.
    missingId: {
      // container is the layout's root, so it is the view being bound.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inputReceiverName;
      EditText inputReceiverName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverName == null) {
        break missingId;
      }

      id = R.id.inputReceiverPhone;
      EditText inputReceiverPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverPhone == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.returnOption;
      // Looked up as a plain View. ReturnOptionDummyBinding.bind then casts it to LinearLayout, so
      // the included root must be one.
      View returnOptionView = ViewBindings.findChildViewById(rootView, id);
      if (returnOptionView == null) {
        break missingId;
      }
      // If a child of the included layout is missing, this call throws with that inner id, and the
      // lookups for vWalkThroughCod4 and clFooterReturnPage never run.
      ReturnOptionDummyBinding returnOption = ReturnOptionDummyBinding.bind(returnOptionView);

      id = R.id.vWalkThroughCod4;
      View vWalkThroughCod4 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThroughCod4 == null) {
        break missingId;
      }

      id = R.id.clFooterReturnPage;
      ConstraintLayout clFooterReturnPage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFooterReturnPage == null) {
        break missingId;
      }

      return new ReturnPackageDummyBinding((LinearLayout) rootView, container, inputReceiverName, inputReceiverPhone, txtPrice, returnOption, vWalkThroughCod4, clFooterReturnPage);
    }
    // Example: if inputReceiverPhone is absent, id is R.id.inputReceiverPhone here, and the
    // message ends with the name ending in id/inputReceiverPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
