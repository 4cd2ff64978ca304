/*
 * Wraps an already-inflated info bar layout: bind searches beneath a ConstraintLayout root for
 * five child views by id, checks each for null in a fixed order, and keeps them in final fields so
 * callers reach them without repeating lookups. The first missing view stops the search and is
 * reported by its resource name in a NullPointerException. The root itself is stored for getRoot.
 * No inflate method is offered, so the layout must be inflated elsewhere and handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.commonandroid.alert.LPAlert;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButtonWithBadge;

/**
 * Field names differ from some layout ids: alert is lpAlert, and the two labels use the
 * txtParcelPointHistory ids. Search the layout by these ids, not by the field names.
 */
public final class InfoBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LPAlert alert;

    @NonNull
    public final TextView checkLabel;

    @NonNull
    public final LionButtonWithBadge lbbFilter;

    @NonNull
    public final ConstraintLayout clInfoBar;

    @NonNull
    public final TextView descriptionLabel;

    /**
     * Holds the view passed to bind, which is cast to ConstraintLayout only after all five lookups
     * succeed, so a root of another type throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters follow lookup order, not field declaration order. Pass clInfoBar, lbbFilter and
     * alert, then checkLabel and descriptionLabel.
     */
    public InfoBarBinding(@NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout infoBar2, @NonNull LionButtonWithBadge filterButton2, @NonNull LPAlert alert2, @NonNull TextView checkLabel2, @NonNull TextView descriptionLabel2) {
        this.rootView = rootView2;
        this.clInfoBar = infoBar2;
        this.lbbFilter = filterButton2;
        this.alert = alert2;
        this.checkLabel = checkLabel2;
        this.descriptionLabel = descriptionLabel2;
    }

    @NonNull
    public static InfoBarBinding bind(@NonNull View rootView2) {
        // i is set to the id of each lookup just before it runs, so a failed check leaves that id
        // in i for the throw below; for example, if lbbFilter is absent, i equals R.id.lbbFilter
        // and the alert and labels are never searched.
        int i = R.id.clInfoBar;
        ConstraintLayout infoBar2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.clInfoBar);
        if (infoBar2 != null) {
            i = R.id.lbbFilter;
            LionButtonWithBadge filterButton2 = (LionButtonWithBadge) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.lbbFilter);
            if (filterButton2 != null) {
                i = R.id.lpAlert;
                LPAlert alert2 = (LPAlert) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.lpAlert);
                if (alert2 != null) {
                    i = R.id.txtParcelPointHistoryCheckLabel;
                    TextView checkLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.txtParcelPointHistoryCheckLabel);
                    if (checkLabel2 != null) {
                        i = R.id.txtParcelPointHistoryDesctiptionLabel;
                        TextView descriptionLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.txtParcelPointHistoryDesctiptionLabel);
                        if (descriptionLabel2 != null) {
                            return new InfoBarBinding((ConstraintLayout) rootView2, infoBar2, filterButton2, alert2, checkLabel2, descriptionLabel2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id held in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
