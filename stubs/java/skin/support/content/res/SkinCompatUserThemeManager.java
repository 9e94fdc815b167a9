// Stand-in for skin-support (skin.support): user-set theme colours by resource id.
package skin.support.content.res;

import java.util.HashMap;
import java.util.Map;

public class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();
    private final Map<Integer, Integer> colors = new HashMap<>();

    public static SkinCompatUserThemeManager get() { return INSTANCE; }

    public void clearColors() { colors.clear(); }
}
