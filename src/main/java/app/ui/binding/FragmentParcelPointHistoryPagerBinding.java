/*
 * Gives typed access to the parcel point history pager layout, which holds a TabLayout and a
 * ViewPager alongside content, error and loading views. inflate builds the tree and hands its root
 * to bind, which looks up sixteen children by id in a fixed order. Only the error page is wrapped
 * in a nested binding. bind throws and names the first id it cannot find; otherwise the
 * constructor stores every reference together with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class FragmentParcelPointHistoryPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgParcel;

  @NonNull
  public final ImageView imgParcelPointDelay;

  /**
   * Typed as ConstraintLayout; bind casts the view found under R.id.llImgParcel to this type, so
   * the layout must declare it as one.
   */
  @NonNull
  public final ConstraintLayout llImgParcel;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Only the error page is an included layout here, so it is the only field held as a nested
   * binding.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TabLayout tlParcelPoint;

  /**
   * toolbar is a Toolbar widget looked up directly, whereas FavoritePostPartnersFragmentBinding
   * wraps its toolbar id in ToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtExpiredAt;

  @NonNull
  public final TextView txtParcelPoint;

  @NonNull
  public final TextView txtParcelPointDelayLabel;

  @NonNull
  public final TextView txtParcelPointDelayed;

  @NonNull
  public final TextView txtParcelPointLabel;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpParcelPoint;

  public FragmentParcelPointHistoryPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView imgParcel,
      @NonNull ImageView imgParcelPointDelay, @NonNull ConstraintLayout llImgParcel,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull TabLayout tlParcelPoint,
      @NonNull Toolbar toolbar, @NonNull TextView txtExpiredAt, @NonNull TextView txtParcelPoint,
      @NonNull TextView txtParcelPointDelayLabel, @NonNull TextView txtParcelPointDelayed,
      @NonNull TextView txtParcelPointLabel, @NonNull View vDivider,
      @NonNull ViewPager vpParcelPoint) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.imgParcel = imgParcel;
    this.imgParcelPointDelay = imgParcelPointDelay;
    this.llImgParcel = llImgParcel;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.tlParcelPoint = tlParcelPoint;
    this.toolbar = toolbar;
    this.txtExpiredAt = txtExpiredAt;
    this.txtParcelPoint = txtParcelPoint;
    this.txtParcelPointDelayLabel = txtParcelPointDelayLabel;
    this.txtParcelPointDelayed = txtParcelPointDelayed;
    this.txtParcelPointLabel = txtParcelPointLabel;
    this.vDivider = vDivider;
    this.vpParcelPoint = vpParcelPoint;
  }

  @NonNull
  public static FragmentParcelPointHistoryPagerBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id still set to the lookup that returned null. The
    // return inside runs only if all sixteen lookups succeed.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.imgParcel;
      ImageView imgParcel = ViewBindings.findChildViewById(rootView, id);
      if (imgParcel == null) {
        break missingId;
      }

      // The resource id is spelled imgparcelPointDelay while the field is imgParcelPointDelay, so
      // renaming either side means keeping this lookup id in step with the layout.
      id = R.id.imgparcelPointDelay;
      ImageView imgParcelPointDelay = ViewBindings.findChildViewById(rootView, id);
      if (imgParcelPointDelay == null) {
        break missingId;
      }

      id = R.id.llImgParcel;
      ConstraintLayout llImgParcel = ViewBindings.findChildViewById(rootView, id);
      if (llImgParcel == null) {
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
      // The error page view is bound at once, before the remaining lookups; a later missing id
      // drops this binding when bind throws.
      ErrorPageBinding bindingPageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.tlParcelPoint;
      TabLayout tlParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tlParcelPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to the appcompat Toolbar, so a different toolbar class under this
      // id raises ClassCastException rather than reaching the null check.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtExpiredAt;
      TextView txtExpiredAt = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredAt == null) {
        break missingId;
      }

      id = R.id.txtParcelPoint;
      TextView txtParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPoint == null) {
        break missingId;
      }

      id = R.id.txtParcelPointDelayLabel;
      TextView txtParcelPointDelayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointDelayLabel == null) {
        break missingId;
      }

      id = R.id.txtParcelPointDelayed;
      TextView txtParcelPointDelayed = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointDelayed == null) {
        break missingId;
      }

      id = R.id.txtParcelPointLabel;
      TextView txtParcelPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointLabel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpParcelPoint;
      ViewPager vpParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (vpParcelPoint == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. The five TextView
      // arguments share a type, so the compiler does not check their order against the
      // constructor.
      return new FragmentParcelPointHistoryPagerBinding((ConstraintLayout) rootView, clHeader,
          imgParcel, imgParcelPointDelay, llImgParcel, pageContentView, bindingPageErrorView,
          pageLoadingView, tlParcelPoint, toolbar, txtExpiredAt, txtParcelPoint,
          txtParcelPointDelayLabel, txtParcelPointDelayed, txtParcelPointLabel, vDivider,
          vpParcelPoint);
    }
    // For example, if every view up to vDivider is present but vpParcelPoint is not, id is
    // R.id.vpParcelPoint and the message ends in id/vpParcelPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentParcelPointHistoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root. addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parcel_point_history_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the same object the cast produced there.
    return rootView;
  }
}
