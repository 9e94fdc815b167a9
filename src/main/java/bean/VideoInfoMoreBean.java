package bean;

public class VideoInfoMoreBean {
}
