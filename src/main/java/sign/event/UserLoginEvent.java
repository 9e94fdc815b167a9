/*
 * Empty marker event that UserManager.saveUser posts on the default EventBus.
 */
package sign.event;

public class UserLoginEvent {

}
