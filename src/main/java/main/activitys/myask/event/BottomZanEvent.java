/*
 * Immutable value describing a like change on a list item: the item id, its list position, the new
 * liked state and the count as a string.
 */
package main.activitys.myask.event;

public class BottomZanEvent {
    private final String id;
    private final int position;
    private final boolean isZan;
    private final String num;

    public BottomZanEvent(String id, int position, boolean isZan, String num) {
        this.id = id;
        this.position = position;
        this.isZan = isZan;
        this.num = num;
    }

    public String getId() { return id; }
    public int getPosition() { return position; }
    public boolean isZan() { return isZan; }
    public String getNum() { return num; }

    @Override
    public String toString() {
        // Lists all four fields, which is useful in logs.
        return "BottomZanEvent{id=" + id + ", position=" + position + ", isZan=" + isZan + ", num=" + num + "}";
    }
}
