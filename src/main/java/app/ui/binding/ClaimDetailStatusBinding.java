/*
 * Gives typed access to the thirty views of the claim status section: the root, three
 * ConstraintLayouts, eight ImageViews, two LinearLayouts, two MaterialCardViews and thirteen
 * TextViews. inflate builds R.layout.claim_detail_status_section and passes the root to bind. bind
 * first casts the root, then looks up the twenty-eight children by id in field order. At the first
 * missing child it throws a NullPointerException naming that id, so a binding object only exists
 * once all thirty views are present and have the right types.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ClaimDetailStatusBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot. bind also passes it as contentRoot, so both fields
   * hold the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An alias of rootView rather than a child found by id, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Each of the three ConstraintLayout fields from here on is a separate child lookup in bind and
   * must exist below the root.
   */
  @NonNull
  public final ConstraintLayout clParcelPointRefundedBosspack;

  @NonNull
  public final ConstraintLayout clPointRefundMBG;

  @NonNull
  public final ConstraintLayout clRefundBosspackInfo;

  /**
   * The eight ImageView fields are declared, passed to the constructor and looked up in bind in
   * the same order.
   */
  @NonNull
  public final ImageView imgBGParcelPointBosspackClaimBottom;

  @NonNull
  public final ImageView imgBGParcelPointBosspackClaimTop;

  @NonNull
  public final ImageView imgBgParcelPointBosspack;

  @NonNull
  public final ImageView imgBosspack;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgCoinBottom;

  @NonNull
  public final ImageView imgCoinTop;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LinearLayout llClaimInfo;

  @NonNull
  public final LinearLayout llClaimStatus;

  /**
   * The two card fields must be MaterialCardView instances, or a subclass, in the layout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView mcvUseParcelPoint;

  @NonNull
  public final MaterialCardView mcvUsePoint;

  /**
   * The thirteen TextView fields start here. Each one is required by bind; none is optional.
   */
  @NonNull
  public final TextView txtClaimStatus;

  @NonNull
  public final TextView txtClaimStatusLabel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtParcelPointExpired;

  @NonNull
  public final TextView txtParcelPointRate;

  @NonNull
  public final TextView txtParcelPointRate2;

  @NonNull
  public final TextView txtParcelPointRefunded;

  @NonNull
  public final TextView txtPointExpired;

  @NonNull
  public final TextView txtPointRefunded;

  @NonNull
  public final TextView txtUseNow;

  @NonNull
  public final TextView txtUseNowParcelPoint;

  @NonNull
  public final TextView txtUseParcelPointLabel;

  @NonNull
  public final TextView txtUsePointLabel;

  /**
   * Takes all thirty views by position. Many neighbouring parameters share a type (eight
   * ImageViews, thirteen TextViews), so swapping two arguments still compiles but silently binds
   * the wrong view to a field.
   */
  public ClaimDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout clParcelPointRefundedBosspack,
      @NonNull ConstraintLayout clPointRefundMBG, @NonNull ConstraintLayout clRefundBosspackInfo,
      @NonNull ImageView imgBGParcelPointBosspackClaimBottom,
      @NonNull ImageView imgBGParcelPointBosspackClaimTop, @NonNull ImageView imgBgParcelPointBosspack,
      @NonNull ImageView imgBosspack, @NonNull ImageView imgChevronRight,
      @NonNull ImageView imgCoinBottom, @NonNull ImageView imgCoinTop,
      @NonNull ImageView imgWarning, @NonNull LinearLayout llClaimInfo,
      @NonNull LinearLayout llClaimStatus, @NonNull MaterialCardView mcvUseParcelPoint,
      @NonNull MaterialCardView mcvUsePoint, @NonNull TextView txtClaimStatus,
      @NonNull TextView txtClaimStatusLabel, @NonNull TextView txtDescription,
      @NonNull TextView txtParcelPointExpired, @NonNull TextView txtParcelPointRate,
      @NonNull TextView txtParcelPointRate2, @NonNull TextView txtParcelPointRefunded,
      @NonNull TextView txtPointExpired, @NonNull TextView txtPointRefunded,
      @NonNull TextView txtUseNow, @NonNull TextView txtUseNowParcelPoint,
      @NonNull TextView txtUseParcelPointLabel, @NonNull TextView txtUsePointLabel) {
    // Only assigns. The @NonNull marks are not enforced at runtime, so a null from a caller other
    // than bind would be stored as it is.
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.clParcelPointRefundedBosspack = clParcelPointRefundedBosspack;
    this.clPointRefundMBG = clPointRefundMBG;
    this.clRefundBosspackInfo = clRefundBosspackInfo;
    this.imgBGParcelPointBosspackClaimBottom = imgBGParcelPointBosspackClaimBottom;
    this.imgBGParcelPointBosspackClaimTop = imgBGParcelPointBosspackClaimTop;
    this.imgBgParcelPointBosspack = imgBgParcelPointBosspack;
    this.imgBosspack = imgBosspack;
    this.imgChevronRight = imgChevronRight;
    this.imgCoinBottom = imgCoinBottom;
    this.imgCoinTop = imgCoinTop;
    this.imgWarning = imgWarning;
    this.llClaimInfo = llClaimInfo;
    this.llClaimStatus = llClaimStatus;
    this.mcvUseParcelPoint = mcvUseParcelPoint;
    this.mcvUsePoint = mcvUsePoint;
    this.txtClaimStatus = txtClaimStatus;
    this.txtClaimStatusLabel = txtClaimStatusLabel;
    this.txtDescription = txtDescription;
    this.txtParcelPointExpired = txtParcelPointExpired;
    this.txtParcelPointRate = txtParcelPointRate;
    this.txtParcelPointRate2 = txtParcelPointRate2;
    this.txtParcelPointRefunded = txtParcelPointRefunded;
    this.txtPointExpired = txtPointExpired;
    this.txtPointRefunded = txtPointRefunded;
    this.txtUseNow = txtUseNow;
    this.txtUseNowParcelPoint = txtUseNowParcelPoint;
    this.txtUseParcelPointLabel = txtUseParcelPointLabel;
    this.txtUsePointLabel = txtUsePointLabel;
  }

  /**
   * Returns the same object as contentRoot.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater build the root's layout params from
    // parent without adding it. The add happens below only when the flag asks for it.
    View root = inflater.inflate(R.layout.claim_detail_status_section, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Unlike a lookup-first order, the root type is checked on the first statement. A root that is
   * not a ConstraintLayout throws ClassCastException before any child is searched for.
   */
  @NonNull
  public static ClaimDetailStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id it searched
    // for. The code after the block uses that id to build the error message.
    missingId: {
      // contentRoot is the root itself. This cast is the only root type check, since the later
      // cast of rootView repeats it on the same object.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Lookups run in field order. If several ids are missing, only the first in this sequence
      // reaches the error message.
      id = R.id.clParcelPointRefundedBosspack;
      ConstraintLayout clParcelPointRefundedBosspack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParcelPointRefundedBosspack == null) {
        break missingId;
      }

      id = R.id.clPointRefundMBG;
      ConstraintLayout clPointRefundMBG = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPointRefundMBG == null) {
        break missingId;
      }

      id = R.id.clRefundBosspackInfo;
      ConstraintLayout clRefundBosspackInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRefundBosspackInfo == null) {
        break missingId;
      }

      // Each result is cast to its field's type. A view that has this id but another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.imgBGParcelPointBosspackClaimBottom;
      ImageView imgBGParcelPointBosspackClaimBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBGParcelPointBosspackClaimBottom == null) {
        break missingId;
      }

      id = R.id.imgBGParcelPointBosspackClaimTop;
      ImageView imgBGParcelPointBosspackClaimTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBGParcelPointBosspackClaimTop == null) {
        break missingId;
      }

      id = R.id.imgBgParcelPointBosspack;
      ImageView imgBgParcelPointBosspack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBgParcelPointBosspack == null) {
        break missingId;
      }

      id = R.id.imgBosspack;
      ImageView imgBosspack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBosspack == null) {
        break missingId;
      }

      id = R.id.imgChevronRight;
      ImageView imgChevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgCoinBottom;
      ImageView imgCoinBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBottom == null) {
        break missingId;
      }

      id = R.id.imgCoinTop;
      ImageView imgCoinTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoinTop == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      // llClaimInfo and llClaimStatus are found by id, not taken from the root, so both must exist
      // as children.
      id = R.id.llClaimInfo;
      LinearLayout llClaimInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClaimInfo == null) {
        break missingId;
      }

      id = R.id.llClaimStatus;
      LinearLayout llClaimStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClaimStatus == null) {
        break missingId;
      }

      // The cast requires the view with this id to be a MaterialCardView; an ordinary CardView or
      // FrameLayout with the same id fails.
      id = R.id.mcvUseParcelPoint;
      MaterialCardView mcvUseParcelPoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvUseParcelPoint == null) {
        break missingId;
      }

      id = R.id.mcvUsePoint;
      MaterialCardView mcvUsePoint = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvUsePoint == null) {
        break missingId;
      }

      id = R.id.txtClaimStatus;
      TextView txtClaimStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClaimStatus == null) {
        break missingId;
      }

      id = R.id.txtClaimStatusLabel;
      TextView txtClaimStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClaimStatusLabel == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtParcelPointExpired;
      TextView txtParcelPointExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointExpired == null) {
        break missingId;
      }

      id = R.id.txtParcelPointRate;
      TextView txtParcelPointRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointRate == null) {
        break missingId;
      }

      // txtParcelPointRate and txtParcelPointRate2 are distinct ids. Each is looked up and
      // required on its own.
      id = R.id.txtParcelPointRate2;
      TextView txtParcelPointRate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointRate2 == null) {
        break missingId;
      }

      id = R.id.txtParcelPointRefunded;
      TextView txtParcelPointRefunded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtParcelPointRefunded == null) {
        break missingId;
      }

      id = R.id.txtPointExpired;
      TextView txtPointExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointExpired == null) {
        break missingId;
      }

      id = R.id.txtPointRefunded;
      TextView txtPointRefunded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPointRefunded == null) {
        break missingId;
      }

      id = R.id.txtUseNow;
      TextView txtUseNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUseNow == null) {
        break missingId;
      }

      id = R.id.txtUseNowParcelPoint;
      TextView txtUseNowParcelPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUseNowParcelPoint == null) {
        break missingId;
      }

      id = R.id.txtUseParcelPointLabel;
      TextView txtUseParcelPointLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUseParcelPointLabel == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all twenty-eight children were found and
      // cast.
      id = R.id.txtUsePointLabel;
      TextView txtUsePointLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUsePointLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list exactly. This cast of rootView
      // cannot fail here, because the same object already passed the contentRoot cast.
      return new ClaimDetailStatusBinding((ConstraintLayout) rootView, contentRoot,
          clParcelPointRefundedBosspack, clPointRefundMBG, clRefundBosspackInfo,
          imgBGParcelPointBosspackClaimBottom, imgBGParcelPointBosspackClaimTop,
          imgBgParcelPointBosspack, imgBosspack, imgChevronRight, imgCoinBottom, imgCoinTop,
          imgWarning, llClaimInfo, llClaimStatus, mcvUseParcelPoint, mcvUsePoint, txtClaimStatus,
          txtClaimStatusLabel, txtDescription, txtParcelPointExpired, txtParcelPointRate,
          txtParcelPointRate2, txtParcelPointRefunded, txtPointExpired, txtPointRefunded, txtUseNow,
          txtUseNowParcelPoint, txtUseParcelPointLabel, txtUsePointLabel);
    }
    // Example: if the first twelve lookups succeed and the thirteenth, llClaimStatus, is missing,
    // id holds R.id.llClaimStatus. getResourceName turns it into a name of the form
    // package:id/llClaimStatus, which ends the message. If the id has no resource name,
    // getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though no null is dereferenced, so
    // callers that handle binding failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
