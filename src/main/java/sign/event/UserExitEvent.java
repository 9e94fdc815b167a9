/*
 * Empty marker event that UserManager.removeUser posts on the default EventBus.
 */
package sign.event;

public class UserExitEvent {

}
