/*
 * Immutable carrier of a user id, a list position and a follow flag, set once by the constructor
 * and read back only through getters.
 */
package main.activitys.myask.event;

public class FollowEvent {
    private String userId;
    private int position;
    private boolean isFollow;

    public FollowEvent(String userId, int position, boolean isFollow) {
        this.userId = userId;
        this.position = position;
        this.isFollow = isFollow;
    }

    public int getPosition() {
        return position;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
