/*
 * Payload posted on RxBus: what tells events apart, and the constructors fill the other fields.
 */
package core.EventBus;

public class Event {
    public int what;
    public Object object;
    public String msg;
    public int type;
    public java.util.List<org.json.JSONObject> list;

    public Event(int what) { this.what = what; }

    /**
     * The string is stored in both msg and object, so a receiver reading either field gets it.
     */
    public Event(int what, String msg) { this.what = what; this.msg = msg; this.object = msg; }

    public Event(int what, Object object) { this.what = what; this.object = object; }

    public Event(int what, Object object, int type) { this.what = what; this.object = object; this.type = type; }
}
