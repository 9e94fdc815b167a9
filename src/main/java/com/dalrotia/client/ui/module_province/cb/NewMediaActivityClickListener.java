/*
 * A click listener for the media form that captures the title, editor, source, display-time,
 * send-time and content fields and three switches when it is built. On each click it passes them,
 * with the clicked view, to the static NewMediaActivity.handleFormClick. Unlike the image form
 * listener, it holds no activity reference.
 */
package com.dalrotia.client.ui.module_province.cb;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

public final class NewMediaActivityClickListener implements View.OnClickListener {
    public final EditText titleEt;
    public final EditText editorEt;
    public final EditText sourceEt;
    public final EditText displayTimeEt;
    public final Switch scheduleSwitch;
    public final EditText sendTimeEt;
    public final Switch auditSwitch;
    public final Switch linkSwitch;
    public final EditText contentEt;



    public NewMediaActivityClickListener(EditText titleEt, EditText editorEt, EditText sourceEt, EditText displayTimeEt, Switch scheduleSwitch, EditText sendTimeEt, Switch auditSwitch, Switch linkSwitch, EditText contentEt) {
        this.titleEt = titleEt;
        this.editorEt = editorEt;
        this.sourceEt = sourceEt;
        this.displayTimeEt = displayTimeEt;
        this.scheduleSwitch = scheduleSwitch;
        this.sendTimeEt = sendTimeEt;
        this.auditSwitch = auditSwitch;
        this.linkSwitch = linkSwitch;
        this.contentEt = contentEt;
    }



    @Override
    public final void onClick(View it) {
        // The argument order must match handleFormClick exactly, because several consecutive
        // parameters share the EditText or Switch type and a swap would still compile.
        NewMediaActivity.handleFormClick(this.titleEt, this.editorEt, this.sourceEt, this.displayTimeEt, this.scheduleSwitch, this.sendTimeEt, this.auditSwitch, this.linkSwitch, this.contentEt, it);
    }
}
