/*
 * Exposes the twelve child views of a notification detail screen, rooted at a ConstraintLayout, as
 * typed final fields. inflate loads notification_detail_fragment and delegates to bind, which
 * resolves the children by ID in declaration order. If any one is missing, bind throws a
 * NullPointerException naming that ID, so a binding only exists when every view is present. The
 * constructor stores the views as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind casts the view found under btnCta to LPButton, so the layout must declare that class, or
   * a subclass of it, for this ID or a ClassCastException is thrown.
   */
  @NonNull
  public final LPButton btnCta;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNotificationDetail;

  @NonNull
  public final FrameLayout flShimmerImage;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final LinearLayout llButtonCta;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final WebView wvContent;

  /**
   * Assigns each argument to its field with no checks, so any caller other than bind must supply
   * views it has already found itself.
   */
  public NotificationDetailFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull LPButton btnCta, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNotificationDetail,
      @NonNull FrameLayout flShimmerImage, @NonNull ImageView imgViewInfo,
      @NonNull LinearLayout llButtonCta, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvContent, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvTitleInfo, @NonNull WebView wvContent) {
    this.root = root;
    this.btnCta = btnCta;
    this.cardView = cardView;
    this.clContent = clContent;
    this.clNotificationDetail = clNotificationDetail;
    this.flShimmerImage = flShimmerImage;
    this.imgViewInfo = imgViewInfo;
    this.llButtonCta = llButtonCta;
    this.nsvContent = nsvContent;
    this.tvContent = tvContent;
    this.tvNotificationTime = tvNotificationTime;
    this.tvTitleInfo = tvTitleInfo;
    this.wvContent = wvContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // root. addView runs only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.notification_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so whichever check breaks leaves id pointing at
    // the missing view. With twelve sequential checks, a layout lacking both flShimmerImage and
    // wvContent reports flShimmerImage, the fifth check, and never reaches the twelfth.
    missingId: {
      id = R.id.btnCta;
      LPButton btnCta = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clNotificationDetail;
      ConstraintLayout clNotificationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotificationDetail == null) {
        break missingId;
      }

      id = R.id.flShimmerImage;
      FrameLayout flShimmerImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShimmerImage == null) {
        break missingId;
      }

      id = R.id.imgViewInfo;
      ImageView imgViewInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.llButtonCta;
      LinearLayout llButtonCta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonCta == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TextView tvTitleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.wvContent;
      // This is the last lookup; passing it means all twelve views were found and the constructor
      // call below runs.
      WebView wvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top-level element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new NotificationDetailFragmentBinding((ConstraintLayout) rootView, btnCta, cardView,
          clContent, clNotificationDetail, flShimmerImage, imgViewInfo, llButtonCta, nsvContent,
          tvContent, tvNotificationTime, tvTitleInfo, wvContent);
    }
    // The numeric ID is turned into its resource name for the message; getResourceName itself
    // throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
