/*
 * Shows a fixed placeholder image and tip text for one exchange tab, chosen by the type string
 * that newInstance stores in the argument bundle. The fragment must be created through newInstance
 * so that initViews finds the type. loadData fetches nothing, so the screen does not change after
 * setup.
 */
package main.mine.myexchange;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolor.business.R;

import widget.LazyFragment;

public class ExchangeFragment extends LazyFragment {

    private final static String KEY_EXCHANGE_TYPE = "key_exchange_type";
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments the views keep whatever the layout supplies.
        if(bundle != null) {
            mType = bundle.getString(KEY_EXCHANGE_TYPE);
            ImageView imageView = findView(R.id.id_iv_img);
            TextView textView = findView(R.id.id_tv_tips);
            // Only the first title in MyExchange.data matches here. Any other type, including
            // null, falls through to the second image and text.
            if("兑换列表".equals(mType)) {
                imageView.setImageResource(R.mipmap.exchange_lp);
                textView.setText("礼品正在筹备中，敬请期待~");
            } else {
                imageView.setImageResource(R.mipmap.exchange_jl);
                textView.setText("暂时没有兑换记录");
            }
        }
    }

    @Override
    protected void loadData() {
    }

    public static ExchangeFragment newInstance(String type) {
        ExchangeFragment fragment = new ExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXCHANGE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void allowPermission() {
    }

    @Override
    protected void denyPermission() {
    }
}
