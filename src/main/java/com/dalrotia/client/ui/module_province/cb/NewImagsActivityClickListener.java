package com.dalrotia.client.ui.module_province.cb;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

/**
 * Click listener that captures the form's fields and switches and forwards them with the view to
 * NewImagsActivity.handleFormClick.
 */
public final class NewImagsActivityClickListener implements View.OnClickListener {
    public final EditText editText0;
    public final EditText editText1;
    public final EditText editText2;
    public final Switch switch0;
    public final Switch switch1;
    public final Switch switch2;
    public final EditText editText3;
    public final NewImagsActivity activity;


    public NewImagsActivityClickListener(EditText editText0, EditText editText1, EditText editText2, Switch switch0, Switch switch1, Switch switch2, EditText editText3, NewImagsActivity activity) {
        this.editText0 = editText0;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.switch0 = switch0;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.editText3 = editText3;
        this.activity = activity;
    }



    @Override
    public final void onClick(View it) {
        // Arguments follow handleFormClick's parameter order, so fields must not be reordered
        // without changing that method too.
        NewImagsActivity.handleFormClick(this.editText0, this.editText1, this.editText2, this.switch0, this.switch1, this.switch2, this.editText3, this.activity, it);
    }
}
