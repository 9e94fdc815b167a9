/*
 * SwitchCompat subclass with no added behaviour; the two-argument constructor lets it be declared
 * in XML layouts.
 */
package core.ui.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** On/off switch of the old settings page. */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
