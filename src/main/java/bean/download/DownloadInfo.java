package bean.download;

public class DownloadInfo {
}
