package appdatabase;

/** Download manager the update service (versionchecklib.core.UpdateServiceNew) declares a field of; it calls no member. */
public class DownloadManager {
}
