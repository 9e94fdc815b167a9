/*
 * Builds a bottom-tab page whose title comes from a MenuModel passed in the arguments. Its
 * GridView lists six self-rescue shortcuts, each held as a JSONObject with a title and a drawable
 * id. A tap reads the tapped entry's title and dispatches by exact string match: four titles open
 * activities, and the SMS entry opens a messaging draft addressed to 110. The adapter and the
 * click listener share one datas list, so the titles written in initDatas must stay identical to
 * the strings compared in the listener.
 */
package main.saveSelf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.calnolor.business.R;

import core.appwidget.adpter.CommonAdapter;
import core.appwidget.adpter.ViewHolder;
import core.delegates.bottom.BottomItemDelegate;

import java.util.ArrayList;
import java.util.List;

import main.model.MenuModel;

import org.json.JSONException;
import org.json.JSONObject;

import share.CallPhoneActivity;

public class SaveSelfDelegate extends BottomItemDelegate {
    private MenuModel mMenu ;
    /**
     * Argument key under which the caller must place the MenuModel. Without it, mMenu stays null
     * and the getPlateName call in onBindView throws.
     */
    public static final String KEY_DAYA="bottom_data";
    private TextView title;
    private GridView gridView;
    private CommonAdapter mCommonAdapter ;
    /**
     * Backing list shared by reference with the adapter. It is filled after the adapter exists,
     * and notifyDataSetChanged then redraws the grid.
     */
    private List<JSONObject> datas =new ArrayList();
    @Override
    public Object setLayout() {
        return R.layout.delegate_save_self;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final Bundle args=getArguments();
        if (args!=null){

            mMenu=args.getParcelable(KEY_DAYA );
        }

        title = mRootView.findViewById(R.id.title);
        title.setText(mMenu.getPlateName());
        // initViews must come first, because initDatas calls notifyDataSetChanged on the adapter
        // that initViews creates.
        initViews();

        initDatas();

    }

    private void initDatas() {
        try {
            // img holds an R.mipmap resource id as an int, which convert reads back with optInt.
            datas.add(new JSONObject().put("title","一键求救").put("img",R.mipmap.zj_yjzj));
            datas.add(new JSONObject().put("title","高频音").put("img",R.mipmap.zj_gpy));
            datas.add(new JSONObject().put("title","手电筒").put("img",R.mipmap.zj_sdt));
            datas.add(new JSONObject().put("title","110").put("img",R.mipmap.zj_110));
            datas.add(new JSONObject().put("title","夜间求救").put("img",R.mipmap.zj_yejzj));
            datas.add(new JSONObject().put("title","语音应急短信").put("img",R.mipmap.zj_yyyjdx));
            mCommonAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        gridView= mRootView.findViewById(R.id.gradview);
       mCommonAdapter =new CommonAdapter<JSONObject>(getContext(), datas,R.layout.delegate_save_self_item) {
            @Override
            public void convert(ViewHolder holder, JSONObject jsonObject) {
                holder.setText(R.id.title, jsonObject.optString("title"));
                holder.setImageResource(R.id.img,jsonObject.optInt("img"));
            }
        };
        gridView.setAdapter(mCommonAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i indexes datas directly, matching the order in which the adapter shows the
            // entries.
            String title =datas.get(i).optString("title");
            if (title.equals("高频音")) {
                Intent intent=new Intent(getActivity(),HighVoiceActivity.class);
                startActivity(intent);
            } else if (title.equals("手电筒")) {
                Intent intent=new Intent(getActivity(),PhoneLightActivity.class);
                startActivity(intent);
            } else if (title.equals("110")) {
                Intent intent=new Intent(getActivity(),CallPhoneActivity.class);
                startActivity(intent);
            } else if (title.equals("夜间求救")) {
                Intent intent=new Intent(getActivity(),RedWinkActivity.class);
                startActivity(intent);
            }  else if (title.equals("语音应急短信")) {
                // smsto with an sms_body extra only opens a prefilled draft to 110; the user still
                // has to send it.
                Uri smsToUri = Uri.parse("smsto:110");
                Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
                intent.putExtra("sms_body", "110求助内容");
                startActivity(intent);
            } else if (title.equals("发送求救")) {

            }else if (title.equals("一键求救")) {
                Intent intent=new Intent(getActivity(),OneKeySaveActivity.class);
                startActivity(intent);
            } else if (title.equals("防走失身份牌")) {

            }
        }
    });
    }

    @Override
    public void allowPermission() {

    }

    @Override
    public void denyPermission() {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }
}
