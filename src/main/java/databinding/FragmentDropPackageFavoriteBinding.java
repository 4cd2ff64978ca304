package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_drop_package_favorite. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentDropPackageFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvSysaLin;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final ConstraintLayout clPosSection;

  @NonNull
  public final MaterialCardView cvQuantitySection;

  @NonNull
  public final LinearLayout llBtnNext;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final ConstraintLayout clEmptyState;

  private FragmentDropPackageFavoriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageContentView, @NonNull LinearLayout pageErrorView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull AppLoadingPage pageLoadingView, @NonNull Button btnSubmit, @NonNull TextView tvSysaLin, @NonNull EditText quantityInput, @NonNull ConstraintLayout clPosSection, @NonNull MaterialCardView cvQuantitySection, @NonNull LinearLayout llBtnNext, @NonNull LinearLayout emptyStateView, @NonNull ConstraintLayout clEmptyState) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.pageLoadingView = pageLoadingView;
    this.btnSubmit = btnSubmit;
    this.tvSysaLin = tvSysaLin;
    this.quantityInput = quantityInput;
    this.clPosSection = clPosSection;
    this.cvQuantitySection = cvQuantitySection;
    this.llBtnNext = llBtnNext;
    this.emptyStateView = emptyStateView;
    this.clEmptyState = clEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropPackageFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropPackageFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drop_package_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropPackageFavoriteBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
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

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvSysaLin;
      TextView tvSysaLin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSysaLin == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.clPosSection;
      ConstraintLayout clPosSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPosSection == null) {
        break missingId;
      }

      id = R.id.cvQuantitySection;
      MaterialCardView cvQuantitySection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvQuantitySection == null) {
        break missingId;
      }

      id = R.id.llBtnNext;
      LinearLayout llBtnNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnNext == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      LinearLayout emptyStateView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.clEmptyState;
      ConstraintLayout clEmptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      return new FragmentDropPackageFavoriteBinding((LinearLayout) rootView, pageContentView, pageErrorView, clErrorPageContainer, pageLoadingView, btnSubmit, tvSysaLin, quantityInput, clPosSection, cvQuantitySection, llBtnNext, emptyStateView, clEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
