/*
 * Holds a list of nodes, each only an id string and a name.
 */
package bean;

import java.util.List;

public class AmberTopicBean {
    public List<NodeListEntityX> nodeList;
    public static class NodeListEntityX {
        public String nodeId;
        public String name;
    }
}
