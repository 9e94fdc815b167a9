/*
 * Holds the views of the fragment_apply_medium layout as one object with sixteen named child
 * fields, among them several EditTexts, two image views and three LinearLayouts. inflate builds
 * the tree and passes its root to bind, and bind can also be used alone on an existing tree. bind
 * searches for every child by id before it builds anything and throws on the first id it cannot
 * find, so a binding always has all sixteen views. Nothing is reassigned after construction.
 */
package com.dalrotia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.R;

public final class FragmentApplyMediumBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the root handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText adress;

    @NonNull
    public final LinearLayout comIconLayout;

    @NonNull
    public final EditText comNameEdit;

    @NonNull
    public final TextView commit;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final ImageView gou;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgIdcard;

    @NonNull
    public final EditText infoEdit;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final EditText wechat;

    @NonNull
    public final EditText wechatUrlEdit;

    /**
     * Private, so bind is the only caller, and it passes views it has already checked for null.
     */
    private FragmentApplyMediumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText adress,
            @NonNull LinearLayout comIconLayout, @NonNull EditText comNameEdit, @NonNull TextView commit,
            @NonNull EditText emailEdit, @NonNull ImageView gou, @NonNull LinearLayout iconLayout,
            @NonNull ImageView imgIcon, @NonNull ImageView imgIdcard, @NonNull EditText infoEdit,
            @NonNull LinearLayout llSelect, @NonNull EditText nameEdit, @NonNull EditText phoneEdit,
            @NonNull EditText titleEdit, @NonNull EditText wechat, @NonNull EditText wechatUrlEdit) {
        this.rootView = rootView;
        this.adress = adress;
        this.comIconLayout = comIconLayout;
        this.comNameEdit = comNameEdit;
        this.commit = commit;
        this.emailEdit = emailEdit;
        this.gou = gou;
        this.iconLayout = iconLayout;
        this.imgIcon = imgIcon;
        this.imgIdcard = imgIdcard;
        this.infoEdit = infoEdit;
        this.llSelect = llSelect;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.titleEdit = titleEdit;
        this.wechat = wechat;
        this.wechatUrlEdit = wechatUrlEdit;
    }

    /**
     * Returns ConstraintLayout instead of View, so callers can work with the root's constraint
     * features directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no LayoutParams from its layout_ attributes and stays
     * unattached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentApplyMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root.
     */
    @NonNull
    public static FragmentApplyMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach: with attachment it would return parent instead of
        // the layout root, and bind would then search the wrong tree. parent is still given so the
        // root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.fragment_apply_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere from this layout; it returns a complete binding or throws.
     */
    @NonNull
    public static FragmentApplyMediumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run from adress to wechat_url_edit and end at the first miss. If adress itself
        // is absent, the block exits with id equal to R.id.adress, and none of the other fifteen
        // ids is searched.
        missingId: {
            id = R.id.adress;
            // findViewById matches rootView itself as well as its descendants, and it returns the
            // first view found with the id.
            EditText adress = rootView.findViewById(id);
            if (adress == null) {
                break missingId;
            }

            id = R.id.com_icon_layout;
            LinearLayout comIconLayout = rootView.findViewById(id);
            if (comIconLayout == null) {
                break missingId;
            }

            id = R.id.com_name_edit;
            EditText comNameEdit = rootView.findViewById(id);
            if (comNameEdit == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.email_edit;
            EditText emailEdit = rootView.findViewById(id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.gou;
            ImageView gou = rootView.findViewById(id);
            if (gou == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            LinearLayout iconLayout = rootView.findViewById(id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_idcard;
            ImageView imgIdcard = rootView.findViewById(id);
            if (imgIdcard == null) {
                break missingId;
            }

            id = R.id.info_edit;
            EditText infoEdit = rootView.findViewById(id);
            if (infoEdit == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.name_edit;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            EditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.title_edit;
            EditText titleEdit = rootView.findViewById(id);
            if (titleEdit == null) {
                break missingId;
            }

            id = R.id.wechat;
            EditText wechat = rootView.findViewById(id);
            if (wechat == null) {
                break missingId;
            }

            id = R.id.wechat_url_edit;
            EditText wechatUrlEdit = rootView.findViewById(id);
            if (wechatUrlEdit == null) {
                break missingId;
            }

            // Only reached when all sixteen views exist; the cast then throws ClassCastException
            // if the root is some other kind of layout.
            return new FragmentApplyMediumBinding((ConstraintLayout) rootView, adress, comIconLayout, comNameEdit,
                    commit, emailEdit, gou, iconLayout, imgIcon, imgIdcard, infoEdit, llSelect, nameEdit, phoneEdit,
                    titleEdit, wechat, wechatUrlEdit);
        }
        // The id is turned into its full package:type/entry resource name, so for the adress
        // example the message ends with id/adress rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here stops a layout that lacks one of the sixteen views from producing a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
