package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.initiate_drop_package_fav_reg_fragment. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentInitiateDropPackageFavRegFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAppBarTitle;

  @NonNull
  public final ImageView imgAppBarInfo;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final LinearLayout llDropOffFavorite;

  @NonNull
  public final LinearLayout llIndoPaket;

  @NonNull
  public final LinearLayout llInitiateDropOff;

  @NonNull
  public final LinearLayout llDropOffCod;

  @NonNull
  public final ImageView imgDropOffCod;

  @NonNull
  public final TextView txtDropOffCodTitle;

  @NonNull
  public final TextView txtDropOffCodDescription;

  @NonNull
  public final LinearLayout llRevampDropOff;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvChooseDropOffType;

  @NonNull
  public final ImageView ivFaqCtaBadge;

  @NonNull
  public final TextView tvFaqCtaDesc;

  @NonNull
  public final ImageView ivArrowCtaFaq;

  @NonNull
  public final ImageView imgIndoPaket;

  @NonNull
  public final ImageView imgIndoPaketArrow;

  @NonNull
  public final TextView txtIndoPaketTitle;

  @NonNull
  public final TextView txtIndoPaketDescription;

  private FragmentInitiateDropPackageFavRegFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAppBarTitle, @NonNull ImageView imgAppBarInfo, @NonNull AppLoadingPage pageLoadingView, @NonNull LinearLayout llDropOffFavorite, @NonNull LinearLayout llIndoPaket, @NonNull LinearLayout llInitiateDropOff, @NonNull LinearLayout llDropOffCod, @NonNull ImageView imgDropOffCod, @NonNull TextView txtDropOffCodTitle, @NonNull TextView txtDropOffCodDescription, @NonNull LinearLayout llRevampDropOff, @NonNull ConstraintLayout clParent, @NonNull TextView tvChooseDropOffType, @NonNull ImageView ivFaqCtaBadge, @NonNull TextView tvFaqCtaDesc, @NonNull ImageView ivArrowCtaFaq, @NonNull ImageView imgIndoPaket, @NonNull ImageView imgIndoPaketArrow, @NonNull TextView txtIndoPaketTitle, @NonNull TextView txtIndoPaketDescription) {
    this.rootView = rootView;
    this.txtAppBarTitle = txtAppBarTitle;
    this.imgAppBarInfo = imgAppBarInfo;
    this.pageLoadingView = pageLoadingView;
    this.llDropOffFavorite = llDropOffFavorite;
    this.llIndoPaket = llIndoPaket;
    this.llInitiateDropOff = llInitiateDropOff;
    this.llDropOffCod = llDropOffCod;
    this.imgDropOffCod = imgDropOffCod;
    this.txtDropOffCodTitle = txtDropOffCodTitle;
    this.txtDropOffCodDescription = txtDropOffCodDescription;
    this.llRevampDropOff = llRevampDropOff;
    this.clParent = clParent;
    this.tvChooseDropOffType = tvChooseDropOffType;
    this.ivFaqCtaBadge = ivFaqCtaBadge;
    this.tvFaqCtaDesc = tvFaqCtaDesc;
    this.ivArrowCtaFaq = ivArrowCtaFaq;
    this.imgIndoPaket = imgIndoPaket;
    this.imgIndoPaketArrow = imgIndoPaketArrow;
    this.txtIndoPaketTitle = txtIndoPaketTitle;
    this.txtIndoPaketDescription = txtIndoPaketDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitiateDropPackageFavRegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitiateDropPackageFavRegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initiate_drop_package_fav_reg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitiateDropPackageFavRegFragmentBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtAppBarTitle;
      TextView txtAppBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppBarTitle == null) {
        break missingId;
      }

      id = R.id.imgAppBarInfo;
      ImageView imgAppBarInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppBarInfo == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.llDropOffFavorite;
      LinearLayout llDropOffFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDropOffFavorite == null) {
        break missingId;
      }

      id = R.id.llIndoPaket;
      LinearLayout llIndoPaket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndoPaket == null) {
        break missingId;
      }

      id = R.id.llInitiateDropOff;
      LinearLayout llInitiateDropOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInitiateDropOff == null) {
        break missingId;
      }

      id = R.id.llDropOffCod;
      LinearLayout llDropOffCod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDropOffCod == null) {
        break missingId;
      }

      id = R.id.imgDropOffCod;
      ImageView imgDropOffCod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropOffCod == null) {
        break missingId;
      }

      id = R.id.txtDropOffCodTitle;
      TextView txtDropOffCodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDropOffCodTitle == null) {
        break missingId;
      }

      id = R.id.txtDropOffCodDescription;
      TextView txtDropOffCodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDropOffCodDescription == null) {
        break missingId;
      }

      id = R.id.llRevampDropOff;
      LinearLayout llRevampDropOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRevampDropOff == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.tvChooseDropOffType;
      TextView tvChooseDropOffType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDropOffType == null) {
        break missingId;
      }

      id = R.id.ivFaqCtaBadge;
      ImageView ivFaqCtaBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCtaBadge == null) {
        break missingId;
      }

      id = R.id.tvFaqCtaDesc;
      TextView tvFaqCtaDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCtaDesc == null) {
        break missingId;
      }

      id = R.id.ivArrowCtaFaq;
      ImageView ivArrowCtaFaq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCtaFaq == null) {
        break missingId;
      }

      id = R.id.imgIndoPaket;
      ImageView imgIndoPaket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndoPaket == null) {
        break missingId;
      }

      id = R.id.imgIndoPaketArrow;
      ImageView imgIndoPaketArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndoPaketArrow == null) {
        break missingId;
      }

      id = R.id.txtIndoPaketTitle;
      TextView txtIndoPaketTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIndoPaketTitle == null) {
        break missingId;
      }

      id = R.id.txtIndoPaketDescription;
      TextView txtIndoPaketDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIndoPaketDescription == null) {
        break missingId;
      }

      return new FragmentInitiateDropPackageFavRegFragmentBinding((LinearLayout) rootView, txtAppBarTitle, imgAppBarInfo, pageLoadingView, llDropOffFavorite, llIndoPaket, llInitiateDropOff, llDropOffCod, imgDropOffCod, txtDropOffCodTitle, txtDropOffCodDescription, llRevampDropOff, clParent, tvChooseDropOffType, ivFaqCtaBadge, tvFaqCtaDesc, ivArrowCtaFaq, imgIndoPaket, imgIndoPaketArrow, txtIndoPaketTitle, txtIndoPaketDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
