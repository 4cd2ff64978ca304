/*
 * Binds the fragment_electricity_pln layout, whose root is a ConstraintLayout. inflate builds the
 * tree, and bind pulls sixteen required descendants out of it by id. Among them are two text
 * inputs with their TextInputLayout wrappers, a RecyclerView, a MaterialCardView, a custom
 * AppLoadingPage, and an included error layout that is held as a PageErrorBinding. bind checks the
 * children one at a time and throws a NullPointerException naming the first id it cannot find, so
 * a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class ElectricityPlnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextInputEditText edtNoMeter;

  @NonNull
  public final TextInputEditText edtProductType;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llInfoList;

  @NonNull
  public final MaterialCardView mcvFooter;

  /**
   * A ConstraintLayout found by id beneath the root; it is a separate view from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * Typed as the app's own AppLoadingPage widget. The generic lookup casts to that type, so a
   * layout that puts another view class under this id fails with ClassCastException.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextInputLayout tflNoMeter;

  @NonNull
  public final TextInputLayout tflProductType;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtTotalPay;

  @NonNull
  public final TextView txtTotalPayLabel;

  public ElectricityPlnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull TextInputEditText edtNoMeter,
      @NonNull TextInputEditText edtProductType, @NonNull ImageView imgInfo,
      @NonNull LinearLayout llInfoList, @NonNull MaterialCardView mcvFooter,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvProducts,
      @NonNull TextInputLayout tflNoMeter, @NonNull TextInputLayout tflProductType,
      @NonNull TextView txtInfoTitle, @NonNull TextView txtNext, @NonNull TextView txtTotalPay,
      @NonNull TextView txtTotalPayLabel) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.edtNoMeter = edtNoMeter;
    this.edtProductType = edtProductType;
    this.imgInfo = imgInfo;
    this.llInfoList = llInfoList;
    this.mcvFooter = mcvFooter;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvProducts = rvProducts;
    this.tflNoMeter = tflNoMeter;
    this.tflProductType = tflProductType;
    this.txtInfoTitle = txtInfoTitle;
    this.txtNext = txtNext;
    this.txtTotalPay = txtTotalPay;
    this.txtTotalPayLabel = txtTotalPayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityPlnBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root unattached; parent, if non-null, only provides layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_electricity_pln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, when requested, is already done before bind checks the children.
    return bind(root);
  }

  @NonNull
  public static ElectricityPlnBinding bind(@NonNull View rootView) {
    // The first missing required child view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clInfo;
      // Each lookup searches the descendants of rootView, so an id present only on the root itself
      // would not be found here.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.edtNoMeter;
      TextInputEditText edtNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (edtNoMeter == null) {
        break missingId;
      }

      id = R.id.edtProductType;
      TextInputEditText edtProductType = ViewBindings.findChildViewById(rootView, id);
      if (edtProductType == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.llInfoList;
      LinearLayout llInfoList = ViewBindings.findChildViewById(rootView, id);
      if (llInfoList == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The raw error view is replaced by its nested binding before pageLoadingView is searched;
      // only the binding reaches the constructor.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tflNoMeter;
      TextInputLayout tflNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (tflNoMeter == null) {
        break missingId;
      }

      id = R.id.tflProductType;
      TextInputLayout tflProductType = ViewBindings.findChildViewById(rootView, id);
      if (tflProductType == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      id = R.id.txtTotalPayLabel;
      TextView txtTotalPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayLabel == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other type throws ClassCastException even
      // after all sixteen children were found.
      return new ElectricityPlnBinding((ConstraintLayout) rootView, clInfo, edtNoMeter,
          edtProductType, imgInfo, llInfoList, mcvFooter, pageContentView, binding_pageErrorView,
          pageLoadingView, rvProducts, tflNoMeter, tflProductType, txtInfoTitle, txtNext,
          txtTotalPay, txtTotalPayLabel);
    }
    // For example, when every view through rvProducts exists but tflNoMeter does not, id holds
    // R.id.tflNoMeter, and the message ends with its package-qualified id/tflNoMeter name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
