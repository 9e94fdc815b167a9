package tool;

public class BaseDataBean {
}
