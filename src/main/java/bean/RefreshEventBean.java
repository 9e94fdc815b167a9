package bean;

public class RefreshEventBean {
}
