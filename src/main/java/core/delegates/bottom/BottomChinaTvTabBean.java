/*
 * Describes one bottom tab: normal, selected and cover icon strings plus a title, and a page type
 * that stays null unless the five-argument constructor is used.
 */
package core.delegates.bottom;

/**
 * Does not override equals or hashCode, so as a key in ChinaItemBuilder's map each instance is
 * distinct even when its fields are equal.
 */
public final class BottomChinaTvTabBean {
    private final String ICON;
    private final String ICON_SELECTED;
    private final String COVER_ICON;
    private final CharSequence TITLE;
    private String pageType;

    public BottomChinaTvTabBean(String icon, String iconSelected, String coverIcon, CharSequence title) {
        ICON = icon;
        ICON_SELECTED = iconSelected;
        COVER_ICON = coverIcon;
        TITLE = title;
    }

    public BottomChinaTvTabBean(String icon, String iconSelected, String coverIcon, CharSequence title, String pageType) {
        this(icon, iconSelected, coverIcon, title);
        this.pageType = pageType;
    }

    public String getPageType() { return pageType; }

    public String getIcon() { return ICON; }

    public String getIconSelected() { return ICON_SELECTED; }

    public String getCoverIcon() { return COVER_ICON; }

    public CharSequence getTitle() { return TITLE; }
}
