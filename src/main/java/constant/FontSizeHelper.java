/*
 * Maps a font grade to a text size, a WebView value and a display name, taken from three tables at
 * the same index.
 */
package constant;

public final class FontSizeHelper {
    private static final int[] SIZES = {14, 16, 18, 20, 22};
    private static final int[] ZOOMS = {85, 100, 115, 130, 145};
    private static final String[] NAMES = {"小", "标准", "大", "超大", "特大"};

    /**
     * Grades are clamped to 0..4 by the length of SIZES: 7 gives 22/145, −1 gives 14/85. The three
     * arrays must keep the same length.
     */
    private static int index(int grade) { return Math.max(0, Math.min(SIZES.length - 1, grade)); }

    public static int getFontSizeByGrade(int grade) { return SIZES[index(grade)]; }

    public static int getWebViewFontSizeByGrade(int grade) { return ZOOMS[index(grade)]; }

    public static String getFontSizeStr(int grade) { return NAMES[index(grade)]; }
}
