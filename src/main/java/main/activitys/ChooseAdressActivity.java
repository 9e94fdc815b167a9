/*
 * Lets the user choose an address, either typed in or picked from a list of province and city
 * names. The screen is started for a result and finishes with the chosen text as the "key_address"
 * extra.
 */
package main.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import core.appwidget.BaseActivity;
import main.mine.personalinfo.ProvinceInfo;
import utils.DataUtil;

public class ChooseAdressActivity extends BaseActivity {
    private static final int REQUEST_CODE = 32;

    public static void start(Activity activity) {
        // The caller gets the address in onActivityResult under this request code.
        activity.startActivityForResult(new Intent(activity, ChooseAdressActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("输入地址");
        root.addView(input);
        TextView ok = new TextView(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> finishWith(input.getText().toString().trim()));
        root.addView(ok);
        final List<String> places = new ArrayList<>();
        // Each list entry is the province name followed directly by a city name; provinces whose
        // city list is null add no entries.
        for (ProvinceInfo province : DataUtil.getProvinceInfos(this)) {
            if (province.getCityList() == null) continue;
            for (ProvinceInfo.City city : province.getCityList()) {
                places.add(province.getName() + city.getName());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, places));
        list.setOnItemClickListener((parent, view, position, id) -> finishWith(places.get(position)));
        // Height 0 with weight 1 makes the list fill the height left under the input and the
        // confirm label.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void finishWith(String address) {
        // An empty typed address keeps the screen open and returns no result.
        if (address.isEmpty()) return;
        setResult(RESULT_OK, new Intent().putExtra("key_address", address));
        finish();
    }
}
