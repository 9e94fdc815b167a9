package main.home.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import main.home.bean.LiveProTvBean;

/**
 * Date tab in the TV programme list; a marker icon shows on the selected date.
 */
public class LiveBroadcastTvViewHolder extends RecyclerView.ViewHolder {
private TextView tv_date;
    private ImageView id_icon;
    private ColorStateList defaultTextColors;
    public LiveBroadcastTvViewHolder(View view) {
        super(view);
        tv_date = view.findViewById(R.id.tv_date);
        defaultTextColors = tv_date.getTextColors();
        id_icon = view.findViewById(R.id.id_icon);
    }

    public void bindData( LiveProTvBean dateBean, final Context context, boolean checked) {
        tv_date.setText(dateBean.getDate());

        // The checked branch sets the grey text colour; the unchecked branch restores the layout's
        // colours so a recycled row does not keep the grey.
        if (checked){

            tv_date.setTextColor(Color.parseColor("#656565"));
            id_icon.setVisibility(View.VISIBLE);
        }else {
            tv_date.setTextColor(defaultTextColors);
            id_icon.setVisibility(View.GONE);
        }

    }


}
