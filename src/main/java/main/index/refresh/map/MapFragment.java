/*
 * Shows the regional entries for one of sixteen cities and switches between a clickable city map
 * and a city list. initViews wires each city label to requestArea and fills the list mode with the
 * same names. requestArea posts the city name and replaces mDiquList with the returned "data"
 * array, which the area adapter renders. loadData starts with the first city. showMap toggles two
 * pairs of views, so only one mode is visible at a time.
 */
package main.index.refresh.map;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.business.R;

import core.net.RestClient;
import utils.Utility;
import widget.LazyFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends LazyFragment {
    /**
     * Read in parallel with CITY_NAMES by the same index, so both arrays must keep the same length
     * and order.
     */
    private static final int[] CITY_IDS = {R.id.hefei, R.id.wuhu, R.id.bengbu, R.id.huainan, R.id.maanshang, R.id.huaibei, R.id.tonglin, R.id.anqing,
            R.id.huangshan, R.id.chuzhou, R.id.fuyang, R.id.suzhou, R.id.luan, R.id.bozhou, R.id.chizhou, R.id.xuancheng};
    private static final String[] CITY_NAMES = {"合肥市", "芜湖市", "蚌埠市", "淮南市", "马鞍山市", "淮北市", "铜陵市", "安庆市",
            "黄山市", "滁州市", "阜阳市", "宿州市", "六安市", "亳州市", "池州市", "宣城市"};
    /**
     * Areas for the selected city. The list is cleared and refilled in place, and the adapter is
     * told to redraw after each fill.
     */
    private final List<JSONObject> mDiquList = new ArrayList<>();
    /**
     * One JSON object per city holding only "areaName", built once in initViews for the list mode.
     */
    private final List<JSONObject> mCityList = new ArrayList<>();
    private RecyclerView mContent;
    private View mMapLayout, mListLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.map_layout;
    }

    @Override
    protected void initViews() {
        mContent = findView(R.id.rv_content);
        mContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mContent.setAdapter(new MapDiquAdapter(getContext(), mDiquList, ""));
        mMapLayout = findView(R.id.map_relativelayout);
        mListLayout = findView(R.id.list_recycleriew);
        for (int i = 0; i < CITY_IDS.length; i++) {
            final String name = CITY_NAMES[i];
            TextView city = findView(CITY_IDS[i]);
            city.setText(name);
            // Tapping a city label fetches that city's areas; each lambda captures its own name
            // from this iteration.
            city.setOnClickListener(v -> requestArea(name));
            try {
                mCityList.add(new JSONObject().put("areaName", name));
            } catch (JSONException ignored) {
            }
        }
        RecyclerView cityList = findView(R.id.city_list);
        cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        cityList.setAdapter(new MapListAdapter(getContext(), mCityList, ""));
        ((TextView) findView(R.id.map_text)).setText("地图");
        ((TextView) findView(R.id.list_text)).setText("列表");
        findView(R.id.map_layout).setOnClickListener(v -> showMap(true));
        findView(R.id.list_layout).setOnClickListener(v -> showMap(false));
        // Starts in map mode.
        showMap(true);
    }

    /**
     * true shows the map and the area results; false shows only the city list.
     */
    private void showMap(boolean map) {
        mMapLayout.setVisibility(map ? View.VISIBLE : View.GONE);
        mContent.setVisibility(map ? View.VISIBLE : View.GONE);
        mListLayout.setVisibility(map ? View.GONE : View.VISIBLE);
        findView(R.id.city_list).setVisibility(map ? View.GONE : View.VISIBLE);
    }

    private void requestArea(String name) {
        RestClient.builder()
                .url("/app/account/AreaList")
                .params("officialArea", name)
                .success(response -> {
                    JSONObject json;
                    try {
                        // An unparseable response is treated as an empty object, and it still
                        // clears the current list below.
                        json = new JSONObject(response);
                    } catch (JSONException e) {
                        json = new JSONObject();
                    }
                    // Clearing before adding keeps one city's results from mixing with the
                    // previous city's.
                    mDiquList.clear();
                    Utility.addJSONArray2List(json.optJSONArray("data"), mDiquList);
                    mContent.getAdapter().notifyDataSetChanged();
                })
                .build()
                .post();
    }

    @Override
    protected void loadData() {
        // The first entry in CITY_NAMES is the city shown by default.
        requestArea(CITY_NAMES[0]);
    }

    @Override
    protected void allowPermission() {
    }

    @Override
    protected void denyPermission() {
    }
}
