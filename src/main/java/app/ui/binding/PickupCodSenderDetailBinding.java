/*
 * Inflates the pickup_cod_sender_detail layout or binds an existing one, exposing its inputs,
 * labels and four nested section bindings. inflate builds the tree detached, adds it to the parent
 * only on request, and passes it to bind. bind looks each id up under the root, wraps each include
 * view by calling that section's own bind, and either returns a complete binding or throws.
 * Because the nested binds run inside this bind, an exception from one of them leaves this method
 * at once, before any later id here is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import databinding.DropShipperSectionBinding;
import databinding.SenderDraftSectionBinding;
import databinding.SenderStepHeaderBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.pickup_cod_sender_detail. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class PickupCodSenderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout only after every lookup
   * has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Wraps the view found under R.id.clDraftSection.
   */
  @NonNull
  public final SenderDraftSectionBinding clDraftSection;

  /**
   * Wraps the view found under R.id.dropShipperSection.
   */
  @NonNull
  public final DropShipperSectionBinding dropShipperSection;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final TextInputEditText edtSenderName;

  /**
   * Wraps the view found under R.id.header.
   */
  @NonNull
  public final SenderStepHeaderBinding header;

  /**
   * Found by id like the other children; it is a separate field from rootView, which bind takes
   * from the view passed in.
   */
  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Built by PageErrorBinding.bind on the view under R.id.pageErrorView, so that view must be a
   * ConstraintLayout holding every child PageErrorBinding requires; its getRoot is that included
   * view.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final TextInputLayout tflAddress;

  @NonNull
  public final TextInputLayout tflSenderName;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScheduleLabel;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under R.id.vWalkThroughCod.
   */
  @NonNull
  public final View vWalkThroughCod;

  /**
   * Private; bind supplies the nested bindings already built rather than the raw include views,
   * and arguments follow field order.
   */
  private PickupCodSenderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull SenderDraftSectionBinding clDraftSection, @NonNull DropShipperSectionBinding dropShipperSection, @NonNull TextInputEditText edtAddress, @NonNull TextInputEditText edtNote, @NonNull TextInputEditText edtSenderName, @NonNull SenderStepHeaderBinding header, @NonNull LinearLayout pageContentView, @NonNull PageErrorBinding pageErrorView, @NonNull TextInputLayout tflAddress, @NonNull TextInputLayout tflSenderName, @NonNull TextView tvAddressText, @NonNull TextView tvChangeAddress, @NonNull TextView tvSchedule, @NonNull TextView tvScheduleLabel, @NonNull View vWalkThroughCod) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDraftSection = clDraftSection;
    this.dropShipperSection = dropShipperSection;
    this.edtAddress = edtAddress;
    this.edtNote = edtNote;
    this.edtSenderName = edtSenderName;
    this.header = header;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.tflAddress = tflAddress;
    this.tflSenderName = tflSenderName;
    this.tvAddressText = tvAddressText;
    this.tvChangeAddress = tvChangeAddress;
    this.tvSchedule = tvSchedule;
    this.tvScheduleLabel = tvScheduleLabel;
    this.vWalkThroughCod = vWalkThroughCod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupCodSenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent; addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pickup_cod_sender_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupCodSenderDetailBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Include views are found as plain View and wrapped only after the null check, so an absent
      // include gives this class's message, while a problem inside it surfaces from the nested
      // bind.
      id = R.id.clDraftSection;
      View clDraftSection = ViewBindings.findChildViewById(rootView, id);
      if (clDraftSection == null) {
        break missingId;
      }
      SenderDraftSectionBinding binding_clDraftSection = SenderDraftSectionBinding.bind(clDraftSection);

      id = R.id.dropShipperSection;
      View dropShipperSection = ViewBindings.findChildViewById(rootView, id);
      if (dropShipperSection == null) {
        break missingId;
      }
      DropShipperSectionBinding binding_dropShipperSection = DropShipperSectionBinding.bind(dropShipperSection);

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtNote;
      TextInputEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      TextInputEditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SenderStepHeaderBinding binding_header = SenderStepHeaderBinding.bind(header);

      id = R.id.pageContentView;
      LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      // For example, if pageErrorView exists but lacks btnReload, PageErrorBinding.bind throws
      // naming btnReload, and this method never reaches the tflAddress lookup.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.tflAddress;
      TextInputLayout tflAddress = ViewBindings.findChildViewById(rootView, id);
      if (tflAddress == null) {
        break missingId;
      }

      id = R.id.tflSenderName;
      TextInputLayout tflSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tflSenderName == null) {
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

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvScheduleLabel;
      TextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLabel == null) {
        break missingId;
      }

      id = R.id.vWalkThroughCod;
      View vWalkThroughCod = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThroughCod == null) {
        break missingId;
      }

      // The root cast comes last, so a missing id is reported before a root of the wrong type can
      // raise ClassCastException.
      return new PickupCodSenderDetailBinding((LinearLayout) rootView, btnNext, binding_clDraftSection, binding_dropShipperSection, edtAddress, edtNote, edtSenderName, binding_header, pageContentView, binding_pageErrorView, tflAddress, tflSenderName, tvAddressText, tvChangeAddress, tvSchedule, tvScheduleLabel, vWalkThroughCod);
    }
    // id still holds the failed lookup; for example, with no tvSchedule view, every earlier lookup
    // passes and the message ends in id/tvSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
