package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.drop_package_regular. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class DropPackageRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final TextView txtEstimatedTotalPrice;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final Button btnPayPickUpRegular;

  @NonNull
  public final ConstraintLayout clEstimationPrice;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View vWalkThroughCod2;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final LinearLayout bottomSheetDummy;

  @NonNull
  public final View vWalkThroughCod3;

  @NonNull
  public final LinearLayout returnPackageDummy;

  @NonNull
  public final View vWalkThroughCod4;

  @NonNull
  public final ConstraintLayout clFooterReturnPage;

  private DropPackageRegularBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageContentView, @NonNull TextView txtEstimatedTotalPrice, @NonNull LinearLayout pageErrorView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull RecyclerView rvPackage, @NonNull Button btnPayPickUpRegular, @NonNull ConstraintLayout clEstimationPrice, @NonNull Button btnNext, @NonNull View vWalkThroughCod2, @NonNull ConstraintLayout clFooter, @NonNull LinearLayout bottomSheetDummy, @NonNull View vWalkThroughCod3, @NonNull LinearLayout returnPackageDummy, @NonNull View vWalkThroughCod4, @NonNull ConstraintLayout clFooterReturnPage) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.txtEstimatedTotalPrice = txtEstimatedTotalPrice;
    this.pageErrorView = pageErrorView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.rvPackage = rvPackage;
    this.btnPayPickUpRegular = btnPayPickUpRegular;
    this.clEstimationPrice = clEstimationPrice;
    this.btnNext = btnNext;
    this.vWalkThroughCod2 = vWalkThroughCod2;
    this.clFooter = clFooter;
    this.bottomSheetDummy = bottomSheetDummy;
    this.vWalkThroughCod3 = vWalkThroughCod3;
    this.returnPackageDummy = returnPackageDummy;
    this.vWalkThroughCod4 = vWalkThroughCod4;
    this.clFooterReturnPage = clFooterReturnPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropPackageRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropPackageRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_package_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropPackageRegularBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.txtEstimatedTotalPrice;
      TextView txtEstimatedTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedTotalPrice == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.clErrorPageContainer;
      ConstraintLayout clErrorPageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clErrorPageContainer == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.btnPayPickUpRegular;
      Button btnPayPickUpRegular = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPayPickUpRegular == null) {
        break missingId;
      }

      id = R.id.clEstimationPrice;
      ConstraintLayout clEstimationPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEstimationPrice == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.vWalkThroughCod2;
      View vWalkThroughCod2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThroughCod2 == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.bottomSheetDummy;
      LinearLayout bottomSheetDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDummy == null) {
        break missingId;
      }

      id = R.id.vWalkThroughCod3;
      View vWalkThroughCod3 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThroughCod3 == null) {
        break missingId;
      }

      id = R.id.returnPackageDummy;
      LinearLayout returnPackageDummy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (returnPackageDummy == null) {
        break missingId;
      }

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

      return new DropPackageRegularBinding((LinearLayout) rootView, pageContentView, txtEstimatedTotalPrice, pageErrorView, clErrorPageContainer, rvPackage, btnPayPickUpRegular, clEstimationPrice, btnNext, vWalkThroughCod2, clFooter, bottomSheetDummy, vWalkThroughCod3, returnPackageDummy, vWalkThroughCod4, clFooterReturnPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
