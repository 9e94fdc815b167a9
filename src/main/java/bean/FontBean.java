package bean;

public class FontBean {
}
