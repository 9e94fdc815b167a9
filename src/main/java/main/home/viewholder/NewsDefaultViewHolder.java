/*
 * Fallback holder for rows with no specific layout: it keeps the inflated view, and binding does
 * nothing.
 */
package main.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class NewsDefaultViewHolder extends RecyclerView.ViewHolder{

    public NewsDefaultViewHolder(View itemView) {
        super(itemView);

    }

    public void bindData() {

    }
}
