/*
 * Binds an already inflated view tree to thirteen typed references: the top ConstraintLayout, a
 * Barrier, an LPButton, an ImageView, a LinearLayout and eight TextViews. Only bind is offered, so
 * the caller inflates or includes the layout and passes in its top view. bind resolves each child
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. When all are present, it casts the top view and calls the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class JagoPackInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Barrier is itself a View, so it is looked up and held like the visible
     * children even though it only positions other views.
     */
    @NonNull
    public final Barrier bJagoPackInfo;

    @NonNull
    public final LPButton btnReorder;

    @NonNull
    public final ImageView ivJagopack;

    /**
     * LinearLayout looked up by its own id; txtNearAgent is a separate field found directly under
     * rootView, not through this layout.
     */
    @NonNull
    public final LinearLayout llNearAgent;

    @NonNull
    public final TextView tvJagopackInfo;

    @NonNull
    public final TextView txtIxnoToStatus;

    @NonNull
    public final TextView txtIxnoToTime;

    @NonNull
    public final TextView txtDestinationAddress;

    @NonNull
    public final TextView txtNearAgent;

    @NonNull
    public final TextView txtRecipientName;

    @NonNull
    public final TextView txtShipmentId;

    @NonNull
    public final TextView txtSttCode;

    /**
     * Takes views in the same order bind discovers them. The eight TextView arguments share one
     * type, so swapping two at a call site still compiles but fills the wrong fields.
     */
    public JagoPackInfoBinding(@NonNull ConstraintLayout root, @NonNull Barrier bJagoPackInfo,
            @NonNull LPButton btnReorder, @NonNull ImageView ivJagopack,
            @NonNull LinearLayout llNearAgent, @NonNull TextView tvJagopackInfo,
            @NonNull TextView txtIxnoToStatus, @NonNull TextView txtIxnoToTime,
            @NonNull TextView txtDestinationAddress, @NonNull TextView txtNearAgent,
            @NonNull TextView txtRecipientName, @NonNull TextView txtShipmentId,
            @NonNull TextView txtSttCode) {
        this.root = root;
        this.bJagoPackInfo = bJagoPackInfo;
        this.btnReorder = btnReorder;
        this.ivJagopack = ivJagopack;
        this.llNearAgent = llNearAgent;
        this.tvJagopackInfo = tvJagopackInfo;
        this.txtIxnoToStatus = txtIxnoToStatus;
        this.txtIxnoToTime = txtIxnoToTime;
        this.txtDestinationAddress = txtDestinationAddress;
        this.txtNearAgent = txtNearAgent;
        this.txtRecipientName = txtRecipientName;
        this.txtShipmentId = txtShipmentId;
        this.txtSttCode = txtSttCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JagoPackInfoBinding bind(@NonNull View rootView) {
        // Twelve lookups follow this pattern; i is overwritten before each one, so whichever check
        // fails first leaves its own id in i for the message.
        int i = R.id.bJagoPackInfo;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
        if (barrier != null) {
            i = R.id.btnReorder;
            LPButton lPButton = (LPButton) ViewBindings.findChildViewById(rootView, i);
            if (lPButton != null) {
                i = R.id.ivJagopack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = R.id.llNearAgent;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.tvJagopackInfo;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            // From here the TextViews are told apart only by id; for example, a
                            // layout lacking txtIxnoToTime passes the first six checks and reports
                            // that id.
                            i = R.id.txtIxnoToStatus;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.txtIxnoToTime;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    i = R.id.txtDestinationAddress;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView4 != null) {
                                        i = R.id.txtNearAgent;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView5 != null) {
                                            i = R.id.txtRecipientName;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView6 != null) {
                                                i = R.id.txtShipmentId;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView7 != null) {
                                                    i = R.id.txtSttCode;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (textView8 != null) {
                                                        // Arguments are passed in field order, and rootView
                                                        // is cast to ConstraintLayout only at this point,
                                                        // after every child resolved.
                                                        return new JagoPackInfoBinding((ConstraintLayout) rootView, barrier, lPButton, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, so i is never the id of a view that was found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
