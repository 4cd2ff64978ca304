/*
 * Gives typed access to the views of one layout, so callers reach each child as a field instead of
 * looking it up by id again. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id under that root, stops at the first one that is absent, and
 * otherwise builds an instance through the constructor. An instance is only created after every
 * lookup has succeeded, so each field of a returned instance refers to a view in that tree. The
 * included error section is wrapped in its own binding. Instances hold no state besides these
 * final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * Instances meant for use come from bind or inflate, because those check every child before the
 * constructor runs; the public constructor itself accepts whatever it is given. All references
 * point into a single view tree, so an instance is valid only for the root it was built from.
 */
public final class ReferralBinding implements ViewBinding {
  /**
   * This is the root of the tree and the value getRoot returns. bind casts the view it receives to
   * this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final ConstraintLayout clContentWithReferral;

  @NonNull
  public final ConstraintLayout clReferralHighlightBanner;

  @NonNull
  public final ConstraintLayout clReferralInfo;

  @NonNull
  public final FrameLayout flContentWithoutReferral;

  @NonNull
  public final FrameLayout flFragmentYourFriend;

  @NonNull
  public final FrameLayout flFragmentYourTransaction;

  @NonNull
  public final ImageView ivHighlightIcon;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llFriendActivity;

  @NonNull
  public final LinearLayout llFriendRegister;

  @NonNull
  public final LinearLayout llFriendTransaction;

  @NonNull
  public final LinearLayout llFromYourFriend;

  @NonNull
  public final LinearLayout llFromYourTransaction;

  @NonNull
  public final LinearLayout llQuaviVikBenefits;

  @NonNull
  public final LinearLayout llPageIndicator;

  @NonNull
  public final LinearLayout llReferralCode;

  @NonNull
  public final LinearLayout llTabFromYourFriend;

  @NonNull
  public final LinearLayout llTabFromYourTransaction;

  @NonNull
  public final LinearLayout llTermsCondition;

  @NonNull
  public final LinearLayout llUserTestimonials;

  @NonNull
  public final MaterialCardView mcvHowToGetBonus;

  @NonNull
  public final MaterialCardView mcvMyBonus;

  @NonNull
  public final NestedScrollView pageContentView;

  /**
   * Holds a nested binding, not a view. bind finds the included error section as a plain View and
   * wraps it with PageErrorBinding.bind, so that section's children are reached through this
   * object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * This is a project widget type rather than a framework view. bind assigns its lookup to this
   * type, so the layout must declare that class under this id.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final ImageView referralIllustrationIv;

  @NonNull
  public final RecyclerView rvHowToGetBonus;

  @NonNull
  public final RecyclerView rvQuaviVikBenefits;

  @NonNull
  public final RecyclerView rvUserTestimonials;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTabFromYourFriend;

  @NonNull
  public final TextView tvTabFromYourTransaction;

  @NonNull
  public final TextView txtChangeCode;

  @NonNull
  public final TextView txtFriendActivity;

  @NonNull
  public final TextView txtHighlightBanner;

  @NonNull
  public final TextView txtQuaviVikBenefits;

  @NonNull
  public final TextView txtMyBonusTitle;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final TextView txtReferralShareLabel;

  @NonNull
  public final TextView txtTotalFriend;

  @NonNull
  public final TextView txtTotalFriendTransaction;

  @NonNull
  public final TextView txtTransactionPeriod;

  @NonNull
  public final TextView txtUserTestimonials;

  /**
   * These last fields are typed as plain View, so bind accepts any view class under their ids and
   * only checks that a view is present.
   */
  @NonNull
  public final View vIndicatorFromYourFriend;

  @NonNull
  public final View vIndicatorFromYourTransaction;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTabDivider;

  @NonNull
  public final View vWT1;

  @NonNull
  public final View vWT2;

  @NonNull
  public final View vWT3;

  public ReferralBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnInviteFriend, @NonNull ConstraintLayout clContentWithReferral,
      @NonNull ConstraintLayout clReferralHighlightBanner, @NonNull ConstraintLayout clReferralInfo,
      @NonNull FrameLayout flContentWithoutReferral, @NonNull FrameLayout flFragmentYourFriend,
      @NonNull FrameLayout flFragmentYourTransaction, @NonNull ImageView ivHighlightIcon,
      @NonNull LinearLayout llFAQ, @NonNull LinearLayout llFriendActivity,
      @NonNull LinearLayout llFriendRegister, @NonNull LinearLayout llFriendTransaction,
      @NonNull LinearLayout llFromYourFriend, @NonNull LinearLayout llFromYourTransaction,
      @NonNull LinearLayout llQuaviVikBenefits, @NonNull LinearLayout llPageIndicator,
      @NonNull LinearLayout llReferralCode, @NonNull LinearLayout llTabFromYourFriend,
      @NonNull LinearLayout llTabFromYourTransaction, @NonNull LinearLayout llTermsCondition,
      @NonNull LinearLayout llUserTestimonials, @NonNull MaterialCardView mcvHowToGetBonus,
      @NonNull MaterialCardView mcvMyBonus, @NonNull NestedScrollView pageContentView,
      @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull ImageView referralIllustrationIv, @NonNull RecyclerView rvHowToGetBonus,
      @NonNull RecyclerView rvQuaviVikBenefits, @NonNull RecyclerView rvUserTestimonials,
      @NonNull TextView textView5, @NonNull TextView tvTabFromYourFriend,
      @NonNull TextView tvTabFromYourTransaction, @NonNull TextView txtChangeCode,
      @NonNull TextView txtFriendActivity, @NonNull TextView txtHighlightBanner,
      @NonNull TextView txtQuaviVikBenefits, @NonNull TextView txtMyBonusTitle,
      @NonNull TextView txtReferralCode, @NonNull TextView txtReferralShareLabel,
      @NonNull TextView txtTotalFriend, @NonNull TextView txtTotalFriendTransaction,
      @NonNull TextView txtTransactionPeriod, @NonNull TextView txtUserTestimonials,
      @NonNull View vIndicatorFromYourFriend, @NonNull View vIndicatorFromYourTransaction,
      @NonNull View vLine, @NonNull View vTabDivider, @NonNull View vWT1, @NonNull View vWT2,
      @NonNull View vWT3) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnInviteFriend = btnInviteFriend;
    this.clContentWithReferral = clContentWithReferral;
    this.clReferralHighlightBanner = clReferralHighlightBanner;
    this.clReferralInfo = clReferralInfo;
    this.flContentWithoutReferral = flContentWithoutReferral;
    this.flFragmentYourFriend = flFragmentYourFriend;
    this.flFragmentYourTransaction = flFragmentYourTransaction;
    this.ivHighlightIcon = ivHighlightIcon;
    this.llFAQ = llFAQ;
    this.llFriendActivity = llFriendActivity;
    this.llFriendRegister = llFriendRegister;
    this.llFriendTransaction = llFriendTransaction;
    this.llFromYourFriend = llFromYourFriend;
    this.llFromYourTransaction = llFromYourTransaction;
    this.llQuaviVikBenefits = llQuaviVikBenefits;
    this.llPageIndicator = llPageIndicator;
    this.llReferralCode = llReferralCode;
    this.llTabFromYourFriend = llTabFromYourFriend;
    this.llTabFromYourTransaction = llTabFromYourTransaction;
    this.llTermsCondition = llTermsCondition;
    this.llUserTestimonials = llUserTestimonials;
    this.mcvHowToGetBonus = mcvHowToGetBonus;
    this.mcvMyBonus = mcvMyBonus;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.referralIllustrationIv = referralIllustrationIv;
    this.rvHowToGetBonus = rvHowToGetBonus;
    this.rvQuaviVikBenefits = rvQuaviVikBenefits;
    this.rvUserTestimonials = rvUserTestimonials;
    this.textView5 = textView5;
    this.tvTabFromYourFriend = tvTabFromYourFriend;
    this.tvTabFromYourTransaction = tvTabFromYourTransaction;
    this.txtChangeCode = txtChangeCode;
    this.txtFriendActivity = txtFriendActivity;
    this.txtHighlightBanner = txtHighlightBanner;
    this.txtQuaviVikBenefits = txtQuaviVikBenefits;
    this.txtMyBonusTitle = txtMyBonusTitle;
    this.txtReferralCode = txtReferralCode;
    this.txtReferralShareLabel = txtReferralShareLabel;
    this.txtTotalFriend = txtTotalFriend;
    this.txtTotalFriendTransaction = txtTotalFriendTransaction;
    this.txtTransactionPeriod = txtTransactionPeriod;
    this.txtUserTestimonials = txtUserTestimonials;
    this.vIndicatorFromYourFriend = vIndicatorFromYourFriend;
    this.vIndicatorFromYourTransaction = vIndicatorFromYourTransaction;
    this.vLine = vLine;
    this.vTabDivider = vTabDivider;
    this.vWT1 = vWT1;
    this.vWT2 = vWT2;
    this.vWT3 = vWT3;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root without a cast. It returns the same object that was passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a fresh view tree from the layout resource and binds it. parent may be null only when
   * attachToParent is false, because with true the code calls parent.addView on it directly. A
   * missing child surfaces as the NullPointerException thrown by bind.
   */
  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards has two effects. The inflater can
    // still use parent to build layout params for the root. It also returns the inflated root
    // itself rather than the parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.referral_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing child, the root
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and returns a filled instance, or throws once
   * one id cannot be found; later ids are not checked after a failure. Example: with btnCopy
   * present but btnInviteFriend absent, the break leaves id holding the btnInviteFriend id, and
   * the clContentWithReferral lookup and all later ones never run.
   */
  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block gives the failures one shared exit. Each failed lookup breaks out to the
    // code after the block, while full success returns from inside it, so reaching the lines after
    // the block always means a lookup failed.
    missingId: {
      id = R.id.btnCopy;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is assigned to the declared type, so a view of another class under the same id fails with
      // ClassCastException rather than returning null.
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      Button btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.clContentWithReferral;
      ConstraintLayout clContentWithReferral = ViewBindings.findChildViewById(rootView, id);
      if (clContentWithReferral == null) {
        break missingId;
      }

      id = R.id.clReferralHighlightBanner;
      ConstraintLayout clReferralHighlightBanner = ViewBindings.findChildViewById(rootView, id);
      if (clReferralHighlightBanner == null) {
        break missingId;
      }

      id = R.id.clReferralInfo;
      ConstraintLayout clReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReferralInfo == null) {
        break missingId;
      }

      id = R.id.flContentWithoutReferral;
      FrameLayout flContentWithoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (flContentWithoutReferral == null) {
        break missingId;
      }

      id = R.id.flFragmentYourFriend;
      FrameLayout flFragmentYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentYourFriend == null) {
        break missingId;
      }

      id = R.id.flFragmentYourTransaction;
      FrameLayout flFragmentYourTransaction = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentYourTransaction == null) {
        break missingId;
      }

      id = R.id.ivHighlightIcon;
      ImageView ivHighlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightIcon == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llFriendActivity;
      LinearLayout llFriendActivity = ViewBindings.findChildViewById(rootView, id);
      if (llFriendActivity == null) {
        break missingId;
      }

      id = R.id.llFriendRegister;
      LinearLayout llFriendRegister = ViewBindings.findChildViewById(rootView, id);
      if (llFriendRegister == null) {
        break missingId;
      }

      id = R.id.llFriendTransaction;
      LinearLayout llFriendTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llFriendTransaction == null) {
        break missingId;
      }

      id = R.id.llFromYourFriend;
      LinearLayout llFromYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFromYourFriend == null) {
        break missingId;
      }

      id = R.id.llFromYourTransaction;
      LinearLayout llFromYourTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llFromYourTransaction == null) {
        break missingId;
      }

      id = R.id.llQuaviVikBenefits;
      LinearLayout llQuaviVikBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llQuaviVikBenefits == null) {
        break missingId;
      }

      id = R.id.llPageIndicator;
      LinearLayout llPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llPageIndicator == null) {
        break missingId;
      }

      id = R.id.llReferralCode;
      LinearLayout llReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llReferralCode == null) {
        break missingId;
      }

      id = R.id.llTabFromYourFriend;
      LinearLayout llTabFromYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (llTabFromYourFriend == null) {
        break missingId;
      }

      id = R.id.llTabFromYourTransaction;
      LinearLayout llTabFromYourTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTabFromYourTransaction == null) {
        break missingId;
      }

      id = R.id.llTermsCondition;
      LinearLayout llTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsCondition == null) {
        break missingId;
      }

      id = R.id.llUserTestimonials;
      LinearLayout llUserTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (llUserTestimonials == null) {
        break missingId;
      }

      id = R.id.mcvHowToGetBonus;
      MaterialCardView mcvHowToGetBonus = ViewBindings.findChildViewById(rootView, id);
      if (mcvHowToGetBonus == null) {
        break missingId;
      }

      id = R.id.mcvMyBonus;
      MaterialCardView mcvMyBonus = ViewBindings.findChildViewById(rootView, id);
      if (mcvMyBonus == null) {
        break missingId;
      }

      // The content, error and loading sections are all required together, so a layout that omits
      // any one of them cannot be bound.
      id = R.id.pageContentView;
      NestedScrollView pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because it is not stored directly; only the wrapper built on the
      // next line goes into the instance.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so it executes only after all earlier
      // lookups succeeded. Anything it throws propagates out of this method before pageLoadingView
      // and the later ids are checked.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.referralIllustrationIv;
      ImageView referralIllustrationIv = ViewBindings.findChildViewById(rootView, id);
      if (referralIllustrationIv == null) {
        break missingId;
      }

      id = R.id.rvHowToGetBonus;
      RecyclerView rvHowToGetBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToGetBonus == null) {
        break missingId;
      }

      id = R.id.rvQuaviVikBenefits;
      RecyclerView rvQuaviVikBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvQuaviVikBenefits == null) {
        break missingId;
      }

      id = R.id.rvUserTestimonials;
      RecyclerView rvUserTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (rvUserTestimonials == null) {
        break missingId;
      }

      // Looked up like the rest even though its name gives no role. Removing this id from the
      // layout would make bind fail at this step.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvTabFromYourFriend;
      TextView tvTabFromYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFromYourFriend == null) {
        break missingId;
      }

      id = R.id.tvTabFromYourTransaction;
      TextView tvTabFromYourTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFromYourTransaction == null) {
        break missingId;
      }

      id = R.id.txtChangeCode;
      TextView txtChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCode == null) {
        break missingId;
      }

      id = R.id.txtFriendActivity;
      TextView txtFriendActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendActivity == null) {
        break missingId;
      }

      id = R.id.txtHighlightBanner;
      TextView txtHighlightBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightBanner == null) {
        break missingId;
      }

      id = R.id.txtQuaviVikBenefits;
      TextView txtQuaviVikBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtQuaviVikBenefits == null) {
        break missingId;
      }

      id = R.id.txtMyBonusTitle;
      TextView txtMyBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyBonusTitle == null) {
        break missingId;
      }

      id = R.id.txtReferralCode;
      TextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.txtReferralShareLabel;
      TextView txtReferralShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralShareLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalFriend;
      TextView txtTotalFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFriend == null) {
        break missingId;
      }

      id = R.id.txtTotalFriendTransaction;
      TextView txtTotalFriendTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFriendTransaction == null) {
        break missingId;
      }

      id = R.id.txtTransactionPeriod;
      TextView txtTransactionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionPeriod == null) {
        break missingId;
      }

      id = R.id.txtUserTestimonials;
      TextView txtUserTestimonials = ViewBindings.findChildViewById(rootView, id);
      if (txtUserTestimonials == null) {
        break missingId;
      }

      id = R.id.vIndicatorFromYourFriend;
      View vIndicatorFromYourFriend = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorFromYourFriend == null) {
        break missingId;
      }

      id = R.id.vIndicatorFromYourTransaction;
      View vIndicatorFromYourTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorFromYourTransaction == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTabDivider;
      View vTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      id = R.id.vWT1;
      View vWT1 = ViewBindings.findChildViewById(rootView, id);
      if (vWT1 == null) {
        break missingId;
      }

      id = R.id.vWT2;
      View vWT2 = ViewBindings.findChildViewById(rootView, id);
      if (vWT2 == null) {
        break missingId;
      }

      // This is the last required id. Once it is found, every lookup has succeeded and control
      // falls through to the constructor call.
      id = R.id.vWT3;
      View vWT3 = ViewBindings.findChildViewById(rootView, id);
      if (vWT3 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root of the wrong type
      // therefore fails with ClassCastException rather than with the missing-id message. The
      // arguments follow the constructor's parameter order one for one, with binding_pageErrorView
      // in the slot for the error section.
      return new ReferralBinding((ConstraintLayout) rootView, btnCopy, btnInviteFriend,
          clContentWithReferral, clReferralHighlightBanner, clReferralInfo,
          flContentWithoutReferral, flFragmentYourFriend, flFragmentYourTransaction,
          ivHighlightIcon, llFAQ, llFriendActivity, llFriendRegister, llFriendTransaction,
          llFromYourFriend, llFromYourTransaction, llQuaviVikBenefits, llPageIndicator,
          llReferralCode, llTabFromYourFriend, llTabFromYourTransaction, llTermsCondition,
          llUserTestimonials, mcvHowToGetBonus, mcvMyBonus, pageContentView,
          binding_pageErrorView, pageLoadingView, referralIllustrationIv, rvHowToGetBonus,
          rvQuaviVikBenefits, rvUserTestimonials, textView5, tvTabFromYourFriend,
          tvTabFromYourTransaction, txtChangeCode, txtFriendActivity, txtHighlightBanner,
          txtQuaviVikBenefits, txtMyBonusTitle, txtReferralCode, txtReferralShareLabel,
          txtTotalFriend, txtTotalFriendTransaction, txtTransactionPeriod, txtUserTestimonials,
          vIndicatorFromYourFriend, vIndicatorFromYourTransaction, vLine, vTabDivider, vWT1, vWT2,
          vWT3);
    }
    // Reached only through a break, so id holds the first id that failed. getResourceName turns
    // that id into its full resource name through the root's Resources, in the form
    // package:id/btnInviteFriend for the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled binding. The
    // thrown type is NullPointerException, and the message is the fixed prefix with the resource
    // name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
