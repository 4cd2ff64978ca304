/*
 * Gives typed access to the favorite partners fragment layout. inflate builds the view tree and
 * passes its root to bind, which looks up fourteen children by id in a fixed order. Four of those
 * children are included layouts, which bind turns into their own binding objects before storing
 * them. The first absent id ends bind with a NullPointerException that names it; on success the
 * constructor stores every reference together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class FavoritePostPartnersFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout at R.id.bottomSheetDummy, not the raw view; its
   * children are reached through this nested object.
   */
  @NonNull
  public final WalkthroughBinding bottomSheetDummy;

  @NonNull
  public final OtpDialogBinding inputCodeNumber;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSearchPOS;

  @NonNull
  public final MaterialCardView mcvInputCodeNumber;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * pageErrorView and toolbar are also nested bindings, while pageContentView and pageLoadingView
   * hold the views themselves.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvPartnersPos;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtFavPosShowed;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vWalkThrough1;

  public FavoritePostPartnersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WalkthroughBinding bottomSheetDummy, @NonNull OtpDialogBinding inputCodeNumber,
      @NonNull LinearLayout llScan, @NonNull LinearLayout llSearchPOS,
      @NonNull MaterialCardView mcvInputCodeNumber, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvPartnersPos, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtFavPosShowed, @NonNull TextView txtPageTitle,
      @NonNull View vSeparator, @NonNull View vWalkThrough1) {
    this.rootView = rootView;
    this.bottomSheetDummy = bottomSheetDummy;
    this.inputCodeNumber = inputCodeNumber;
    this.llScan = llScan;
    this.llSearchPOS = llSearchPOS;
    this.mcvInputCodeNumber = mcvInputCodeNumber;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvPartnersPos = rvPartnersPos;
    this.toolbar = toolbar;
    this.txtFavPosShowed = txtFavPosShowed;
    this.txtPageTitle = txtPageTitle;
    this.vSeparator = vSeparator;
    this.vWalkThrough1 = vWalkThrough1;
  }

  @NonNull
  public static FavoritePostPartnersFragmentBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id still set to the lookup that came back null, so the
    // code after the block reports exactly that id. The return inside runs only if all fourteen
    // lookups succeed.
    missingId: {
      id = R.id.bottomSheetDummy;
      View bottomSheetDummy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDummy == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found and before the next lookup, so
      // nested binding work is interleaved with this sequence. A later missing id throws away
      // bindings that were already built.
      WalkthroughBinding bindingBottomSheetDummy = WalkthroughBinding.bind(bottomSheetDummy);

      id = R.id.inputCodeNumber;
      View inputCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeNumber == null) {
        break missingId;
      }
      OtpDialogBinding bindingInputCodeNumber = OtpDialogBinding.bind(inputCodeNumber);

      id = R.id.llScan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.llSearchPOS;
      LinearLayout llSearchPOS = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPOS == null) {
        break missingId;
      }

      id = R.id.mcvInputCodeNumber;
      MaterialCardView mcvInputCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (mcvInputCodeNumber == null) {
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
      ErrorPageBinding bindingPageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      // A view under pageLoadingView of another class fails the cast to AppLoadingPage rather than
      // the null check.
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvPartnersPos;
      RecyclerView rvPartnersPos = ViewBindings.findChildViewById(rootView, id);
      if (rvPartnersPos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Here toolbar is an included layout wrapped in ToolbarBinding; in
      // FragmentParcelPointHistoryPagerBinding the same id is a Toolbar widget.
      ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtFavPosShowed;
      TextView txtFavPosShowed = ViewBindings.findChildViewById(rootView, id);
      if (txtFavPosShowed == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vWalkThrough1;
      View vWalkThrough1 = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough1 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. Arguments follow the
      // constructor's parameter order, so adding a view means changing the fields, the constructor
      // and this call together.
      return new FavoritePostPartnersFragmentBinding((ConstraintLayout) rootView,
          bindingBottomSheetDummy, bindingInputCodeNumber, llScan, llSearchPOS, mcvInputCodeNumber,
          pageContentView, bindingPageErrorView, pageLoadingView, rvPartnersPos, bindingToolbar,
          txtFavPosShowed, txtPageTitle, vSeparator, vWalkThrough1);
    }
    // getResourceName gives the full package:type/entry name, so a missing rvPartnersPos yields a
    // message ending in id/rvPartnersPos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FavoritePostPartnersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.favorite_post_partners_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
