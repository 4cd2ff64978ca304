/*
 * Binds the subscription detail fragment layout: a ConstraintLayout root containing a content
 * area, an included error page, a toolbar, several cards, a benefit list, a subscribe button and
 * price and label texts. The single inflate overload inflates
 * R.layout.fragment_detail_subscription and passes the root to bind, which looks up all twenty-one
 * children in field order and stops at the first missing one with a NullPointerException naming
 * its resource. The included error page is wrapped in its own ErrorPageBinding as soon as it is
 * found, before the remaining lookups run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView ivSubscriptionBackground;

  @NonNull
  public final ImageView ivSubscriptionBanner;

  @NonNull
  public final LinearLayout llCoreBenefit;

  @NonNull
  public final MaterialCardView mcvBenefits;

  @NonNull
  public final MaterialCardView mcvCoreBenefits;

  @NonNull
  public final MaterialCardView mcvFAQ;

  @NonNull
  public final MaterialCardView mcvSubscriptionDetail;

  @NonNull
  public final MaterialCardView mcvTnC;

  /**
   * Found by id like any other child and distinct from rootView, so it is a nested container
   * inside the root.
   */
  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds a nested binding instead of a View: bind wraps the view found under R.id.pageErrorView
   * with ErrorPageBinding.bind, so that layout's own views are reached through this field.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView rvSubscriptionBenefit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBenefitTitle;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountedPrice;

  @NonNull
  public final TextView txtLabelWithSubscription;

  @NonNull
  public final TextView txtLabelWithoutSubscription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStartFrom;

  @NonNull
  public final TextView txtSubscriptionTagline;

  /**
   * Takes the root and twenty-one children in the same order as the fields; bind passes them by
   * position, so reordering parameters here needs the matching change in the return statement at
   * the end of bind.
   */
  public SubscriptionDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ImageView ivSubscriptionBackground,
      @NonNull ImageView ivSubscriptionBanner, @NonNull LinearLayout llCoreBenefit,
      @NonNull MaterialCardView mcvBenefits, @NonNull MaterialCardView mcvCoreBenefits,
      @NonNull MaterialCardView mcvFAQ, @NonNull MaterialCardView mcvSubscriptionDetail,
      @NonNull MaterialCardView mcvTnC, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull RecyclerView rvSubscriptionBenefit,
      @NonNull Toolbar toolbar, @NonNull TextView txtBenefitTitle, @NonNull TextView txtDiscount,
      @NonNull TextView txtDiscountedPrice, @NonNull TextView txtLabelWithSubscription,
      @NonNull TextView txtLabelWithoutSubscription, @NonNull TextView txtPrice,
      @NonNull TextView txtStartFrom, @NonNull TextView txtSubscriptionTagline) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivSubscriptionBackground = ivSubscriptionBackground;
    this.ivSubscriptionBanner = ivSubscriptionBanner;
    this.llCoreBenefit = llCoreBenefit;
    this.mcvBenefits = mcvBenefits;
    this.mcvCoreBenefits = mcvCoreBenefits;
    this.mcvFAQ = mcvFAQ;
    this.mcvSubscriptionDetail = mcvSubscriptionDetail;
    this.mcvTnC = mcvTnC;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.rvSubscriptionBenefit = rvSubscriptionBenefit;
    this.toolbar = toolbar;
    this.txtBenefitTitle = txtBenefitTitle;
    this.txtDiscount = txtDiscount;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtLabelWithSubscription = txtLabelWithSubscription;
    this.txtLabelWithoutSubscription = txtLabelWithoutSubscription;
    this.txtPrice = txtPrice;
    this.txtStartFrom = txtStartFrom;
    this.txtSubscriptionTagline = txtSubscriptionTagline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root and not parent; parent,
    // when given, supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup so that, after a break, it holds exactly the resource
    // of the view that was missing.
    int id;
    missingId: {
      // The order of these lookups decides which missing view is reported: if both btnSubscribe
      // and txtPrice were absent, only btnSubscribe would be named.
      id = R.id.btnSubscribe;
      Button btnSubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionBackground;
      ImageView ivSubscriptionBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionBackground == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionBanner;
      ImageView ivSubscriptionBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.llCoreBenefit;
      LinearLayout llCoreBenefit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoreBenefit == null) {
        break missingId;
      }

      id = R.id.mcvBenefits;
      MaterialCardView mcvBenefits = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvBenefits == null) {
        break missingId;
      }

      id = R.id.mcvCoreBenefits;
      MaterialCardView mcvCoreBenefits = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvCoreBenefits == null) {
        break missingId;
      }

      id = R.id.mcvFAQ;
      MaterialCardView mcvFAQ = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvFAQ == null) {
        break missingId;
      }

      id = R.id.mcvSubscriptionDetail;
      MaterialCardView mcvSubscriptionDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvSubscriptionDetail == null) {
        break missingId;
      }

      id = R.id.mcvTnC;
      MaterialCardView mcvTnC = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvTnC == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      // Cast to ConstraintLayout; a different view type under this id throws ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Kept as a plain View because it is wrapped by ErrorPageBinding and not stored directly.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // ErrorPageBinding.bind runs in the middle of the sequence, so anything it throws surfaces
      // before the lookups from rvSubscriptionBenefit onward are attempted.
      ErrorPageBinding pageErrorBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvSubscriptionBenefit;
      RecyclerView rvSubscriptionBenefit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionBenefit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast requires the view under R.id.toolbar to be the AppCompat Toolbar or a subclass of
      // it.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBenefitTitle;
      TextView txtBenefitTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitTitle == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDiscountedPrice;
      TextView txtDiscountedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txtLabelWithSubscription;
      TextView txtLabelWithSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelWithSubscription == null) {
        break missingId;
      }

      id = R.id.txtLabelWithoutSubscription;
      TextView txtLabelWithoutSubscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelWithoutSubscription == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStartFrom;
      TextView txtStartFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartFrom == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; falling through to the return means every required child
      // was found.
      id = R.id.txtSubscriptionTagline;
      TextView txtSubscriptionTagline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTagline == null) {
        break missingId;
      }

      // The root cast happens only now, after all lookups, and pageErrorBinding is passed in place
      // of the raw error view.
      return new SubscriptionDetailFragmentBinding((ConstraintLayout) rootView, btnSubscribe,
          ivSubscriptionBackground, ivSubscriptionBanner, llCoreBenefit, mcvBenefits,
          mcvCoreBenefits, mcvFAQ, mcvSubscriptionDetail, mcvTnC, pageContentView, pageErrorBinding,
          rvSubscriptionBenefit, toolbar, txtBenefitTitle, txtDiscount, txtDiscountedPrice,
          txtLabelWithSubscription, txtLabelWithoutSubscription, txtPrice, txtStartFrom,
          txtSubscriptionTagline);
    }
    // Reached only by a break; for example, if every view up to mcvTnC was found but
    // pageContentView was not, id is R.id.pageContentView and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
