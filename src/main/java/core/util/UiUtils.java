/*
 * View helpers: setting a title on a view passed as Object, reapplying a text appearance without
 * losing the size and typeface set in code, and moving a view below the status bar by setting its
 * top margin to the height ImmersionBar reports. Both margin helpers need the view's layout params
 * to be RelativeLayout.LayoutParams.
 */
package core.util;

import android.app.Activity;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.core.widget.TextViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

public class UiUtils {

    /**
     * The argument is cast to TextView, so any other type throws ClassCastException.
     */
    public static void setTitlt(Object mTopBar, String tit) {
        ((TextView)mTopBar).setText(tit);
    }

    /**
     * 设置TextView的TextAppearance样式
     * 当在代码中设置过textSize大小时(px)，再调用此方法设置TextAppearance会使textSize大小重置为xml中的大小
     * 用以上方法设置TextAppearance会保存住当前设置的textSize
     *
     * @param appearance 样式资源ID
     */
    public static void setTextAppearance(@NonNull TextView textView, @StyleRes int appearance) {
        Typeface typefaceBefore = textView.getTypeface();
        // getTextSize returns pixels, which is why it is restored with COMPLEX_UNIT_PX below.
        float textSizeBefore = textView.getTextSize();
        TextViewCompat.setTextAppearance(textView, appearance);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeBefore);
        // Typefaces are compared by reference, and the earlier one is restored only when the
        // appearance replaced it.
        if (typefaceBefore != textView.getTypeface()){
            textView.setTypeface(typefaceBefore);
        }
    }

    public static void setFragmentMarginTop(View view, Fragment fragment){
        if(view != null) {
            try {
                // Any exception here, such as params of another type or null params, is swallowed
                // and leaves the view unchanged.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.topMargin = ImmersionBar.getStatusBarHeight(fragment);
                view.setLayoutParams(layoutParams);
            }catch (Exception e){

            }

        }

    }

    public static void setActivityMarginTop(View view, Activity activity){
        if(view != null) {
            // Unlike the Fragment variant, a wrong params type or null params throws to the
            // caller.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(activity);
            view.setLayoutParams(layoutParams);
        }
    }

}
