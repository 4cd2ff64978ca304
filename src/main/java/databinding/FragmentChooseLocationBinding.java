package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_choose_location. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentChooseLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final TextView tvSelectedAddress;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final ImageView ivErrorPage;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvFavoriteLocationsSection;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final RecyclerView rvFavoriteLocations;

  @NonNull
  public final RecyclerView rvHistory;

  private FragmentChooseLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack, @NonNull Button btnSave, @NonNull EditText edtAddress, @NonNull TextView tvSelectedAddress, @NonNull LinearLayout pageErrorView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull ImageView ivErrorPage, @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvFavoriteLocationsSection, @NonNull TextView txtHistory, @NonNull TextView txtFavorite, @NonNull RecyclerView rvFavoriteLocations, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.tvSelectedAddress = tvSelectedAddress;
    this.pageErrorView = pageErrorView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.ivErrorPage = ivErrorPage;
    this.clContent = clContent;
    this.rvFavoriteLocationsSection = rvFavoriteLocationsSection;
    this.txtHistory = txtHistory;
    this.txtFavorite = txtFavorite;
    this.rvFavoriteLocations = rvFavoriteLocations;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress;
      TextView tvSelectedAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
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

      id = R.id.ivErrorPage;
      ImageView ivErrorPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPage == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvFavoriteLocationsSection;
      RecyclerView rvFavoriteLocationsSection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLocationsSection == null) {
        break missingId;
      }

      id = R.id.txtHistory;
      TextView txtHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtFavorite;
      TextView txtFavorite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.rvFavoriteLocations;
      RecyclerView rvFavoriteLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLocations == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new FragmentChooseLocationBinding((LinearLayout) rootView, btnBack, btnSave, edtAddress, tvSelectedAddress, pageErrorView, clErrorPageContainer, ivErrorPage, clContent, rvFavoriteLocationsSection, txtHistory, txtFavorite, rvFavoriteLocations, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
