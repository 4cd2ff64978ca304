package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds direct references to the views of R.layout.fragment_drop_off_cod_sender_detail. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentDropOffCodSenderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final ConstraintLayout clDraftSection;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView txtSenderDetail;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final FrameLayout landmarkContainer;

  @NonNull
  public final TextView txtOtherRecipient;

  @NonNull
  public final TextView txtClearDraft;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderDetail;

  @NonNull
  public final TextView tvOtherRecipient;

  @NonNull
  public final TextView tvChangeDraft;

  @NonNull
  public final LinearLayout llLandmark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText edtSenderName;

  @NonNull
  public final LinearLayout dropShipperSection;

  @NonNull
  public final LinearLayout llSaveDropShipperDataSection;

  @NonNull
  public final CheckBox cbSaveDropShipper;

  @NonNull
  public final LinearLayout llDropShipperHistory;

  @NonNull
  public final ImageView imgDropShipInfo;

  @NonNull
  public final EditText edtDropShipSenderName;

  @NonNull
  public final EditText edtDropShipSenderPhone;

  @NonNull
  public final CheckBox cbDropShip;

  @NonNull
  public final RecyclerView rvDropShipper;

  @NonNull
  public final Button btnPickContact;

  @NonNull
  public final LinearLayout saveDropShipperDataSection;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final View vWalkThrough;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView txtDraftLabel;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final TextView tvDraftLabel;

  @NonNull
  public final LinearLayout dummyStep2;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View vWalkThrough22;

  @NonNull
  public final View vWalkThrough3;

  @NonNull
  public final RecyclerView rvDummy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDummyPrice;

  @NonNull
  public final LinearLayout routeLayout;

  @NonNull
  public final EditText noteInput;

  private FragmentDropOffCodSenderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull LinearLayout pageContentView, @NonNull LinearLayout pageErrorView, @NonNull ConstraintLayout clErrorPageContainer, @NonNull ConstraintLayout clDraftSection, @NonNull ImageView imgClear, @NonNull TextView txtSenderDetail, @NonNull TextView txtSenderName, @NonNull TextView txtReceiverName, @NonNull FrameLayout landmarkContainer, @NonNull TextView txtOtherRecipient, @NonNull TextView txtClearDraft, @NonNull TextView tvReceiverName, @NonNull TextView tvSenderName, @NonNull TextView tvSenderDetail, @NonNull TextView tvOtherRecipient, @NonNull TextView tvChangeDraft, @NonNull LinearLayout llLandmark, @NonNull ImageView ivClear, @NonNull EditText edtSenderName, @NonNull LinearLayout dropShipperSection, @NonNull LinearLayout llSaveDropShipperDataSection, @NonNull CheckBox cbSaveDropShipper, @NonNull LinearLayout llDropShipperHistory, @NonNull ImageView imgDropShipInfo, @NonNull EditText edtDropShipSenderName, @NonNull EditText edtDropShipSenderPhone, @NonNull CheckBox cbDropShip, @NonNull RecyclerView rvDropShipper, @NonNull Button btnPickContact, @NonNull LinearLayout saveDropShipperDataSection, @NonNull EditText edtNote, @NonNull View vWalkThrough, @NonNull LinearLayout header, @NonNull TextView txtDraftLabel, @NonNull View vSeparator2, @NonNull TextView tvDraftLabel, @NonNull LinearLayout dummyStep2, @NonNull ConstraintLayout clContainer, @NonNull View vWalkThrough22, @NonNull View vWalkThrough3, @NonNull RecyclerView rvDummy, @NonNull TextView tvPrice, @NonNull TextView tvDummyPrice, @NonNull LinearLayout routeLayout, @NonNull EditText noteInput) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.clErrorPageContainer = clErrorPageContainer;
    this.clDraftSection = clDraftSection;
    this.imgClear = imgClear;
    this.txtSenderDetail = txtSenderDetail;
    this.txtSenderName = txtSenderName;
    this.txtReceiverName = txtReceiverName;
    this.landmarkContainer = landmarkContainer;
    this.txtOtherRecipient = txtOtherRecipient;
    this.txtClearDraft = txtClearDraft;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvSenderDetail = tvSenderDetail;
    this.tvOtherRecipient = tvOtherRecipient;
    this.tvChangeDraft = tvChangeDraft;
    this.llLandmark = llLandmark;
    this.ivClear = ivClear;
    this.edtSenderName = edtSenderName;
    this.dropShipperSection = dropShipperSection;
    this.llSaveDropShipperDataSection = llSaveDropShipperDataSection;
    this.cbSaveDropShipper = cbSaveDropShipper;
    this.llDropShipperHistory = llDropShipperHistory;
    this.imgDropShipInfo = imgDropShipInfo;
    this.edtDropShipSenderName = edtDropShipSenderName;
    this.edtDropShipSenderPhone = edtDropShipSenderPhone;
    this.cbDropShip = cbDropShip;
    this.rvDropShipper = rvDropShipper;
    this.btnPickContact = btnPickContact;
    this.saveDropShipperDataSection = saveDropShipperDataSection;
    this.edtNote = edtNote;
    this.vWalkThrough = vWalkThrough;
    this.header = header;
    this.txtDraftLabel = txtDraftLabel;
    this.vSeparator2 = vSeparator2;
    this.tvDraftLabel = tvDraftLabel;
    this.dummyStep2 = dummyStep2;
    this.clContainer = clContainer;
    this.vWalkThrough22 = vWalkThrough22;
    this.vWalkThrough3 = vWalkThrough3;
    this.rvDummy = rvDummy;
    this.tvPrice = tvPrice;
    this.tvDummyPrice = tvDummyPrice;
    this.routeLayout = routeLayout;
    this.noteInput = noteInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropOffCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropOffCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drop_off_cod_sender_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropOffCodSenderDetailBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.clDraftSection;
      ConstraintLayout clDraftSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDraftSection == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.txtSenderDetail;
      TextView txtSenderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderDetail == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.landmarkContainer;
      FrameLayout landmarkContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (landmarkContainer == null) {
        break missingId;
      }

      id = R.id.txtOtherRecipient;
      TextView txtOtherRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtherRecipient == null) {
        break missingId;
      }

      id = R.id.txtClearDraft;
      TextView txtClearDraft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClearDraft == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderDetail;
      TextView tvSenderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderDetail == null) {
        break missingId;
      }

      id = R.id.tvOtherRecipient;
      TextView tvOtherRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRecipient == null) {
        break missingId;
      }

      id = R.id.tvChangeDraft;
      TextView tvChangeDraft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDraft == null) {
        break missingId;
      }

      id = R.id.llLandmark;
      LinearLayout llLandmark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLandmark == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      EditText edtSenderName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.dropShipperSection;
      LinearLayout dropShipperSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dropShipperSection == null) {
        break missingId;
      }

      id = R.id.llSaveDropShipperDataSection;
      LinearLayout llSaveDropShipperDataSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSaveDropShipperDataSection == null) {
        break missingId;
      }

      id = R.id.cbSaveDropShipper;
      CheckBox cbSaveDropShipper = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSaveDropShipper == null) {
        break missingId;
      }

      id = R.id.llDropShipperHistory;
      LinearLayout llDropShipperHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDropShipperHistory == null) {
        break missingId;
      }

      id = R.id.imgDropShipInfo;
      ImageView imgDropShipInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDropShipInfo == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderName;
      EditText edtDropShipSenderName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderName == null) {
        break missingId;
      }

      id = R.id.edtDropShipSenderPhone;
      EditText edtDropShipSenderPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDropShipSenderPhone == null) {
        break missingId;
      }

      id = R.id.cbDropShip;
      CheckBox cbDropShip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDropShip == null) {
        break missingId;
      }

      id = R.id.rvDropShipper;
      RecyclerView rvDropShipper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDropShipper == null) {
        break missingId;
      }

      id = R.id.btnPickContact;
      Button btnPickContact = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPickContact == null) {
        break missingId;
      }

      id = R.id.saveDropShipperDataSection;
      LinearLayout saveDropShipperDataSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveDropShipperDataSection == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.vWalkThrough;
      View vWalkThrough = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txtDraftLabel;
      TextView txtDraftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraftLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.tvDraftLabel;
      TextView tvDraftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDraftLabel == null) {
        break missingId;
      }

      id = R.id.dummyStep2;
      LinearLayout dummyStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dummyStep2 == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.vWalkThrough22;
      View vWalkThrough22 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough22 == null) {
        break missingId;
      }

      id = R.id.vWalkThrough3;
      View vWalkThrough3 = (View) ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough3 == null) {
        break missingId;
      }

      id = R.id.rvDummy;
      RecyclerView rvDummy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDummy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvDummyPrice;
      TextView tvDummyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDummyPrice == null) {
        break missingId;
      }

      id = R.id.routeLayout;
      LinearLayout routeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.noteInput;
      EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      return new FragmentDropOffCodSenderDetailBinding((LinearLayout) rootView, btnNext, pageContentView, pageErrorView, clErrorPageContainer, clDraftSection, imgClear, txtSenderDetail, txtSenderName, txtReceiverName, landmarkContainer, txtOtherRecipient, txtClearDraft, tvReceiverName, tvSenderName, tvSenderDetail, tvOtherRecipient, tvChangeDraft, llLandmark, ivClear, edtSenderName, dropShipperSection, llSaveDropShipperDataSection, cbSaveDropShipper, llDropShipperHistory, imgDropShipInfo, edtDropShipSenderName, edtDropShipSenderPhone, cbDropShip, rvDropShipper, btnPickContact, saveDropShipperDataSection, edtNote, vWalkThrough, header, txtDraftLabel, vSeparator2, tvDraftLabel, dummyStep2, clContainer, vWalkThrough22, vWalkThrough3, rvDummy, tvPrice, tvDummyPrice, routeLayout, noteInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
