/*
 * Carries a menu entry's item type, id, span size, image resource, text, value, showLine flag and
 * a Class reference; only the nested Builder can set them, and each setter returns the builder for
 * chaining.
 */
package bean;

/** One entry of the "mine" page's menu list, made with ListBean.Builder. */
public class ListBean {
    /**
     * spanSize starts at 1, so an entry built without setSpanSize takes one span; itemType, id and
     * imageRes start at 0.
     */
    private int itemType, id, spanSize = 1, imageRes;
    private String text, value;
    private boolean showLine;
    private Class<?> cls;

    public int getItemType() { return itemType; }
    public int getId() { return id; }
    public int getSpanSize() { return spanSize; }
    public int getImageRes() { return imageRes; }
    public String getText() { return text; }
    public String getValue() { return value; }
    public boolean isShowLine() { return showLine; }
    public Class<?> getCls() { return cls; }

    public static class Builder {
        /**
         * Every setter writes into this one ListBean and build returns it, so calling build twice
         * gives the same object, and a setter called after build still changes the entry already
         * handed out.
         */
        private final ListBean b = new ListBean();

        public Builder setItemType(int itemType) { b.itemType = itemType; return this; }
        public Builder setId(int id) { b.id = id; return this; }
        public Builder setSpanSize(int spanSize) { b.spanSize = spanSize; return this; }
        public Builder setImageRes(int imageRes) { b.imageRes = imageRes; return this; }
        public Builder setText(String text) { b.text = text; return this; }
        public Builder setValue(String value) { b.value = value; return this; }
        public Builder setShowLine(boolean showLine) { b.showLine = showLine; return this; }
        public Builder setCls(Class<?> cls) { b.cls = cls; return this; }
        public ListBean build() { return b; }
    }
}
