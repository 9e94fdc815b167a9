// Stand-in for skin-support (skin.support): keeps the name of the loaded skin; restoring the default clears it.
package skin.support;

public class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();
    private String skinName = "";

    public static SkinCompatManager getInstance() { return INSTANCE; }

    public void restoreDefaultTheme() { skinName = ""; }
}
