/*
 * Holds one city's name, pinyin, first letter and request URL. The constructor derives pinyin with
 * Cn2Spell, corrects two readings, and takes the upper-cased first character as the index letter,
 * using "#" for anything outside A–Z. compareTo puts "#" entries after lettered ones and otherwise
 * orders by pinyin, ignoring case.
 */
package main.home.province;

/**
 * 实体类
 */
public class ProvinceBean implements Comparable<ProvinceBean> {
    /**
     * 名称
     */
    private String name;
    /**
     * 拼音
     */
    private String pinyin;
    /**
     * 首字母
     */
    private String firstLetter;

    /**
     * 请求url
     */
    private String requestURL;

    public ProvinceBean() {
    }

    public ProvinceBean(String name, String requestURL) {
        this.name = name;
        /**
         * 传入的name是汉字，而需要的是汉字对应的拼音，
         * 所以需要一个工具类把汉字转换成拼音
         */
        this.pinyin = Cn2Spell.getPinYin(name);
        // 多音字读音修正
        if (this.pinyin.contains("zhongqing"))
            this.pinyin = pinyin.replace("zhong", "chong");
        // replace swaps every occurrence of the target, for example "liuan" becomes "luan".
        if (this.pinyin.contains("liuan"))
            this.pinyin = pinyin.replace("liu", "lu");
        // An empty pinyin would make substring throw here.
        this.firstLetter = this.pinyin.substring(0, 1).toUpperCase();
        /**
         * 判断首字母是否是英文字母
         */
        if (!this.firstLetter.matches("[A-Z]")) {
            // Any first character outside A–Z, such as a digit, gets "#".
            this.firstLetter = "#";
        }
        this.requestURL = requestURL;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getrequestURL() {
        return requestURL;
    }

    @Override
    public int compareTo(ProvinceBean other) {
        // Two "#" entries, or two lettered ones, fall through to the pinyin comparison.
        if (this.firstLetter.equals("#") && !other.getFirstLetter().equals("#")) {
            return 1;
        } else if (!this.firstLetter.equals("#") && other.getFirstLetter().equals("#")) {
            return -1;
        } else {
            return this.pinyin.compareToIgnoreCase(other.getPinyin());
        }
    }
}
