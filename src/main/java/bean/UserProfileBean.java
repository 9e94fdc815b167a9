package bean;

public class UserProfileBean {
}
