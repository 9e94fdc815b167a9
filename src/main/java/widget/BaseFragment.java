package widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the old city/subscription fragments (written from their calls): the hosting activity as
 * {@code activity}, and view look-up in the root the subclass inflated into {@code mRootView}.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    protected View findView(int id) {
        return mRootView.findViewById(id);
    }
}
