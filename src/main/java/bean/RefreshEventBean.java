/*
 * Carries a search key and a search type as two public strings.
 */
package bean;

public class RefreshEventBean {
    public String searchKey;
    public String searchType;
}
