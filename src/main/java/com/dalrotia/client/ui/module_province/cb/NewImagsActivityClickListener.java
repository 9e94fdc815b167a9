/*
 * A click listener for the image form that captures the title, editor, source and
 * image-description fields, three switches and the owning activity when it is built. On each click
 * it forwards all of them, plus the clicked view, to the static NewImagsActivity.handleFormClick,
 * so one listener instance stays tied to one set of views.
 */
package com.dalrotia.client.ui.module_province.cb;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

public final class NewImagsActivityClickListener implements View.OnClickListener {
    public final EditText etTitle;
    public final EditText etEditor;
    public final EditText etSource;
    public final Switch switchSchedule;
    public final Switch switchAudit;
    public final Switch switchOutLink;
    public final EditText etImageDesc;
    public final NewImagsActivity activity;


    public NewImagsActivityClickListener(EditText etTitle, EditText etEditor, EditText etSource, Switch switchSchedule, Switch switchAudit, Switch switchOutLink, EditText etImageDesc, NewImagsActivity activity) {
        this.etTitle = etTitle;
        this.etEditor = etEditor;
        this.etSource = etSource;
        this.switchSchedule = switchSchedule;
        this.switchAudit = switchAudit;
        this.switchOutLink = switchOutLink;
        this.etImageDesc = etImageDesc;
        this.activity = activity;
    }



    @Override
    public final void onClick(View it) {
        // The arguments follow the parameter order of handleFormClick, and the clicked view goes
        // last so the handler can tell which control fired.
        NewImagsActivity.handleFormClick(this.etTitle, this.etEditor, this.etSource, this.switchSchedule, this.switchAudit, this.switchOutLink, this.etImageDesc, this.activity, it);
    }
}
