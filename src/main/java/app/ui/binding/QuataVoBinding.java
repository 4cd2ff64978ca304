/*
 * Binds the views of the fragment_nearby_pos layout: a back button, a map wrapper with a marker, a
 * content container with a list and title, and two included layouts, one under cardPromo and one
 * for errors. inflate creates the tree and hands its root to bind. bind checks twelve ids in
 * declaration order, wraps the two includes with their own bind methods, and constructs the object
 * only when every lookup succeeds. The first missing id stops the process with a
 * NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.map.MapWrapperLayout;
import com.quavivik.services.consumer.view.common.widget.map.NearbyMarker;

/**
 * Instances are built from views already verified by bind; all fields are final, so a new binding
 * is needed if the view tree changes.
 */
public final class QuataVoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnBack;

  /**
   * This field holds an EmptyFavoriteBinding wrapped around the view found under the cardPromo id,
   * not that view itself.
   */
  @NonNull
  public final EmptyFavoriteBinding cardPromo;

  /**
   * centerLine and separator are stored as plain View with no cast, so any view class under those
   * ids is accepted.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout fakePinMap;

  /**
   * mapWrapper and markerPinPoint are cast to app widget classes, so the layout must declare
   * exactly those types under these ids.
   */
  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final NearbyMarker markerPinPoint;

  @NonNull
  public final MaterialCardView mcvDropoff;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView rvQuataVo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor takes thirteen arguments, the root plus twelve children, in the same order
   * bind finds them, and assigns them without checks.
   */
  public QuataVoBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton btnBack,
      @NonNull EmptyFavoriteBinding cardPromo, @NonNull View centerLine,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout fakePinMap,
      @NonNull MapWrapperLayout mapWrapper, @NonNull NearbyMarker markerPinPoint,
      @NonNull MaterialCardView mcvDropoff, @NonNull ErrorPageBinding pageErrorView,
      @NonNull RecyclerView rvQuataVo, @NonNull View separator, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardPromo = cardPromo;
    this.centerLine = centerLine;
    this.clContent = clContent;
    this.fakePinMap = fakePinMap;
    this.mapWrapper = mapWrapper;
    this.markerPinPoint = markerPinPoint;
    this.mcvDropoff = mcvDropoff;
    this.pageErrorView = pageErrorView;
    this.rvQuataVo = rvQuataVo;
    this.separator = separator;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the FrameLayout that bind cast from its argument, that is, the layout's top view.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater receives parent only for layout params; attaching happens afterwards through
   * addView and only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static QuataVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout passes all the child lookups and then fails at the cast in
   * the constructor call with ClassCastException.
   */
  @NonNull
  public static QuataVoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The order of lookups fixes which id is reported: with both mapWrapper and txtTitle absent,
    // the message names mapWrapper, because it is checked first.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton btnBack = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardPromo;
      View cardPromo = ViewBindings.findChildViewById(rootView, id);
      if (cardPromo == null) {
        break missingId;
      }
      // The included view is null-checked before EmptyFavoriteBinding.bind receives it.
      EmptyFavoriteBinding cardPromoBinding = EmptyFavoriteBinding.bind(cardPromo);

      // No cast is needed here, so only the presence of the centerLine view is checked.
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fakePinMap;
      FrameLayout fakePinMap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fakePinMap == null) {
        break missingId;
      }

      id = R.id.mapWrapper;
      MapWrapperLayout mapWrapper = (MapWrapperLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.markerPinPoint;
      NearbyMarker markerPinPoint = (NearbyMarker) ViewBindings.findChildViewById(rootView, id);
      if (markerPinPoint == null) {
        break missingId;
      }

      id = R.id.mcvDropoff;
      MaterialCardView mcvDropoff = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvDropoff == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The second include, for the error page, is wrapped the same way: it is bound only once its
      // container is known to exist.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvQuataVo;
      RecyclerView rvQuataVo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuataVo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups have succeeded.
      return new QuataVoBinding((FrameLayout) rootView, btnBack, cardPromoBinding, centerLine,
          clContent, fakePinMap, mapWrapper, markerPinPoint, mcvDropoff, pageErrorViewBinding,
          rvQuataVo, separator, txtTitle);
    }
    // getResourceName maps the failing numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
