// Stand-in for the live rooms' IM WebSocket (JDK only): a small WebSocket server beside the stand-in server.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app opens {@code ws://<server>/api/im/ws/{token}}; the HTTP server can't upgrade a connection, so that path
 * answers with a redirect to this socket's own port (same host). Each binary message is a packet: short flag, short
 * version, int body length, then the JSON body. Client packets: msgType "1" bind (answered with msgType 1, after which
 * the app enters its room), "4" with body {roomId, action 1 enter / 2 leave}, "7" keep-alive. {@link #push} sends a
 * message posted to a room to the clients in that room as msgType 4 with the message as body.
 */
final class LiveImSocket {
    private final ServerSocket server;
    private final Map<Socket, String> rooms = new ConcurrentHashMap<>();

    LiveImSocket(HttpServer http) throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        http.createContext("/api/im/ws/", x -> {
            x.getResponseHeaders().set("Location", "http://127.0.0.1:" + server.getLocalPort() + x.getRequestURI());
            x.sendResponseHeaders(307, -1);
            x.close();
        });
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> serve(s), "im-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException ignored) { }
            }
        }, "im-socket");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        try { server.close(); } catch (IOException ignored) { }
        for (Socket s : rooms.keySet()) close(s);
    }

    /** Sends {@code json} (a message of room {@code room}) to every client that entered that room. */
    void push(String room, String json) {
        String packet = Json.write(Map.of("msgType", 4, "body", json));
        for (Map.Entry<Socket, String> e : rooms.entrySet()) if (e.getValue().equals(room)) send(e.getKey(), packet);
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            String key = null, line;
            while (!(line = readLine(in)).isEmpty())
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            if (key == null) { close(s); return; }
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            rooms.put(s, "");
            while (true) {
                int op = in.readUnsignedByte() & 0x0f, b = in.readUnsignedByte();
                long len = b & 0x7f;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4], data = new byte[(int) len];
                if ((b & 0x80) != 0) in.readFully(mask);
                in.readFully(data);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                if (op == 8) { frame(s, 8, data); break; }
                if (op == 9) frame(s, 10, data);
                if (op == 2 && data.length >= 8) packet(s, new String(data, 8, data.length - 8, StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
        }
        close(s);
    }

    @SuppressWarnings("unchecked")
    private void packet(Socket s, String text) {
        Map<String, Object> m = (Map<String, Object>) Json.parse(text);
        String type = num(m.get("msgType"));
        if (type.equals("1")) send(s, Json.write(Map.of("msgType", 1)));
        if (type.equals("4") && m.get("body") != null) {
            Map<String, Object> body = (Map<String, Object>) Json.parse(String.valueOf(m.get("body")));
            rooms.put(s, num(body.get("action")).equals("2") ? "" : num(body.get("roomId")));
        }
    }

    private void send(Socket s, String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        try (DataOutputStream d = new DataOutputStream(p)) {
            d.writeShort(2023);
            d.writeShort(1);
            d.writeInt(body.length);
            d.write(body);
            frame(s, 2, p.toByteArray());
        } catch (IOException e) {
            close(s);
        }
    }

    private static void frame(Socket s, int op, byte[] data) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (data.length < 126) f.write(data.length);
        else if (data.length < 65536) { f.write(126); f.write(data.length >> 8); f.write(data.length & 0xff); }
        else { f.write(127); for (int i = 7; i >= 0; i--) f.write(i > 3 ? 0 : data.length >>> (8 * i)); }
        f.write(data);
        OutputStream o = s.getOutputStream();
        synchronized (s) { o.write(f.toByteArray()); o.flush(); }
    }

    private void close(Socket s) {
        rooms.remove(s);
        try { s.close(); } catch (IOException ignored) { }
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    private static String num(Object v) { return String.valueOf(v).replaceAll("\\.0$", ""); }
}
