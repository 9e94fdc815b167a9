package share;

/** Share panel of the older screens: the share panel of ralretec.share plus the callers' report / shoot-together hooks. */
public class ShareActivity extends ralretec.share.ShareActivity {
    public interface ShareListener { void doReport(); }

    public interface AmberListener { void takeTogether(); }

    static ShareListener sShareListener;
    static AmberListener sAmberListener;

    public static void setShareListener(ShareListener listener) { sShareListener = listener; }

    public static void setAmberListener(AmberListener listener) { sAmberListener = listener; }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) { sShareListener = null; sAmberListener = null; }
    }
}
