package com.dalrotia.client.ui.module_province.cb;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

/**
 * Click listener that captures the media form's inputs and forwards them to
 * NewMediaActivity.handleFormClick.
 */
public final class NewMediaActivityClickListener implements View.OnClickListener {
    public final EditText editText0;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final Switch switch0;
    public final EditText editText4;
    public final Switch switch1;
    public final Switch switch2;
    public final EditText editText5;



    public NewMediaActivityClickListener(EditText editText0, EditText editText1, EditText editText2, EditText editText3, Switch switch0, EditText editText4, Switch switch1, Switch switch2, EditText editText5) {
        this.editText0 = editText0;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.switch0 = switch0;
        this.editText4 = editText4;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.editText5 = editText5;
    }



    @Override
    public final void onClick(View it) {
        // Order mixes EditText and Switch arguments exactly as handleFormClick declares them; this
        // listener does not pass an activity.
        NewMediaActivity.handleFormClick(this.editText0, this.editText1, this.editText2, this.editText3, this.switch0, this.editText4, this.switch1, this.switch2, this.editText5, it);
    }
}
