/*
 * Binds the nearest agent dialog layout, exposing its choose button, close and swipe icons, title
 * and subtitle, content area, scroll view and agent RecyclerView. inflate creates the tree and
 * passes it to bind. bind resolves the children in a fixed order and builds the binding, or throws
 * naming the first child it could not find. The root ConstraintLayout is exposed twice, as root
 * and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class NearestAgentDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LPButton chooseButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView agentList;
    @NonNull
    public final ScrollView agentScrollView;
    /**
     * Same object as root, because bind passes the cast root view for both parameters. It comes
     * from no separate child lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView swipeIcon;
    @NonNull
    public final TextView title;

    /**
     * Positional arguments include pairs of the same type: contentLayout and rootLayout, closeIcon
     * and swipeIcon, subtitle and title. Swapping a pair compiles but misbinds views.
     */
    public NearestAgentDialogBinding(@NonNull ConstraintLayout root, @NonNull LPButton chooseButton, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rootLayout, @NonNull ImageView closeIcon, @NonNull ImageView swipeIcon, @NonNull RecyclerView agentList, @NonNull ScrollView agentScrollView, @NonNull TextView subtitle, @NonNull TextView title) {
        this.root = root;
        this.chooseButton = chooseButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.swipeIcon = swipeIcon;
        this.agentList = agentList;
        this.agentScrollView = agentScrollView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static NearestAgentDialogBinding bind(@NonNull View view) {
        // missingId is updated before each search, so the throw below reports the ID whose lookup
        // returned null. For example, if btnChoose is found but clContent is not, the message
        // names clContent.
        int missingId = R.id.btnChoose;
        LPButton chooseButton = (LPButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnChoose);
        if (chooseButton != null) {
            missingId = R.id.clContent;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clContent);
            if (contentLayout != null) {
                // The root is cast here, after btnChoose and clContent are found but before the
                // remaining lookups. A root of another type therefore throws ClassCastException
                // only once those two children exist.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.ivClose;
                ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivClose);
                if (closeIcon != null) {
                    missingId = R.id.ivSwipe;
                    ImageView swipeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSwipe);
                    if (swipeIcon != null) {
                        missingId = R.id.rvNearestAgentList;
                        RecyclerView agentList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvNearestAgentList);
                        if (agentList != null) {
                            missingId = R.id.svNearestAgent;
                            ScrollView agentScrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.svNearestAgent);
                            if (agentScrollView != null) {
                                missingId = R.id.tvSubtitle;
                                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                if (subtitle != null) {
                                    missingId = R.id.tvTitle;
                                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (title != null) {
                                        return new NearestAgentDialogBinding(rootLayout, chooseButton, contentLayout, rootLayout, closeIcon, swipeIcon, agentList, agentScrollView, subtitle, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static NearestAgentDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so parent only supplies layout params. The manual addView
        // runs only when attachToParent is true, and parent must then be non-null.
        View root = layoutInflater.inflate(R.layout.nearest_agent_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
