/*
 * Holds a RecyclerView row and finds its image view by the iv_face_img id once at construction;
 * bindData takes the row's JSON list and a context.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class CLikeImgViewHolder extends RecyclerView.ViewHolder {

    private static final int VIDEO_DEFAULT_TWO = 0;
    private static final int VIDEO_DEFAULT_ONE = -1;
    private ImageView iv_face_img;

    public CLikeImgViewHolder(@NonNull View itemView) {
        super(itemView);
        iv_face_img = (ImageView) itemView.findViewById(R.id.iv_face_img);
    }

    public void bindData(List<JSONObject> mList,Context context) {
    }
}
