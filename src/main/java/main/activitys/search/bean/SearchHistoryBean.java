/*
 * Holds one search-history entry: a keyword, its id and a mark field. Each starts as an empty
 * string and is read or replaced through plain getters and setters; the one-argument constructor
 * sets only the keyword.
 */
package main.activitys.search.bean;

public class SearchHistoryBean {
    String KeyWord = "";
    String KeyWordId = "";
    String Mark1 = "";
    public SearchHistoryBean(){
    }
    public SearchHistoryBean(String k){
        KeyWord=k;
    }
    public String getKeyWord() {
        return KeyWord;
    }
    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }
    public String getKeyWordId() {
        return KeyWordId;
    }
    public void setKeyWordId(String keyWordId) {
        KeyWordId = keyWordId;
    }
    public String getMark1() {
        return Mark1;
    }
    public void setMark1(String Mark1) {
        this.Mark1 = Mark1;
    }
}
