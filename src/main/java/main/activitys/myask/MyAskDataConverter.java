/*
 * Converts the JSON held by the DataConverter base into list rows for a multi-type recycler. Each
 * element of the top-level "data" array becomes one MultipleItemEntity carrying its title and an
 * item type chosen by its "type" string: "1" gives 30, "2" gives 51 and "3" gives 32. For type
 * "2", each entry of "banners" becomes a HotListBean in the row's content list. For type "3", the
 * element itself becomes a single QaBean. Rows are appended to the inherited ENTITIES list, which
 * is then returned.
 */
package main.activitys.myask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import core.ui.recycler.DataConverter;
import core.ui.recycler.MultipleEntityBuilder;
import core.ui.recycler.MultipleFields;
import core.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

import main.activitys.myask.bean.HotListBean;
import main.activitys.myask.bean.QaBean;

public final class MyAskDataConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final JSONArray dataArray = JSON.parseObject(getJsonData()).getJSONArray("data");
        final int size = dataArray.size();
        for (int i = 0; i < size; i++) {
            final MultipleEntityBuilder entityBuilder = MultipleItemEntity.builder();
            final JSONObject data = dataArray.getJSONObject(i);
            String type = data.getString("type");
            String title = data.getString("title");
            // Any type other than "1", "2" or "3" keeps item type 0 and gets only a title.
            int itemType = 0;
            final JSONArray banners = data.getJSONArray("banners");
            if (type.equals("1")) {
                itemType = 30;
                final ArrayList<HotListBean> contentList = new ArrayList<>();
                final int size1 = banners.size();
                for (int i1 = 0; i1 < size1; i1++) {
                }
            } else if (type.equals("2")) {
                itemType = 51;
                final ArrayList<HotListBean> contentList = new ArrayList<>();
                final int size1 = banners.size();
                for (int i1 = 0; i1 < size1; i1++) {
                    final JSONObject banner = banners.getJSONObject(i1);
                    final HotListBean bean = HotListBean.getBean(banner);
                    contentList.add(bean);
                    entityBuilder.setField(MultipleFields.CONTENT, contentList);
                }
            } else if (type.equals("3")) {
                // Item type 32 wraps the whole data element, not its banners, as a one-item QaBean
                // list.
                itemType = 32;
                final ArrayList<QaBean> contentList = new ArrayList<>();
                contentList.add(QaBean.getBean(data));
                entityBuilder.setField(MultipleFields.CONTENT, contentList);
            }

            final MultipleItemEntity imageItemEntity = entityBuilder
                    .setField(MultipleFields.TITLE,title)
                    .setField(MultipleFields.ITEM_TYPE, itemType)
                    .build();
            // Rows are appended to the inherited ENTITIES list and nothing here clears it, so
            // converting again adds more rows.
            ENTITIES.add(imageItemEntity);
        }

        return ENTITIES;
    }


}
