/*
 * Binds a settings screen whose root scrolls and holds two check boxes, three dividers, a switch,
 * four text views and four linear layouts. Either inflate overload builds the tree from
 * LayoutIds.scrollSettings and passes it to bind. bind searches the fourteen children in
 * constructor order, writing each id to a local before its search. The first null search ends the
 * block and the id left in that local becomes part of the exception message. When all searches
 * succeed the root is cast to ScrollView and the binding is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binds LayoutIds.scrollSettings, whose root must be a ScrollView. Its fourteen child views are all
 * required, and bind fails on the first one absent.
 */
public final class ScrollSettingsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final CheckBox checkboxFirst;

    /**
     * The dividers are typed as plain View, so any view class carrying these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final CheckBox checkboxSecond;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    /**
     * Stores the fifteen views as passed; only bind proves they were found under their ids.
     */
    public ScrollSettingsBinding(
            @NonNull ScrollView rootView,
            @NonNull CheckBox checkboxFirst,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull CheckBox checkboxSecond,
            @NonNull LinearLayout layoutFirst,
            @NonNull SwitchCompat toggle,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView hintText,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree
    ) {
        this.rootView = rootView;
        this.checkboxFirst = checkboxFirst;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.checkboxSecond = checkboxSecond;
        this.layoutFirst = layoutFirst;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent gives the inflater no parent to build layout parameters
        // from, so the root's XML layout attributes are not turned into parameters, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: the parent only informs layout parameters, and
        // attaching is done by addView when attachToParent is true, so a null parent requires
        // attachToParent false.
        View root = inflater.inflate(LayoutIds.scrollSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the current search for the error path; the compiler requires it to be
        // set before each break but cannot tell whether it matches the view searched.
        int id;
        // A missing child leaves the block with its id set for the error below.
        missingId: {
            // Searches follow constructor order, so the reported id is the first missing one in
            // that order, not the one nearest the top of the layout.
            CheckBox checkboxFirst;
            id = ViewIds.settingsCheckboxFirst;
            checkboxFirst = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFirst == null) {
                break missingId;
            }

            View divider1;
            id = ViewIds.settingsDivider1;
            divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            View divider2;
            id = ViewIds.settingsDivider2;
            divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            View divider3;
            id = ViewIds.settingsDivider3;
            divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            CheckBox checkboxSecond;
            id = ViewIds.settingsCheckboxSecond;
            checkboxSecond = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSecond == null) {
                break missingId;
            }

            LinearLayout layoutFirst;
            id = ViewIds.settingsLayoutFirst;
            layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            SwitchCompat toggle;
            // ViewIds.toggle here and ViewIds.titleText below are the same ids SwitchItemBinding
            // searches, so both layouts use them.
            id = ViewIds.toggle;
            toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            AppCompatTextView titleText;
            id = ViewIds.titleText;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            AppCompatTextView subtitleText;
            id = ViewIds.settingsSubtitle;
            subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            AppCompatTextView valueText;
            id = ViewIds.settingsValue;
            valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            AppCompatTextView hintText;
            id = ViewIds.settingsHint;
            hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            LinearLayout rowOne;
            id = ViewIds.settingsRowOne;
            rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            LinearLayout rowTwo;
            id = ViewIds.settingsRowTwo;
            rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            LinearLayout rowThree;
            id = ViewIds.settingsRowThree;
            rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after all fourteen children are found, so a root
            // of another type throws ClassCastException rather than the missing-view error.
            return new ScrollSettingsBinding(
                    (ScrollView) rootView,
                    checkboxFirst,
                    divider1,
                    divider2,
                    divider3,
                    checkboxSecond,
                    layoutFirst,
                    toggle,
                    titleText,
                    subtitleText,
                    valueText,
                    hintText,
                    rowOne,
                    rowTwo,
                    rowThree
            );
        }
        // Example: with the three dividers present but checkboxSecond absent, five searches have
        // run, id equals ViewIds.settingsCheckboxSecond, and the remaining nine are skipped.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
