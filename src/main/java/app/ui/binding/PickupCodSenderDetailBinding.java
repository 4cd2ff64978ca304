package app.ui.binding;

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
 * Holds references to the views of pickup_cod_sender_detail.xml. bind requires every one of them.
 */
public final class PickupCodSenderDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View vWalkThroughCod;

    @NonNull
    public final LinearLayout pageContentView;

    @NonNull
    public final LinearLayout pageErrorView;

    @NonNull
    public final ConstraintLayout clErrorPageContainer;

    @NonNull
    public final EditText edtSenderName;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final TextView tvAddressText;

    @NonNull
    public final TextView tvChangeAddress;

    @NonNull
    public final TextView tvScheduleLabel;

    @NonNull
    public final ConstraintLayout clDraftSection;

    @NonNull
    public final FrameLayout landmarkContainer;

    @NonNull
    public final Button btnClearDraft;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final ImageView ivClearIcon;

    @NonNull
    public final TextView tvSenderDetail;

    @NonNull
    public final TextView tvOtherRecipient;

    @NonNull
    public final EditText edtNote;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout dropShipperSection;

    @NonNull
    public final CheckBox cbSaveDropShipper;

    @NonNull
    public final LinearLayout llSaveDropShipperDataSection;

    @NonNull
    public final LinearLayout llDropShipperHistory;

    @NonNull
    public final RecyclerView rvDropShipper;

    @NonNull
    public final CheckBox cbDropShip;

    @NonNull
    public final ImageView imgDropShipInfo;

    @NonNull
    public final EditText edtDropShipSenderName;

    @NonNull
    public final EditText edtDropShipSenderPhone;

    @NonNull
    public final Button btnPickContact;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView tvDraftLabel;

    public PickupCodSenderDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull View vWalkThroughCod,
        @NonNull LinearLayout pageContentView,
        @NonNull LinearLayout pageErrorView,
        @NonNull ConstraintLayout clErrorPageContainer,
        @NonNull EditText edtSenderName,
        @NonNull EditText edtAddress,
        @NonNull TextView tvAddressText,
        @NonNull TextView tvChangeAddress,
        @NonNull TextView tvScheduleLabel,
        @NonNull ConstraintLayout clDraftSection,
        @NonNull FrameLayout landmarkContainer,
        @NonNull Button btnClearDraft,
        @NonNull TextView tvSenderName,
        @NonNull TextView tvReceiverName,
        @NonNull ImageView ivClearIcon,
        @NonNull TextView tvSenderDetail,
        @NonNull TextView tvOtherRecipient,
        @NonNull EditText edtNote,
        @NonNull Button btnNext,
        @NonNull LinearLayout dropShipperSection,
        @NonNull CheckBox cbSaveDropShipper,
        @NonNull LinearLayout llSaveDropShipperDataSection,
        @NonNull LinearLayout llDropShipperHistory,
        @NonNull RecyclerView rvDropShipper,
        @NonNull CheckBox cbDropShip,
        @NonNull ImageView imgDropShipInfo,
        @NonNull EditText edtDropShipSenderName,
        @NonNull EditText edtDropShipSenderPhone,
        @NonNull Button btnPickContact,
        @NonNull LinearLayout header,
        @NonNull TextView tvDraftLabel
    ) {
        this.rootView = rootView;
        this.vWalkThroughCod = vWalkThroughCod;
        this.pageContentView = pageContentView;
        this.pageErrorView = pageErrorView;
        this.clErrorPageContainer = clErrorPageContainer;
        this.edtSenderName = edtSenderName;
        this.edtAddress = edtAddress;
        this.tvAddressText = tvAddressText;
        this.tvChangeAddress = tvChangeAddress;
        this.tvScheduleLabel = tvScheduleLabel;
        this.clDraftSection = clDraftSection;
        this.landmarkContainer = landmarkContainer;
        this.btnClearDraft = btnClearDraft;
        this.tvSenderName = tvSenderName;
        this.tvReceiverName = tvReceiverName;
        this.ivClearIcon = ivClearIcon;
        this.tvSenderDetail = tvSenderDetail;
        this.tvOtherRecipient = tvOtherRecipient;
        this.edtNote = edtNote;
        this.btnNext = btnNext;
        this.dropShipperSection = dropShipperSection;
        this.cbSaveDropShipper = cbSaveDropShipper;
        this.llSaveDropShipperDataSection = llSaveDropShipperDataSection;
        this.llDropShipperHistory = llDropShipperHistory;
        this.rvDropShipper = rvDropShipper;
        this.cbDropShip = cbDropShip;
        this.imgDropShipInfo = imgDropShipInfo;
        this.edtDropShipSenderName = edtDropShipSenderName;
        this.edtDropShipSenderPhone = edtDropShipSenderPhone;
        this.btnPickContact = btnPickContact;
        this.header = header;
        this.tvDraftLabel = tvDraftLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pickup_cod_sender_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static PickupCodSenderDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vWalkThroughCod;
            View vWalkThroughCod = ViewBindings.findChildViewById(rootView, id);
            if (vWalkThroughCod == null) {
                break missingId;
            }

            id = R.id.pageContentView;
            LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
            if (pageContentView == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.clErrorPageContainer;
            ConstraintLayout clErrorPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (clErrorPageContainer == null) {
                break missingId;
            }

            id = R.id.edtSenderName;
            EditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
            if (edtSenderName == null) {
                break missingId;
            }

            id = R.id.edtAddress;
            EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressText;
            TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressText == null) {
                break missingId;
            }

            id = R.id.tvChangeAddress;
            TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAddress == null) {
                break missingId;
            }

            id = R.id.tvScheduleLabel;
            TextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleLabel == null) {
                break missingId;
            }

            id = R.id.clDraftSection;
            ConstraintLayout clDraftSection = ViewBindings.findChildViewById(rootView, id);
            if (clDraftSection == null) {
                break missingId;
            }

            id = R.id.landmarkContainer;
            FrameLayout landmarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (landmarkContainer == null) {
                break missingId;
            }

            id = R.id.btnClearDraft;
            Button btnClearDraft = ViewBindings.findChildViewById(rootView, id);
            if (btnClearDraft == null) {
                break missingId;
            }

            id = R.id.tvSenderName;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.ivClearIcon;
            ImageView ivClearIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivClearIcon == null) {
                break missingId;
            }

            id = R.id.tvSenderDetail;
            TextView tvSenderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderDetail == null) {
                break missingId;
            }

            id = R.id.tvOtherRecipient;
            TextView tvOtherRecipient = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherRecipient == null) {
                break missingId;
            }

            id = R.id.edtNote;
            EditText edtNote = ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.dropShipperSection;
            LinearLayout dropShipperSection = ViewBindings.findChildViewById(rootView, id);
            if (dropShipperSection == null) {
                break missingId;
            }

            id = R.id.cbSaveDropShipper;
            CheckBox cbSaveDropShipper = ViewBindings.findChildViewById(rootView, id);
            if (cbSaveDropShipper == null) {
                break missingId;
            }

            id = R.id.llSaveDropShipperDataSection;
            LinearLayout llSaveDropShipperDataSection = ViewBindings.findChildViewById(rootView, id);
            if (llSaveDropShipperDataSection == null) {
                break missingId;
            }

            id = R.id.llDropShipperHistory;
            LinearLayout llDropShipperHistory = ViewBindings.findChildViewById(rootView, id);
            if (llDropShipperHistory == null) {
                break missingId;
            }

            id = R.id.rvDropShipper;
            RecyclerView rvDropShipper = ViewBindings.findChildViewById(rootView, id);
            if (rvDropShipper == null) {
                break missingId;
            }

            id = R.id.cbDropShip;
            CheckBox cbDropShip = ViewBindings.findChildViewById(rootView, id);
            if (cbDropShip == null) {
                break missingId;
            }

            id = R.id.imgDropShipInfo;
            ImageView imgDropShipInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgDropShipInfo == null) {
                break missingId;
            }

            id = R.id.edtDropShipSenderName;
            EditText edtDropShipSenderName = ViewBindings.findChildViewById(rootView, id);
            if (edtDropShipSenderName == null) {
                break missingId;
            }

            id = R.id.edtDropShipSenderPhone;
            EditText edtDropShipSenderPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtDropShipSenderPhone == null) {
                break missingId;
            }

            id = R.id.btnPickContact;
            Button btnPickContact = ViewBindings.findChildViewById(rootView, id);
            if (btnPickContact == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tvDraftLabel;
            TextView tvDraftLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDraftLabel == null) {
                break missingId;
            }

            return new PickupCodSenderDetailBinding((LinearLayout) rootView, vWalkThroughCod, pageContentView, pageErrorView, clErrorPageContainer, edtSenderName, edtAddress, tvAddressText, tvChangeAddress, tvScheduleLabel, clDraftSection, landmarkContainer, btnClearDraft, tvSenderName, tvReceiverName, ivClearIcon, tvSenderDetail, tvOtherRecipient, edtNote, btnNext, dropShipperSection, cbSaveDropShipper, llSaveDropShipperDataSection, llDropShipperHistory, rvDropShipper, cbDropShip, imgDropShipInfo, edtDropShipSenderName, edtDropShipSenderPhone, btnPickContact, header, tvDraftLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
