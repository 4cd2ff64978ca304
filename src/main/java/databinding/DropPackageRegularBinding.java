/*
 * Binds the regular drop-package layout: a list, text, button and container views, and three
 * included layouts with their own binding classes. inflate creates R.layout.drop_package_regular
 * and passes its root to bind. bind walks eleven ids in fixed order and binds each included layout
 * through its own binding class as it goes. Only after all eleven lookups succeed does the private
 * constructor run, so every field of an instance is set, including the three nested bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.PageErrorBinding;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.drop_package_regular. Instances come from
 * inflate or bind, which check every view before construction.
 */
public final class DropPackageRegularBinding implements ViewBinding {
  /**
   * Root LinearLayout handed to bind, private and exposed through getRoot. pageContentView is a
   * separate child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final TextView txtEstimatedTotalPrice;

  /**
   * Nested binding from app.ui.binding rather than this package. Its views are reached as
   * pageErrorView's own fields.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final Button btnPayPickUpRegular;

  @NonNull
  public final ConstraintLayout clEstimationPrice;

  @NonNull
  public final Button btnNext;

  /**
   * Typed only as View, so the lookup for it cannot fail a cast; only its absence throws.
   */
  @NonNull
  public final View vWalkThroughCod2;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final PackageDetailBottomSheetDummyBinding bottomSheetDummy;

  @NonNull
  public final ReturnPackageDummyBinding returnPackageDummy;

  private DropPackageRegularBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageContentView, @NonNull TextView txtEstimatedTotalPrice, @NonNull PageErrorBinding pageErrorView, @NonNull RecyclerView rvPackage, @NonNull Button btnPayPickUpRegular, @NonNull ConstraintLayout clEstimationPrice, @NonNull Button btnNext, @NonNull View vWalkThroughCod2, @NonNull ConstraintLayout clFooter, @NonNull PackageDetailBottomSheetDummyBinding bottomSheetDummy, @NonNull ReturnPackageDummyBinding returnPackageDummy) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.txtEstimatedTotalPrice = txtEstimatedTotalPrice;
    this.pageErrorView = pageErrorView;
    this.rvPackage = rvPackage;
    this.btnPayPickUpRegular = btnPayPickUpRegular;
    this.clEstimationPrice = clEstimationPrice;
    this.btnNext = btnNext;
    this.vWalkThroughCod2 = vWalkThroughCod2;
    this.clFooter = clFooter;
    this.bottomSheetDummy = bottomSheetDummy;
    this.returnPackageDummy = returnPackageDummy;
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
    // A non-null parent supplies layout params while attach stays false. attachToParent then adds
    // the root by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.drop_package_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropPackageRegularBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing; an included
    // layout is bound as soon as its view is found.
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
      // Included layouts are looked up as a plain View, and that view is passed whole to the
      // nested bind.
      View pageErrorViewView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorViewView == null) {
        break missingId;
      }
      // If PageErrorBinding.bind throws, the lookups for rvPackage and later ids never run. The
      // exception then leaves bind as it is, without the missing-view message.
      PageErrorBinding pageErrorView = PageErrorBinding.bind(pageErrorViewView);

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
      View bottomSheetDummyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDummyView == null) {
        break missingId;
      }
      PackageDetailBottomSheetDummyBinding bottomSheetDummy = PackageDetailBottomSheetDummyBinding.bind(bottomSheetDummyView);

      id = R.id.returnPackageDummy;
      View returnPackageDummyView = ViewBindings.findChildViewById(rootView, id);
      if (returnPackageDummyView == null) {
        break missingId;
      }
      // Last lookup. Once it binds, all eleven ids have resolved, and only the cast of rootView
      // remains before construction.
      ReturnPackageDummyBinding returnPackageDummy = ReturnPackageDummyBinding.bind(returnPackageDummyView);

      // Argument order must match the private constructor's parameter list. Several arguments
      // share a type, such as the two Buttons and the two ConstraintLayouts, so a swap would still
      // compile.
      return new DropPackageRegularBinding((LinearLayout) rootView, pageContentView, txtEstimatedTotalPrice, pageErrorView, rvPackage, btnPayPickUpRegular, clEstimationPrice, btnNext, vWalkThroughCod2, clFooter, bottomSheetDummy, returnPackageDummy);
    }
    // id holds whichever of the eleven ids failed, for example R.id.clFooter when only that view
    // is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
