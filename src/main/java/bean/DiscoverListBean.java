package bean;

public class DiscoverListBean {
    public static class ArticleListEntity {
    }
}
