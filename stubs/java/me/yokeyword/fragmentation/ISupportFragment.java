// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment the delegate can start, show and hide.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    void onSupportVisible();

    void onSupportInvisible();

    void onLazyInitView(Bundle savedInstanceState);

    boolean onBackPressedSupport();

    void putNewBundle(Bundle newBundle);
}
