/*
 * Lists a fixed set of city names sorted by pinyin, with a letter sidebar that jumps to the first
 * city starting with the tapped letter. initView wires the sidebar and back button; initData
 * builds and sorts the beans and binds them to a SortAdapter. Tapping a row stores the chosen name
 * and request URL in the app profile, sets the fromProvince flag, and closes the screen. The
 * sidebar search and the adapter index into the same sorted list.
 */
package main.home.province;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.util.DialogUtils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.Collections;

import main.home.adapter.SortAdapter;

public class ProvinceActivity extends BaseActivity {

    private ListView listView;
    private SideBar sideBar;
    private ArrayList<ProvinceBean> list;
    private ImageView back_imgview;
    /**
     * Request dialog shown around setup and selection; both run synchronously on the main thread,
     * so it is dismissed within the same call.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.province_main);
        dialog = DialogUtils.creatRequestDialog(this);
        initView();
        initData();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        sideBar = (SideBar) findViewById(R.id.side_bar);
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                /**
                 * 遍历存储的数据源找到首字母和点击侧边栏相同的item定位
                 */
                for (int i = 0; i < list.size(); i++) {
                    // First index whose first letter equals the selected string, ignoring case,
                    // wins; this relies on the sort keeping cities with the same letter together.
                    // If no city has that letter, the list stays where it is.
                    if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        listView.setSelection(i);
                        return;
                    }
                }

            }
        });

        back_imgview = (ImageView) findViewById(R.id.back_imgview);
        back_imgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        list = new ArrayList<>();

        if (!dialog.isShowing())
            dialog.show();
        setDataList();
        /**
         * 排序（实现了中英混排）
         */
        Collections.sort(list);

        SortAdapter adapter = new SortAdapter(this, list);
        listView.setAdapter(adapter);
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!dialog.isShowing())
                    dialog.show();
                // The chosen name, request URL and flag are written before finish, so they are in
                // place by the time this screen closes.
                FrameWorkPreference.setAppFlag("fromProvince", true);
                FrameWorkPreference.addCustomAppProfile("province",list.get(position).getName()); //添加地区
                FrameWorkPreference.addCustomAppProfile("province_requestURL",list.get(position).getrequestURL());//添加地区URL
			    if (dialog.isShowing())
                    dialog.dismiss();
				finish();
            }
        });
        if (dialog.isShowing())
            dialog.dismiss();
    }

    private void setDataList() {

        // Sixteen names, each paired with an empty request URL, so province_requestURL is always
        // stored as "".
        String[] name = {"淮北", "宿州", "亳州", "蚌埠", "淮南", "阜阳", "滁州", "六安", "合肥", "马鞍山", "芜湖","铜陵","安庆","池州","宣城","黄山"};

        for (int i = 0; i < name.length; i++) {
            // The constructor derives pinyin and first letter from the name.
            ProvinceBean bean = new ProvinceBean(name[i], "");
            list.add(bean);
        }

    }

}
