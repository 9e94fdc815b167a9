/*
 * Drives a DLNA/UPnP media renderer from Java through the native library loaded by sharedInstance,
 * keeping one shared controller instance. Each public request registers an optional callback under
 * a fresh numeric ID, passes that ID to a native call, and reports failure at once when the native
 * call rejects the request. Replies come back as XML text through onResponse or onResponseNew, are
 * parsed into UPnPResponse objects, and are routed to the stored callback by the ID echoed in
 * their userdata or passed alongside. While casting, a one-second handler loop requests position
 * and transport info, drops replies older than the latest accepted ones, merges them into a single
 * snapshot and hands it to the delegate. Device-list changes are re-parsed and cached, and the
 * previously chosen renderer is chosen again if it is still present.
 */
package com.zendarel.dlna;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements the delay-callback interface so each DorlaVexDelayCallback built in registerCallback
 * holds a reference back here and can have its entry dropped from pendingCallbacks through
 * removeCallback.
 */
public class MG_DMCControl
        implements DorlaVexDelayCallbackInterface {
    /**
     * Matches the literal 0 that pollHandler, restartPolling and stopPolling use as the what value
     * of the polling tick message.
     */
    private static final int MSG_POLL_POSITION = 0;
    private static final String TAG = "MG_DMCControl";
    private static final String DIDL_TEMPLATE = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\" xmlns:sec=\"http://www.sec.co.kr/\"><item id=\"unknown\" parentID=\"0\" restricted=\"0\"><upnp:genre>Unknown</upnp:genre><upnp:storageMedium>UNKNOWN</upnp:storageMedium><upnp:writeStatus>UNKNOWN</upnp:writeStatus><upnp:class>object.item.videoItem.movie</upnp:class><dc:title>unknown</dc:title></item></DIDL-Lite>";
    // 本次选择的连接
    private String chosenUUID = "";
    /**
     * Volatile so the double-checked locking in sharedInstance never hands another thread a
     * reference before construction has completed.
     */
    private volatile static MG_DMCControl instance;

    /**
     * Cached renderer list; stays null until handleDevicesChanged runs for the first time, and
     * getActiveRenders substitutes an empty list until then.
     */
    private ArrayList<UPnPDevice> devices;
    /**
     * Raw URL of the last media sent by renderSetAVTransportWithURI; the position callback
     * compares renderer-reported track URIs against it to detect that the renderer switched to
     * other media.
     */
    private String currentTrackUri = "";
    /**
     * Number of polling ticks during which a just-requested seek target overrides the reported
     * position; renderSetSeek sets it to 3 and notifyPosition decrements it.
     */
    private int remainingTicks = 0;
    /**
     * Seek position as given to renderSetSeek, in "h:m:s" or "m:s" form, used by notifyPosition to
     * override rel_time after a seek.
     */
    private String seekTarget;
    /**
     * Merged snapshot that is reported to the delegate on every tick; updateResponse builds it
     * from the latest accepted position, media and transport replies.
     */
    private UPnPResponse currentResponse;
    /**
     * Latest accepted replies of each kind; updateResponse identifies which kind it was given by
     * comparing the argument against these fields by reference, so a reply must be stored here
     * before it is merged.
     */
    private UPnPResponse mediaResponse;
    private UPnPResponse positionResponse;
    private UPnPResponse transportInfoResponse;

    public MG_DMCDelegate mg_DMCDelegate;
    private boolean polling = false; // true时标示投屏中
    /**
     * Callbacks waiting for a reply, keyed by the decimal string ID from registerCallback; entries
     * leave the map only through removeCallback.
     */
    private HashMap<String, DorlaVexDelayCallback> pendingCallbacks;
    /**
     * ID drawn from the callback counter when polling last restarted; replies whose userdata ID is
     * not greater than this came from requests issued earlier and are ignored by the polling
     * callbacks.
     */
    private long baseTimestamp;
    /**
     * Source of request IDs; pre-incremented, so the first ID issued is 1 and every ID is a
     * positive decimal number.
     */
    private long callbackCounter;

    private MG_DMCControl() {
        this.pendingCallbacks = new HashMap<String, DorlaVexDelayCallback>();
    }

    /**
     * Lazily creates the single controller and loads the native "dlnalib" library inside the same
     * locked block, so the library is loaded exactly once and before any native method can be
     * invoked on the instance, because the private constructor leaves sharedInstance as the only
     * way to get one.
     */
    public static MG_DMCControl sharedInstance() {
        if (instance == null) {
            synchronized (MG_DMCControl.class) {
                if (instance == null) {
                    instance = new MG_DMCControl();
                    System.loadLibrary("dlnalib");
                }
            }
        }
        return instance;
    }

    /**
     * Only writes the method name with the argument appended to the debug log; it invokes nothing.
     */
    private void callInstanceMethod(String method, int arg) {
        Log.d(TAG, TAG + " ClassMethod::callInstanceMethod called!-->" + method
                + arg);
    }

    /**
     * 初始化底层Service
     */
    private void initService() {
        // setJni runs before initUPnP; the initUPnP call is serialised on this instance's monitor
        // so two concurrent initialisations cannot overlap inside the native stack.
        setJni();
        synchronized (this) {
            initUPnP();
        }
    }

    public native boolean isRunning();

    private native void search();

    private native void initUPnP();

    private native void setJni();

    // 投屏指定渲染设备
    private native void chooseMediaRenderer(String UUID);

    private native boolean renderStop(String jsonCallback);

    private native int renderPlay(String jsonCallback);

    private native boolean renderSetVolume(int volume, int jsonCallback);

    private native boolean renderPause(String jsonCallback);

    private native boolean renderGetMixDlnaCustom(int CustomType,
                                                  String channelId, String jsonCallback);

    private native boolean renderGetVolume(int callbackId);

    public native String getActiveRendersNode();

    private native boolean renderGetMute(String jsonCallback);

    private native boolean renderSetMute(Boolean isShow, String jsonCallback);

    private native boolean renderSetSeek(String mRelTime, String jsonCallback);

    private native boolean getTransportInfo(String callbackId);

    private native void getRenderPositionInfo(String callbackId);

    private native boolean getRenderMediaInfo(String callbackId);

    private native boolean renderSendMixDlnaCustom(int PlayMode,
                                                   String channelId, String jsonCallback);

    /**
     * Searches every element with the given tag in document order and returns the node value of
     * the first child of the first such element that has any children, which for an element
     * holding only text is that text; returns "" when no element has children, so callers test
     * against "" rather than null.
     */
    static String getFirstTagValue(Document mDocument, String tagname) {
        NodeList nodes = mDocument.getElementsByTagName(tagname);
        for (int last = 0; last < nodes.getLength(); ++last) {
            Node anode = nodes.item(last);
            NodeList childNodes = anode.getChildNodes();
            if (childNodes.getLength() != 0) {
                return childNodes.item(0).getNodeValue();
            }
        }
        return "";
    }

    /**
     * Looks only at direct children of parent whose node name matches exactly, so nested elements
     * and text nodes (named "#text") are skipped; returns the first child's node value of the
     * first match that has children, or "" if none does.
     */
    private static String getChildValue(Node parent, String pname) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); ++i) {
            Node node = nodes.item(i);
            if (node.getNodeName().equals(pname) && (node.getChildNodes().getLength() != 0)) {
                return node.getChildNodes().item(0).getNodeValue();
            }
        }
        return "";
    }

    /**
     * Copies four child element values into a new UPnPService; any missing child leaves its field
     * as "".
     */
    private UPnPService parseService(Node parent) {
        UPnPService service = new UPnPService();

        service.setDeviceUUID(getChildValue(parent, "deviceUUID"));
        service.setServiceID(getChildValue(parent, "serviceID"));
        service.setParamName(getChildValue(parent, "paramName"));
        service.setParamValue(getChildValue(parent, "paramValue"));

        return service;
    }

    /**
     * Parses a state-variable change notification: the children of the first "list" element are
     * each turned into a UPnPService by parseService. Parser and encoding exceptions are only
     * printed, and a document with no "list" element leaves listNode null.
     */
    private void parseServices(String val) {
        ArrayList<UPnPService> list = new ArrayList<UPnPService>();
        String str = val;
        Document document;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            document = db.parse(new ByteArrayInputStream(str.getBytes("UTF-8")));

            NodeList listNodes = document.getElementsByTagName("list");
            Node listNode = listNodes.item(0);
            NodeList devNodes = listNode.getChildNodes();

            for (int i = 0; i < devNodes.getLength(); i++) {
                Node devNode = devNodes.item(i);
                list.add(parseService(devNode));
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (SAXException e) {

            e.printStackTrace();
        }
    }

    /**
     * Every call consumes the next ID, even when callback is null; restartPolling relies on this
     * to mark a point in the ID sequence. Example: with the counter at 7 the returned ID is "8".
     * Only a non-null callback is wrapped with its timeout, this controller and pollHandler, and
     * stored under that ID.
     */
    private String registerCallback(DorlaVexCallback callback, double timeout) {
        ++callbackCounter;
        String callbackId = String.valueOf(callbackCounter);

        if (callback != null) {
            DorlaVexDelayCallback delayCallback = new DorlaVexDelayCallback(callback,
                    timeout, callbackId, this, pollHandler);
            pendingCallbacks.put(callbackId, delayCallback);
        }
        return callbackId;
    }

    private void notifyEmpty(String message) {
    }

    /**
     * Runs once per polling tick. It first fires an asynchronous position request, then reports
     * the snapshot built from earlier replies, so the delegate always sees data from the previous
     * tick or older; nothing is reported before the first position reply has been merged.
     */
    private void notifyPosition() {
        if (!isRunning()) {
            return;
        }

        requestPositionInfo();

        if (currentResponse == null) {
            return;
        }

        // Pre-decrement means a seek override applies on ticks where the counter drops from 3 to 2
        // and from 2 to 1, then stops. Example: "01:02:03" gives 1*3600 + 2*60 + 3 = 3723 seconds
        // and "02:03" gives 123; any other number of colon-separated parts leaves rel_time as
        // reported. A non-numeric part makes Integer.parseInt throw NumberFormatException, which
        // is not caught here.
        if (--remainingTicks > 0 && seekTarget != null) {
            String[] split = seekTarget.split(":");
            int seconds;
            if (split.length == 3) {
                seconds = Integer.parseInt(split[0]) * 60 * 60
                        + Integer.parseInt(split[1]) * 60
                        + Integer.parseInt(split[2]);
                currentResponse.rel_time = seconds;
            } else if (split.length == 2) {
                seconds = Integer.parseInt(split[0]) * 60
                        + Integer.parseInt(split[1]);
                currentResponse.rel_time = seconds;
            }
        }

        // sharedInstance() returns this same object, so this reads this controller's own delegate;
        // with no delegate the tick still refreshes the snapshot but reports nothing.
        if (sharedInstance().mg_DMCDelegate == null) {
            return;
        }

        //Send Response
        sharedInstance().mg_DMCDelegate.getTransportAndPositionInfoResponse(currentResponse);

    }

    /**
     * 启动播放状态监控
     */
    public void startGetPosition() {
        // Does nothing while polling is already active, so repeated calls do not reset the ID
        // baseline or queue extra ticks.
        if (!polling) {
            restartPolling(true);
        }
    }

    /**
     * Looks up the waiting callback by ID and runs it without removing the map entry; an unknown
     * ID, including "" from a reply without userdata, finds nothing and is ignored.
     */
    private void invokeCallback(String callbackId, UPnPResponse response,
                                Boolean success, Boolean timedOut) {
        if (callbackId != null) {
            DorlaVexDelayCallback callback = pendingCallbacks.get(callbackId);
            if (callback != null) {
                callback.runCallback(success, timedOut, response);
            }
        }
    }

    @Override
    public void removeCallback(String callbackId) {
        if (callbackId != null) {
            DorlaVexDelayCallback delayCallback = pendingCallbacks.get(callbackId);
            if (delayCallback != null) {
                pendingCallbacks.remove(callbackId);
            }
        }
    }

    // 将最新的响应合并到currentResponse
    private void updateResponse(UPnPResponse response) {
        // Accepts only successful replies (result 0) that carry a device UUID equal to chosenUUID;
        // anything else leaves the snapshot unchanged.
        if (response == null || response.deviceUUID == null) {
            return;
        }
        if (response.result != 0) {
            return;
        }

        if (response.deviceUUID != null && !response.deviceUUID.equals(chosenUUID)) {
            // 传递过来的deviceUUID与本次绑定的不一致
            return;
        }

        // If the snapshot belongs to a different device, the new reply replaces it outright; the
        // branches below then merge the reply into itself, which changes nothing.
        if (this.currentResponse != null
                && !response.deviceUUID.equals(currentResponse.deviceUUID)) {
            this.currentResponse = response;
        }

        // A position reply becomes the new snapshot but keeps the speed and transport state from
        // the previous one, and keeps its mix parameter only when that was non-empty, since
        // position replies carry neither field.
        if (response == positionResponse) {
            UPnPResponse oldResponse = this.currentResponse;
            this.currentResponse = response;
            if (oldResponse == null) {
                return;
            }

            this.currentResponse.cur_speed = oldResponse.cur_speed;
            this.currentResponse.cur_transport_state = oldResponse.cur_transport_state;

            if (oldResponse.mixParam != null && oldResponse.mixParam.length() > 0) {
                this.currentResponse.mixParam = oldResponse.mixParam;
            }
        } else if (response == mediaResponse) {
            // Media and transport replies only patch an existing snapshot, so they are dropped
            // until at least one position reply has been merged. The media branch copies mixParam
            // even when it is empty.
            if (this.currentResponse == null) {
                return;
            }

            this.currentResponse.track_uri = response.track_uri;
            this.currentResponse.mixParam = response.mixParam;
        } else if (response == transportInfoResponse) {
            if (this.currentResponse == null) {
                return;
            }

            this.currentResponse.cur_speed = response.cur_speed;
            this.currentResponse.cur_transport_state = response.cur_transport_state;
        }
    }

    private void ignoreEvent() {
    }

    private void discardResponse(UPnPResponse response) {
    }

    /**
     * Parses a transport-info reply and, when parsing succeeded, hands it to the callback named by
     * its userdata ID with success meaning result 0. A parse failure is only printed and no
     * callback runs, so the waiting caller hears nothing from this path.
     */
    private void handleTransportInfo(String resquestStr) {
        try {
            String errormsg = resquestStr;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            UPnPResponse mUPnPResponse = new UPnPResponse();
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            mUPnPResponse.cur_transport_state = getFirstTagValue(doc,
                    "cur_transport_state");
            mUPnPResponse.cur_speed = getFirstTagValue(doc, "cur_speed");
            if (mUPnPResponse.userData != null) {
                invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                        (mUPnPResponse.result == 0), false);
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Volume replies arrive with the callback ID as a separate argument (see onResponseNew)
     * instead of relying on userdata. An empty volume tag yields 0; a non-numeric one makes
     * parseInt throw NumberFormatException, which is not among the caught exceptions.
     */
    private void handleGetVolumeResponse(String str, String callbackId) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if ("".equals(getFirstTagValue(doc, "volume"))) {
                mUPnPResponse.volume = 0;
            } else {
                mUPnPResponse.volume = Integer
                        .parseInt(getFirstTagValue(doc, "volume"));
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        // Invoked after the try block, so the callback runs even when XML parsing failed, with
        // whatever the fresh response object holds.
        if (callbackId != null) {
            invokeCallback(callbackId, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Only result and userdata are read from a set-volume reply; the callback is chosen by the
     * separately passed ID.
     */
    private void handleSetVolumeResponse(String str, String callbackId) {
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (callbackId != null) {
            invokeCallback(callbackId, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Parses a media-info reply into track URI, mix parameter, device UUID and, when present,
     * track duration as a long, then routes it by userdata ID. A non-numeric duration throws
     * NumberFormatException, which is not caught.
     */
    private void handleMediaInfoResponse(String str) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.mixParam = getFirstTagValue(doc, "mix_param");
            mUPnPResponse.track_uri = getFirstTagValue(doc, "track_uri");
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if (!getFirstTagValue(doc, "track_duration").equals("")) {
                mUPnPResponse.track_duration = Long
                        .parseLong(getFirstTagValue(doc, "track_duration"));
            }
            if (mUPnPResponse.userData != null) {
                invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                        (mUPnPResponse.result == 0), false);
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a position reply; duration, relative and absolute time are each parsed as a whole
     * number with Long.parseLong only when their tag is non-empty, otherwise they keep the
     * response object's initial values. The routed callback is normally the one installed by
     * requestPositionInfo.
     */
    private void handlePositionInfoResponse(String str) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            mUPnPResponse.track_uri = getFirstTagValue(doc, "track_uri");
            if (!getFirstTagValue(doc, "track_duration").equals("")) {
                mUPnPResponse.track_duration = Long
                        .parseLong(getFirstTagValue(doc, "track_duration"));
            }
            if (!getFirstTagValue(doc, "rel_time").equals("")) {
                mUPnPResponse.rel_time = Long.parseLong(getFirstTagValue(doc,
                        "rel_time"));
            }
            if (!getFirstTagValue(doc, "abs_time").equals("")) {
                mUPnPResponse.abs_time = Long.parseLong(getFirstTagValue(doc,
                        "abs_time"));
            }
            if (mUPnPResponse.userData != null) {
                invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                        (mUPnPResponse.result == 0), false);
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the custom type as an integer when the DesiredCustomType tag is non-empty and copies
     * DesiredMixParam as text; unlike most handlers the callback dispatch sits after the try
     * block.
     */
    private void handleGetMixResponse(String str) {
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if (!"".equals(getFirstTagValue(doc, "DesiredCustomType"))) {
                mUPnPResponse.curTomeType = Integer.valueOf(getFirstTagValue(doc,
                        "DesiredCustomType"));
            }
            mUPnPResponse.mixParam = getFirstTagValue(doc, "DesiredMixParam");

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Same as handleGetMixResponse except that no mix parameter is read from a send reply.
     */
    private void handleSendMixResponse(String str) {
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if (!"".equals(getFirstTagValue(doc, "DesiredCustomType"))) {
                mUPnPResponse.curTomeType = Integer.valueOf(getFirstTagValue(doc,
                        "DesiredCustomType"));
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Parses the same fields as a position reply, but only forwards them to the seek requester's
     * callback; it does not touch the polling snapshot.
     */
    private void handleSeekResponse(String str) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            mUPnPResponse.track_uri = getFirstTagValue(doc, "track_uri");
            if (!getFirstTagValue(doc, "track_duration").equals("")) {
                mUPnPResponse.track_duration = Long
                        .parseLong(getFirstTagValue(doc, "track_duration"));
            }
            if (!getFirstTagValue(doc, "rel_time").equals("")) {
                mUPnPResponse.rel_time = Long.parseLong(getFirstTagValue(doc,
                        "rel_time"));
            }
            if (!getFirstTagValue(doc, "abs_time").equals("")) {
                mUPnPResponse.abs_time = Long.parseLong(getFirstTagValue(doc,
                        "abs_time"));
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * A missing errorCode tag is treated as 0; a present one is parsed with parseInt and is kept
     * separate from result, which alone decides the success flag passed to the callback.
     */
    private void handlePlayResponse(String str) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if ("".equals(getFirstTagValue(doc, "errorCode"))) {
                mUPnPResponse.errorCode = 0;
            } else {
                mUPnPResponse.errorCode = Integer
                        .parseInt(getFirstTagValue(doc, "errorCode"));
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Only result, userdata and device UUID are taken from a stop reply.
     */
    private void handleStopResponse(String str) {
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Only result, userdata and device UUID are taken from a pause reply.
     */
    private void handlePauseResponse(String str) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    /**
     * Handles the reply to setAVTransportURI the same way as a play reply: errorCode defaults to 0
     * when absent and result decides success.
     */
    private void handleSetTransportResponse(String str) {
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if ("".equals(getFirstTagValue(doc, "errorCode"))) {
                mUPnPResponse.errorCode = 0;
            } else {
                mUPnPResponse.errorCode = Integer
                        .parseInt(getFirstTagValue(doc, "errorCode"));
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }

    }

    /**
     * Shared by every reply handler: userData gets the userdata text, "" when the tag is absent,
     * and result becomes 0 only when the result text is exactly "0"; any other value, including a
     * missing tag, is stored as 1.
     */
    private void parseResultFields(UPnPResponse response, Document document) {
        response.userData = getFirstTagValue(document, "userdata");
        // result == 0 正确响应
        if (getFirstTagValue(document, "result").equals("0")) {
            response.result = 0;
        } else {
            response.result = 1;
        }
    }

    private void handleEmptyResponse(UPnPResponse response) {
    }

    private native int setAVTransportURI(String urlSrc, String didl, String callbackId);

    /**
     * 选择渲染设备
     *
     * @param uuid 设备的UUID,可以调用getActiveRenders获取设备列表
     */

    public void chooseRenderWithUUID(String uuid) {
        // Check device uuid
        if (uuid == null) {
            return;
        }

        // An empty UUID is only logged and does not replace the current choice; a null UUID is
        // ignored silently.
        if (uuid.equals("")) {
            Log.d(TAG, "UUID is nil when CHOOSE Render !");
        } else {

            // Call to device
            sharedInstance().chooseMediaRenderer(uuid);

            // Recorded after the native choose call; updateResponse uses it to filter replies and
            // handleDevicesChanged uses it to choose the renderer again after list changes.
            sharedInstance().chosenUUID = uuid;

        }
    }

    /**
     * 获取当前局域网设备列表
     *
     * @return ArrayList<UPnPDevice>局域网设备列表
     */

    public ArrayList<UPnPDevice> getActiveRenders() {
        // Returns the cached list object itself, so changes a caller makes to it are visible to
        // later callers until the next device-change notification replaces it.
        if (devices != null) {
            return devices;
        }
        return new ArrayList<UPnPDevice>();
    }

    /**
     * Fetches the renderer list as XML from the native layer; an empty string yields an empty
     * list. Each child node of the first "list" element becomes one UPnPDevice whose fields come
     * from same-named child elements, "" when missing. A document without a "list" element leaves
     * devlistNode null.
     */
    private ArrayList<UPnPDevice> parseActiveRenders() {
        ArrayList<UPnPDevice> list = new ArrayList<UPnPDevice>();
        String str = sharedInstance().getActiveRendersNode();
        Log.d(TAG, str);
        if (str.equals("")) {
            return list;
        }
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document mDocument = db.parse(new ByteArrayInputStream(str.getBytes("UTF-8")));
            NodeList mnodels = mDocument.getElementsByTagName("list");

            Node devlistNode = mnodels.item(0);
            NodeList devNodes = devlistNode.getChildNodes();

            for (int i = 0; i < devNodes.getLength(); i++) {
                Node devNode = devNodes.item(i);

                UPnPDevice device = new UPnPDevice();

                device.name = getChildValue(devNode, "name");
                device.uuid = getChildValue(devNode, "uuid");
                device.ip = getChildValue(devNode, "ip");
                device.manufacturer = getChildValue(devNode, "manufacturer");
                device.modelName = getChildValue(devNode, "modelName");
                device.modelNumber = getChildValue(devNode, "modelNumber");
                device.descriptionURL = getChildValue(devNode, "descriptionURL");
                device.serialNumber = getChildValue(devNode, "serialNumber");
                device.descXML = getChildValue(devNode, "descXML");
                device.scpdXML = getChildValue(devNode, "scpdXML");

                list.add(device);
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 设置AVtransport属性
     *
     * @param urlSrc          请求地址
     * @param dlnaParam       DLNAParam
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderSetAVTransportWithURI(String urlSrc, String dlnaParam, DorlaVexCallback requestCallback, double timeout) {
        // Starting new media resets the remaining seek ticks, the merged snapshot and the stored
        // replies, and stops polling, so nothing from the previous media can be reported;
        // renderPlay restarts polling later.
        remainingTicks = 0;
        currentResponse = null;
        positionResponse = null;
        mediaResponse = null;
        transportInfoResponse = null;
        restartPolling(false);

        String dlnaParam1 = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\" xmlns:sec=\"http://www.sec.co.kr/\"><item id=\"unknown\" parentID=\"0\" restricted=\"0\"><upnp:genre>Unknown</upnp:genre><upnp:storageMedium>UNKNOWN</upnp:storageMedium><upnp:writeStatus>UNKNOWN</upnp:writeStatus><upnp:class>object.item.videoItem.movie</upnp:class><dc:title>unknown</dc:title></item></DIDL-Lite>";
        // The template contains "</item>" exactly once, so the split normally yields two parts;
        // the resource element (and metadata, if any) is spliced in where the split happened.
        String[] textSigments1 = dlnaParam1.split("</item>");
        // DIDL中的地址需要转义&，下发的地址保持原样
        String escapedUrl = urlSrc;
        if (urlSrc.contains("&") && !urlSrc.contains("&amp")) {
            escapedUrl = urlSrc.replace("&", "&amp;");
        }
        // With non-empty dlnaParam a mediainfo element follows the closed item; otherwise only the
        // res element is added before "</item>".
        if (2 == textSigments1.length && !TextUtils.isEmpty(dlnaParam)) {
            dlnaParam1 = textSigments1[0] + "<res>" + escapedUrl + "</res></item><mediainfo>" + dlnaParam + "</mediainfo>" + textSigments1[1];
        } else if (2 == textSigments1.length) {
            dlnaParam1 = textSigments1[0] + "<res>" + escapedUrl + "</res></item>" + textSigments1[1];
        }

        Log.i("MG_DMCControl", "renderSetAVTransportWithURI" +" didl=" + dlnaParam1);

        // The callback is registered before the native call so its ID already exists if the reply
        // comes back quickly.
        String callbackId = registerCallback(requestCallback, timeout);

        // The unescaped URL is stored and also sent as the first native argument; only the copy
        // inside the DIDL is escaped.
        currentTrackUri = urlSrc;

        int ret = setAVTransportURI(urlSrc, dlnaParam1, callbackId);

        // A non-zero native return means the request was not sent; the callback gets a failure at
        // once with that code in errorCode and timedOut false.
        if (ret != 0) {
            UPnPResponse response = new UPnPResponse();
            response.errorCode = ret;
            invokeCallback(callbackId, response, false, false);
        }
    }

    /**
     * 去设置渲染设备播放
     *
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderPlay(DorlaVexCallback requestCallback, double timeout) {
        // The wrapper is always registered, even when requestCallback is null, so a successful or
        // timed-out play restarts polling with a new ID baseline. An immediate native failure
        // reports neither success nor timeout and so leaves polling stopped.
        DorlaVexCallback dorlaVexCallback = new DorlaVexCallback() {
            @Override
            public void callback(boolean success, boolean timeout, UPnPResponse responseObject) {
                if (success || timeout) {
                    restartPolling(true);
                }

                if (requestCallback != null) {
                    requestCallback.callback(success, timeout, responseObject);
                }
            }
        };
        String callbackId = registerCallback(dorlaVexCallback, timeout);
        int ret = renderPlay(callbackId);
        if (ret != 0) {
            UPnPResponse response = new UPnPResponse();
            response.errorCode = ret;
            invokeCallback(callbackId, response, false, false);

        }
    }

    /**
     * 停止渲染设备播放
     *
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderStop(DorlaVexCallback requestCallback, double timeout) {
        // Polling stops before the stop request is sent and stays stopped whatever the outcome.
        restartPolling(false);

        String callbackId = registerCallback(requestCallback, timeout);
        // A false return from the native call is reported at once as a failure with a null
        // response, so callbacks must accept null; the same pattern is used by the other
        // boolean-returning requests below.
        if (!renderStop(callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 暂停渲染设备播放
     *
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderPause(DorlaVexCallback requestCallback, double timeout) {
        String callbackId = registerCallback(requestCallback, timeout);
        if (!renderPause(callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 获取DLNARender音量
     *
     *
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderGetVolume(DorlaVexCallback requestCallback, double timeout) {
        String callbackId = registerCallback(requestCallback, timeout);
        // The volume native methods take the ID as an int; parseInt always succeeds because IDs
        // are counter values, as long as the counter stays within int range.
        if (!renderGetVolume(Integer.parseInt(callbackId))) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 获取DLNARender的Mute状态
     *
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderGetMute(DorlaVexCallback requestCallback, double timeout) {
        String callbackId = registerCallback(requestCallback, timeout);
        if (!renderGetMute(callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 设置DLNARender音量
     *
     * @param volume          音量
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderSetVolume(int volume, DorlaVexCallback requestCallback, double timeout) {
        // Clamps to 0..100 before sending, so 150 is sent as 100 and -5 as 0.
        if (volume <= 0) {
            volume = 0;
        }

        if (volume >= 100) {
            volume = 100;
        }
        String callbackId = registerCallback(requestCallback, timeout);

        if (!renderSetVolume(volume, Integer.parseInt(callbackId))) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 设置DLNARender静音
     *
     * @param isShow          是否静音
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderSetMute(boolean isShow, DorlaVexCallback requestCallback, double timeout) {
        String callbackId = registerCallback(requestCallback, timeout);
        if (!renderSetMute(isShow, callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 设置DLNARender播放进度
     *
     * @param mRelTime        播放进度时间
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void renderSetSeek(String mRelTime, DorlaVexCallback requestCallback, double timeout) {
        // The seek target and three-tick override are set before the request is sent, so the
        // override applies even if the seek is rejected.
        seekTarget = mRelTime;
        remainingTicks = 3;
        String callbackId = registerCallback(requestCallback, timeout);
        if (!renderSetSeek(mRelTime, callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * 重启服务
     *
     * @param clear 是否强制重新初始化
     */
    public void restartForceClear(boolean clear) {
        // A forced clear, or a stack that is not running, goes through full initialisation;
        // otherwise only a new device search is started.
        if (clear || !isRunning()) {
            initService();
        } else {
            search();
        }
    }

    /**
     * 获取DLNARender的传输状态
     *
     * @param requestCallback 请求成功的回调接口
     * @param timeout         请求超时时间
     */
    public void getTransportInfo(DorlaVexCallback requestCallback, double timeout) {
        // The polling loop also calls this with an internal callback and a 5 second timeout, so
        // its entries share the same ID sequence as caller requests.
        String callbackId = registerCallback(requestCallback, timeout);
        if (!getTransportInfo(callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * Always stops first; it restarts only when the native stack is running and restart is true.
     * The fresh ID stored as baseTimestamp makes the polling callbacks discard replies to requests
     * issued before this point. Example: with the counter at 7, baseTimestamp becomes 8 and only
     * replies with ID 9 or more are accepted.
     */
    private void restartPolling(boolean restart) {
        stopPolling();
        if (isRunning() && restart) {
            baseTimestamp = Long.parseLong(registerCallback(null, 0.0));
            if (null != pollHandler) {
                if (pollHandler.hasMessages(0)) {
                    pollHandler.removeMessages(0);
                }
                // The first tick is sent with no delay; pollHandler then schedules the following
                // ones.
                pollHandler.sendEmptyMessage(0);
            }
            polling = true;
        }
    }

    private void stopPolling() {
        // Removing the pending tick ends the loop, because each tick schedules the next only when
        // it runs.
        if (null != pollHandler && pollHandler.hasMessages(0)) {
            pollHandler.removeMessages(0);
        }
        polling = false;
    }

    @SuppressLint("HandlerLeak")
    private BaseHandler pollHandler = new BaseHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Any queued tick is removed before the next one is scheduled, so at most one
                    // tick is pending; scheduling happens before notifyPosition, keeping the
                    // one-second cadence independent of how long the position request takes.
                    if (pollHandler.hasMessages(0)) {
                        pollHandler.removeMessages(0);
                    }
                    pollHandler.sendEmptyMessageDelayed(0, 1000);
                    notifyPosition();
                    break;
            }
        }

    };

    /**
     * Sends one position request per tick with a 5 second timeout; the reply is handled inside the
     * callback below, and a newer accepted reply triggers a follow-up transport-info request.
     */
    private void requestPositionInfo() {
        DorlaVexCallback callback = new DorlaVexCallback() {
            @Override
            public void callback(boolean success, boolean timeout,
                                 UPnPResponse response) {
                if (!success) {
                    return;
                }

                if (response == null) {
                    return;
                }

                boolean noTracks = false;
                boolean isNewTrack = false;
                if (currentTrackUri != null
                        && currentTrackUri.length() > 0
                        && response.track_uri != null
                        && response.track_uri.length() > 0
                        && !response.track_uri.equals(currentTrackUri)) {
                    String reportedTrackPath = "";
                    int i = response.track_uri.indexOf("?");
                    if (i >= 0) {
                        reportedTrackPath = response.track_uri.substring(0, i);
                    } else {
                        reportedTrackPath = response.track_uri;
                    }

                    String currentTrackPath = "";

                    int j = currentTrackUri.indexOf("?");
                    if (j >= 0) {
                        currentTrackPath = currentTrackUri.substring(0, j);
                    } else {
                        currentTrackPath = currentTrackUri;
                    }

                    if (!reportedTrackPath.equals(currentTrackPath)) {
                        noTracks = true;
                    }
                }

                // Accepts a reply only if its ID is past the polling baseline and newer than the
                // stored position reply. Example: baseline 8, stored reply 12, incoming 11 is
                // dropped as arriving out of order. userdata must be numeric here, or parseLong
                // throws NumberFormatException.
                if (response.userData != null
                        && Long.parseLong(response.userData) > baseTimestamp
                        && (positionResponse == null || (positionResponse.userData != null && Long
                        .parseLong(response.userData) > Long
                        .parseLong(positionResponse.userData)))) {
                    isNewTrack = true;
                }

                // The reply is stored before updateResponse is called, because updateResponse
                // identifies a position reply by reference equality with positionResponse.
                if (isNewTrack) {
                    positionResponse = response;

                    updateResponse(response);
                }

                // A track mismatch takes priority: the last transport info is forced to STOPPED
                // and merged, and no new transport request is sent for this tick. Nothing changes
                // if no transport info has been stored yet.
                if (noTracks) {
                    if (transportInfoResponse != null) {
                        transportInfoResponse.cur_transport_state = "STOPPED";
                        updateResponse(transportInfoResponse);
                    }
                } else if (isNewTrack) {
                    DorlaVexCallback callback = new DorlaVexCallback() {
                        @Override
                        public void callback(boolean success, boolean timeout,
                                             UPnPResponse response) {
                            if (response == null) {
                                return;
                            }

                            if (response.userData == null) {
                                return;
                            }

                            // Transport replies go through the same staleness filter: past the
                            // baseline and newer than the stored transport reply; a stored reply
                            // without userdata blocks every later one.
                            if (Long.parseLong(response.userData) <= baseTimestamp) {
                                return;
                            }

                            if (transportInfoResponse != null) {
                                if (transportInfoResponse.userData == null
                                        || Long.parseLong(response.userData) <= Long
                                        .parseLong(transportInfoResponse.userData)) {
                                    return;
                                }
                            }

                            // Stored first, for the same reason as the position reply:
                            // updateResponse recognises the kind by reference.
                            transportInfoResponse = response;
                            updateResponse(response);
                        }
                    };
                    getTransportInfo(callback, 5);
                }
            }
        };

        getRenderPositionInfo(registerCallback(callback, 5));
    }

    /**
     * Registers the callback and sends the custom get request; a false native return is reported
     * at once as a failure with a null response.
     */
    public void renderGetMixDlnaCustom(int CustomType, String channelId, DorlaVexCallback requestCallback, double timeout) {
        String callbackId = registerCallback(requestCallback, timeout);
        if (!renderGetMixDlnaCustom(CustomType, channelId, callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * Media-info replies are merged into the polling snapshot only if they are stored in
     * mediaResponse before updateResponse sees them.
     */
    public void getRenderMediaInfo(DorlaVexCallback requestCallback, double timeout) {
        String callbackId = registerCallback(requestCallback, timeout);
        if (!getRenderMediaInfo(callbackId)) {
            invokeCallback(callbackId, null, false, false);
        }
    }

    /**
     * Dispatches a reply by exact method-name match to its parser; names must match the spelling
     * checked here, and any unknown name is ignored.
     */
    private void onResponse(String methodName, String resquestStr) {
        if (methodName.equals("DMRStateViriablesChanged")) {
            parseServices(resquestStr);
        } else if (methodName.equals("onMSDidChanged")) {
            handleDevicesChanged();
        } else if (methodName.equals("getTransportInfoResponse")) {
            handleTransportInfo(resquestStr);
        } else if (methodName.equals("getPositionInfoResponse")) {
            handlePositionInfoResponse(resquestStr);
        } else if (methodName.equals("getMediaInfoResponse")) {
            handleMediaInfoResponse(resquestStr);
        } else if (methodName.equals("setAVTransponrtResponse")) {
            handleSetTransportResponse(resquestStr);
        } else if (methodName.equals("playResponse")) {
            handlePlayResponse(resquestStr);
        } else if (methodName.equals("pauseResponse")) {
            handlePauseResponse(resquestStr);
        } else if (
                methodName.equals("stopResponse")) {
            handleStopResponse(resquestStr);
        } else if (methodName.equals("getSeekResponse")) {
            handleSeekResponse(resquestStr);
        } else if (methodName.equals("GetMixDlnaCustom")) {
            handleGetMixResponse(resquestStr);
        } else if (
                methodName.equals("SendMixDlnaCustom")) {
            handleSendMixResponse(resquestStr);
        }
        else if (methodName.equals("actionResponse")) {
            handleActionResponse(resquestStr);
        }
    }

    /**
     * The callback ID arrives as an int and is converted to the decimal string key used by
     * pendingCallbacks; only the two volume replies are handled here and other names are ignored.
     */
    private void onResponseNew(String methodName, String resquestStr, int callbackId) {
        String callbackIdStr = String.valueOf(callbackId);
        if (methodName.equals("getVolumeResponse")) {
            handleGetVolumeResponse(resquestStr, callbackIdStr);
        } else if (methodName.equals("setVolumeResponse")) {
            handleSetVolumeResponse(resquestStr, callbackIdStr);
        }
    }

    /**
     * Parses a generic action reply with the same fields as a volume reply, but routes it by the
     * userdata ID; an empty volume tag yields 0.
     */
    private void handleActionResponse(String str) {
        Log.d("MG_DMCControl", str);
        UPnPResponse mUPnPResponse = new UPnPResponse();
        try {
            String errormsg = str;
            ByteArrayInputStream istream = new ByteArrayInputStream(
                    errormsg.getBytes("UTF-8"));
            DocumentBuilderFactory dbfactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder docBuilder = dbfactory.newDocumentBuilder();
            Document doc = docBuilder.parse(istream);
            parseResultFields(mUPnPResponse, doc);
            mUPnPResponse.deviceUUID = getFirstTagValue(doc, "deviceUUID");
            if ("".equals(getFirstTagValue(doc, "volume"))) {
                mUPnPResponse.volume = 0;
            } else {
                mUPnPResponse.volume = Integer
                        .parseInt(getFirstTagValue(doc, "volume"));
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        if (mUPnPResponse.userData != null) {
            invokeCallback(mUPnPResponse.userData, mUPnPResponse,
                    (mUPnPResponse.result == 0), false);
        }
    }

    private void handleDevicesChanged() {
        Log.d("MG_DMCControl", "onMSDidChanged");

        // The new list replaces the cache before the delegate check, so getActiveRenders is
        // current even when no delegate is set.
        ArrayList<UPnPDevice> devices = sharedInstance().parseActiveRenders();
        this.devices = devices;
        // Without a delegate the method returns here, so the previously chosen renderer is only
        // chosen again when a delegate is present.
        if (sharedInstance().mg_DMCDelegate == null) {
            return;
        }
        sharedInstance().mg_DMCDelegate.onMSDidChanged(devices);

        Log.d("MG_DMCControl", chosenUUID);

        // 校验之前绑定的UUID是否还在
        for (int i = 0; i < devices.size(); i++) {
            // Sends the native choose call again for every listed device whose UUID equals the
            // remembered one; the loop does not stop after a match.
            if (devices.get(i).uuid.equals(chosenUUID)) {
                Log.d("MG_DMCControl", "find origin one =====" + chosenUUID);
                sharedInstance().chooseMediaRenderer(chosenUUID);
            }
        }
    }
}
