/*
 * Opens MediaAccountActivity for one account, passing the id, name and icon given at construction
 * as the officialId, officialName and officialIcon extras.
 */
package main.onclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import main.index.refresh.map.MediaAccountActivity;

/*
 * MediaAccount Onclick
 * */
public class MediaAccountOnClick implements View.OnClickListener {

    private Context mContext;
    /**
     * These values are fixed for each listener, so each clickable account view needs its own
     * instance.
     */
    private String id, name, icon;

    public MediaAccountOnClick(Context context, String id, String name, String icon) {
        this.mContext = context;
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.mContext, MediaAccountActivity.class);
        intent.putExtra("officialId", id);
        intent.putExtra("officialIcon", icon);
        intent.putExtra("officialName", name);
        mContext.startActivity(intent);
    }
}
