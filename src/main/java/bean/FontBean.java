/*
 * Pairs a font name with a used flag; they start as null and false until set.
 */
package bean;

public class FontBean {
    private String fontName;
    private boolean used;
    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }
    public boolean isUsed() { return used; }
    public void setUsed(boolean used) { this.used = used; }
}
