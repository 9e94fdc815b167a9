package bean;

public class AmberTopicBean {
    public static class NodeListEntityX {
    }
}
