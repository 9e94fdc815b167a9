// Stand-in for the news client's server: answers the app's requests from a JSON file (routes, envelopes, data).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Routes are read from the file: {"settings":{..},"envelopes":{name:template},"routes":{"GET /path/{id}":rule},"data":{..}}.
 * A rule names an op (list, get, obj, create, update, delete, toggle, check, count, login, register, sms, reset,
 * logout, me, token, upload), a collection "c" in data, and an envelope "env". See README.md beside this file.
 */
@SuppressWarnings("unchecked")
public final class StandInServer {
    private static final List<String> PAGE = List.of("pageNum", "page", "pageNo", "current");
    private static final List<String> SIZE = List.of("pageSize", "size", "limit", "rows");
    private static final List<String> SKIP = List.of("pageNum", "page", "pageNo", "current", "pageSize", "size",
            "limit", "rows", "token", "appId", "_body");

    private final HttpServer http;
    private final LiveImSocket im;
    private final Map<String, Object> root, data, settings, envelopes;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, Object> tokens = new HashMap<>();
    private String last;   // the token of the last sign-in ("session" rules)
    private final Map<String, String> sms = new HashMap<>();
    private final Path files;

    private StandInServer(int port, Path jsonFile) throws IOException {
        root = (Map<String, Object>) Json.parse(Files.readString(jsonFile, StandardCharsets.UTF_8));
        data = map(root.computeIfAbsent("data", k -> new LinkedHashMap<>()));
        settings = map(root.computeIfAbsent("settings", k -> new LinkedHashMap<>()));
        envelopes = map(root.computeIfAbsent("envelopes", k -> new LinkedHashMap<>()));
        for (Map.Entry<String, Object> e : map(root.get("routes")).entrySet()) {
            String[] mp = e.getKey().trim().split("\\s+", 2);
            List<Object> rules = e.getValue() instanceof List ? (List<Object>) e.getValue() : List.of(e.getValue());
            routes.add(new Object[]{mp[0].toUpperCase(), norm(mp[1]).split("/"), rules});
        }
        routes.sort((a, b) -> vars((String[]) a[1]) - vars((String[]) b[1]));
        files = Files.createTempDirectory("standin-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        im = new LiveImSocket(http);
        http.start();
    }

    public static StandInServer start(int port, Path jsonFile) throws IOException { return new StandInServer(port, jsonFile); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public Map<String, Object> data() { return data; }

    /** Folder served under /files/ (uploads land here; tests may put files in it). */
    public Path files() { return files; }

    public void stop() { http.stop(0); im.stop(); }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/backend/sample.json"));
        System.out.println("stand-in server on " + s.baseUrl());
    }

    // ---- request handling ----

    private static final class Call {
        String method, path, token;
        Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> user;
        Object body;
        List<String[]> uploads = new ArrayList<>();
    }

    private static final class Fail extends RuntimeException {
        final Object code;
        final int status;
        Fail(Object code, String msg, int status) { super(msg); this.code = code; this.status = status; }
    }

    private void handle(HttpExchange x) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Call c = read(x);
            if (c.method.equals("GET") && c.path.startsWith("/files/") && Files.exists(files.resolve(c.path.substring(7)))) {
                out = Files.readAllBytes(files.resolve(c.path.substring(7)));
                type = "application/octet-stream";
            } else {
                Object res;
                try {
                    synchronized (this) { res = route(c); }
                } catch (Fail f) {
                    status = f.status;
                    res = envelope(str(settings.getOrDefault("errorEnvelope", "error")), null, f.code, f.getMessage(), null, 0, c);
                }
                out = Json.write(res, this::fix).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = Json.write(Map.of("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    private String fix(String s) {
        return s.startsWith("$base") ? "http://127.0.0.1:" + port() + s.substring(5) : s;
    }

    private Call read(HttpExchange x) throws IOException {
        Call c = new Call();
        c.method = x.getRequestMethod().toUpperCase();
        c.path = norm(x.getRequestURI().getRawPath());
        form(x.getRequestURI().getRawQuery(), c.p);
        byte[] raw = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (ct.contains("multipart/")) multipart(raw, ct, c);
        else if (ct.contains("x-www-form-urlencoded")) form(text, c.p);
        else if (!text.isEmpty()) {
            try { c.body = Json.parse(text); } catch (RuntimeException e) { form(text, c.p); }
            if (c.body instanceof Map) for (Map.Entry<String, Object> e : map(c.body).entrySet()) c.p.putIfAbsent(e.getKey(), e.getValue());
            else if (c.body != null) c.p.put("_body", c.body);
        }
        decrypt(c.p);
        String t = x.getRequestHeaders().getFirst("token");
        if (blank(t)) t = x.getRequestHeaders().getFirst("Authorization");
        if (blank(t) && c.p.get("token") != null) t = String.valueOf(c.p.get("token"));
        if (!blank(t)) {
            // Besides the Bearer scheme of RFC 6750, this stub takes the raw token from a "token"
            // header, from Authorization with or without "Bearer " in any case, or from a "token"
            // parameter, tried in that order.
            c.token = t.replaceFirst("(?i)^bearer\\s+", "").trim();
            Object uid = tokens.get(c.token);
            for (Object u : list("users"))
                if (uid != null ? eq(map(u).get(idField("users")), uid) : c.token.equals(map(u).get("token"))) c.user = map(u);
        }
        return c;
    }

    /** Values the app encrypted with the public key paired with settings.rsaPrivateKey are read in plain text. */
    private void decrypt(Map<String, Object> p) {
        Object k = settings.get("rsaPrivateKey");
        if (k == null) return;
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (!(e.getValue() instanceof String) || ((String) e.getValue()).length() < 100) continue;
            try {
                javax.crypto.Cipher ci = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                ci.init(javax.crypto.Cipher.DECRYPT_MODE, java.security.KeyFactory.getInstance("RSA").generatePrivate(
                        new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getMimeDecoder().decode(str(k)))));
                e.setValue(new String(ci.doFinal(java.util.Base64.getMimeDecoder().decode((String) e.getValue())), StandardCharsets.UTF_8));
            } catch (Exception ignored) { }
        }
    }

    private static void form(String q, Map<String, Object> p) {
        if (blank(q)) return;
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            String k = dec(e < 0 ? kv : kv.substring(0, e)), v = e < 0 ? "" : dec(kv.substring(e + 1));
            if (!k.isEmpty()) p.put(k, v);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void multipart(byte[] raw, String ct, Call c) throws IOException {
        String b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        // This stub splits a multipart body wherever the boundary text appears, not only at line
        // starts as RFC 2046 asks. It keeps each part as ISO-8859-1 text so file bytes pass
        // through unchanged, and it ignores each part's own Content-Type.
        for (String part : all.split(java.util.regex.Pattern.quote(b))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), body = part.substring(h + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "_");
                String stored = UUID.randomUUID().toString().substring(0, 8) + "_" + (fn.isEmpty() ? "file" : fn);
                Files.write(files.resolve(stored), body.getBytes(StandardCharsets.ISO_8859_1));
                c.uploads.add(new String[]{name, stored});
            } else c.p.put(name, new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private Object route(Call c) {
        String[] segs = c.path.split("/");
        for (Object[] r : routes) {
            String m = (String) r[0];
            String[] rs = (String[]) r[1];
            if (!(m.equals(c.method) || m.equals("*")) || rs.length != segs.length) continue;
            Map<String, Object> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < rs.length && ok; i++) {
                if (rs[i].startsWith("{")) vars.put(rs[i].substring(1, rs[i].length() - 1), dec(segs[i]));
                else ok = rs[i].equals(segs[i]);
            }
            if (!ok) continue;
            c.p.putAll(vars);
            for (Object o : (List<Object>) r[2]) {
                Map<String, Object> rule = map(o);
                boolean fits = true;
                for (Object need : list(rule.get("if"))) {
                    String[] kv = str(need).split("=", 2), in = str(need).split("@", 2);
                    // "param@c.field": a record of collection c has that field equal to the parameter
                    boolean has = false;
                    if (kv.length == 1 && in.length == 2) {
                        String[] cf = in[1].split("\\.", 2);
                        for (Object x : list(cf[0])) has |= eq(map(x).get(cf[1]), c.p.get(in[0]));
                    }
                    fits &= kv.length == 2 ? kv[1].equals(str(c.p.get(kv[0]))) : in.length == 2 ? has : !blank(str(c.p.get(kv[0])));
                }
                if (fits) return run(rule, c);
            }
        }
        throw new Fail(settings.getOrDefault("notFoundCode", 404), "no route " + c.method + " " + c.path, 404);
    }

    private Object run(Map<String, Object> r, Call c) {
        String op = str(r.getOrDefault("op", "list")), cn = str(r.get("c"));
        // "session": the older client sends no token; without one, the request is the last signed-in account's
        if (truth(r.get("session")) && c.token == null && tokens.containsKey(last))
            for (Object u : list("users")) if (eq(map(u).get(idField("users")), tokens.get(last))) { c.token = last; c.user = map(u); }
        if (truth(r.get("auth")) && c.user == null) unauthorized();
        Object env = r.getOrDefault("env", "std");   // a name in envelopes, or the template itself
        String msg = str(r.getOrDefault("msg", settings.getOrDefault("okMsg", "success")));
        Object out = null;
        int total = 0;
        switch (op) {
            case "obj": out = r.containsKey("value") ? r.get("value") : data.get(cn); break;
            case "list": case "count": {
                List<Object> items = filter(r, c, list(cn));
                if (r.containsKey("lookup")) items = (List<Object>) lookup(r, c, items);
                total = items.size();
                if (op.equals("count")) { out = truth(r.get("str")) ? String.valueOf(total) : (Object) (long) total; break; }
                String sf = str(r.get("sort"));
                if (!blank(sf)) {
                    boolean desc = sf.startsWith("-");
                    String f = desc ? sf.substring(1) : sf;
                    items.sort((a, b) -> cmp(map(a).get(f), map(b).get(f)) * (desc ? -1 : 1));
                }
                int pn = num(first(c, PAGE), 1), ps = num(first(c, SIZE), num(r.get("size"), 0));
                if (ps > 0) items = items.subList(Math.min(items.size(), Math.max(0, pn - 1) * ps), Math.min(items.size(), Math.max(1, pn) * ps));
                out = pick(r, new ArrayList<>(items));
                break;
            }
            case "get": {
                Map<String, Object> it = find(r, c, true);
                if (it == null && r.containsKey("empty")) { out = r.get("empty"); break; }
                if (it == null) throw new Fail(code("notFound", 404), str(r.getOrDefault("missing", "not found")), 200);
                out = pick(r, lookup(r, c, it));
                break;
            }
            case "create": {
                // a JSON array body creates one item per element (the answer is the last one's)
                if (c.body instanceof List) {
                    Object last = null;
                    for (Object row : (List<Object>) c.body) {
                        Call one = new Call();
                        one.method = c.method; one.path = c.path; one.token = c.token; one.user = c.user; one.p.putAll(map(row));
                        last = run(r, one);
                    }
                    return last;
                }
                List<Object> l = list(cn);
                Map<String, Object> it = new LinkedHashMap<>();
                // a Kotlin property delegate ("x$delegate") that Gson sends with an entity is no field of the record
                for (Map.Entry<String, Object> e : c.p.entrySet()) if (!SKIP.contains(e.getKey()) && !e.getKey().endsWith("$delegate")) it.put(e.getKey(), e.getValue());
                stamp(r, c, it);
                String idf = idField(cn);
                if (!it.containsKey(idf) || blank(str(it.get(idf))) || truth(r.get("newId"))) it.put(idf, nextId(l, idf));
                // "sn": a field that gets a serial number made from the new id ("SN" + id)
                if (r.containsKey("sn")) it.put(str(r.get("sn")), "SN" + it.get(idf));
                // "format": {field (a.b = field b of map a): text}: the text with each {f} replaced by field f of the new item (its id, a parameter)
                for (Map.Entry<String, Object> e : map(r.get("format")).entrySet()) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{([^}]+)}").matcher(str(e.getValue()));
                    StringBuilder t = new StringBuilder();
                    while (m.find()) m.appendReplacement(t, java.util.regex.Matcher.quoteReplacement(String.valueOf(str(at(it, m.group(1))))));
                    put(it, e.getKey(), m.appendTail(t).toString());
                }
                // "next": {field: group field}: the field gets one more than the highest among the items of the same group
                for (Map.Entry<String, Object> e : map(r.get("next")).entrySet()) {
                    long max = 0;
                    for (Object o : l) if (blank(str(e.getValue())) || eq(map(o).get(str(e.getValue())), it.get(str(e.getValue())))) max = Math.max(max, num(map(o).get(e.getKey()), 0));
                    it.put(e.getKey(), max + 1);
                }
                if (!c.uploads.isEmpty()) it.put(str(r.getOrDefault("fileField", "url")), "$base/files/" + c.uploads.get(0)[1]);
                boolean dup = false;
                for (Object o : l) {
                    boolean same = !list(r.get("unique")).isEmpty();
                    for (Object f : list(r.get("unique"))) same &= eq(map(o).get(str(f)), it.get(str(f)));
                    dup |= same;
                }
                if (dup) throw new Fail(code("fail", 500), str(r.getOrDefault("dupMsg", "already exists")), 200);
                l.add(it);
                // "push": the new item goes to the live room's IM clients, the room named by this field
                if (r.containsKey("push")) im.push(str(it.get(str(r.get("push")))), Json.write(it, this::fix));
                inc(r, c, 1);
                out = ret(r, it);
                break;
            }
            case "update": {
                Map<String, Object> it = truth(r.get("self")) ? me(c) : find(r, c, false);
                if (it == null) throw new Fail(code("notFound", 404), "not found", 200);
                // "save": {field: parameter}: only these fields are set from the request, not every parameter
                if (r.containsKey("save")) for (Map.Entry<String, Object> e : map(r.get("save")).entrySet()) it.put(e.getKey(), c.p.get(str(e.getValue())));
                else for (Map.Entry<String, Object> e : c.p.entrySet())
                    if (!SKIP.contains(e.getKey()) && !e.getKey().equals(idField(cn)) && !e.getKey().equals("password")) it.put(e.getKey(), e.getValue());
                stamp(r, c, it);
                inc(r, c, 1);
                if (!c.uploads.isEmpty()) it.put(str(r.getOrDefault("fileField", "url")), "$base/files/" + c.uploads.get(0)[1]);
                out = ret(r, it);
                break;
            }
            case "delete": {
                String[] kp = key(r, cn);
                Object v = c.p.containsKey(kp[0]) ? c.p.get(kp[0]) : c.p.get("_body");
                List<String> ids = new ArrayList<>();
                for (Object o : v instanceof List ? (List<Object>) v : List.of(String.valueOf(v).split(","))) ids.add(str(o).trim());
                int n = list(cn).size();
                // "all": every record (the signed-in user's, with "owner"), not those the key names
                list(cn).removeIf(o -> (truth(r.get("all")) || ids.contains(str(map(o).get(kp[1])))) && owned(r, c, map(o)));
                inc(r, c, list(cn).size() - n);
                out = ret(r, null);
                break;
            }
            case "toggle": case "check": {
                Map<String, Object> rec = new LinkedHashMap<>();
                // a key "param=field": the parameter's value under the record's field name
                for (Object k : r.containsKey("keys") ? list(r.get("keys")) : new ArrayList<Object>(c.p.keySet())) {
                    String[] kp = str(k).split("=", 2);
                    if (!SKIP.contains(kp[0]) && !(c.p.get(kp[0]) instanceof Map)) rec.put(kp[kp.length - 1], c.p.get(kp[0]));
                }
                // "owner": "": records of no user (the older client sends no token)
                if (!"".equals(r.get("owner"))) rec.put(str(r.getOrDefault("owner", "userId")), me(c).get(idField("users")));
                Object found = null;
                for (Object o : list(cn)) {
                    boolean same = true;
                    for (Map.Entry<String, Object> e : rec.entrySet()) same &= eq(map(o).get(e.getKey()), e.getValue());
                    if (same) found = o;
                }
                String mode = str(r.getOrDefault("mode", "flip"));
                boolean on = found != null;
                Object nv = null;
                if (op.equals("toggle")) {
                    if (found != null && truth(r.get("once"))) throw new Fail(code("fail", 500), str(r.getOrDefault("dupMsg", "already done")), 200);
                    if (found == null && !mode.equals("off")) {
                        stamp(r, c, rec);
                        list(cn).add(found = rec);
                        nv = inc(r, c, 1);
                        on = true;
                    } else if (found != null && !mode.equals("on") && !truth(r.get("once"))) {
                        list(cn).remove(found);
                        nv = inc(r, c, -1);
                        on = false;
                    }
                }
                out = on ? r.get("onData") : r.get("offData");
                if ("$inc".equals(out)) out = nv;
                if (on && "item".equals(r.get("ret"))) out = found;   // "ret": "item": the record switched on
                // a "$inc" field of onData/offData gets the counter's new value (left out when no counter moved)
                if (out instanceof Map && map(out).containsValue("$inc")) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> e : map(out).entrySet()) if (!"$inc".equals(e.getValue())) o.put(e.getKey(), e.getValue()); else if (nv != null) o.put(e.getKey(), nv);
                    out = o;
                }
                // "onMsg"/"offMsg": the message of a toggle that switched on / off
                if (op.equals("toggle") && r.containsKey(on ? "onMsg" : "offMsg")) msg = str(r.get(on ? "onMsg" : "offMsg"));
                break;
            }
            case "login": case "register": case "reset": {
                List<Object> ap = list(r.getOrDefault("accountParams", settings.get("accountParams")));
                String acct = str(first(c, ap));
                String pwd = str(first(c, list(r.getOrDefault("passwordParams", settings.get("passwordParams")))));
                String code = str(first(c, list(r.getOrDefault("codeParams", settings.get("codeParams")))));
                Map<String, Object> u = null;
                for (Object a : ap)
                    for (Object o : list("users"))
                        for (Object f : list(r.getOrDefault("accountFields", settings.get("accountFields"))))
                            if (u == null && !blank(str(c.p.get(str(a)))) && str(c.p.get(str(a))).equals(str(map(o).get(str(f))))) {
                                u = map(o);
                                acct = str(c.p.get(str(a)));
                            }
                boolean codeOk = !blank(code) && (code.equals(sms.get(acct)) || u != null && code.equals(str(u.get("smsCode"))));
                if (op.equals("register")) {
                    if (u != null) throw new Fail(code("fail", 500), str(settings.getOrDefault("existsMsg", "account exists")), 200);
                    if (!codeOk) throw new Fail(code("badCode", 500), str(settings.getOrDefault("badCodeMsg", "wrong code")), 200);
                    u = new LinkedHashMap<>();
                    for (Map.Entry<String, Object> e : c.p.entrySet()) if (!SKIP.contains(e.getKey())) u.put(e.getKey(), e.getValue());
                    for (Object f : list(settings.get("accountFields"))) u.put(str(f), acct);
                    u.put("password", pwd);
                    u.put(idField("users"), nextId(list("users"), idField("users")));
                    // a "$field" value of newUser takes that field of the new account (e.g. "$mobile": named after its number)
                    Map<String, Object> nu = new LinkedHashMap<>(map(settings.get("newUser")));
                    for (Map.Entry<String, Object> e : nu.entrySet()) if (str(e.getValue()) != null && str(e.getValue()).startsWith("$")) e.setValue(u.get(str(e.getValue()).substring(1)));
                    stamp(Map.of("set", nu), c, u);
                    list("users").add(u);
                } else if (u == null) {
                    throw new Fail(r.getOrDefault("noUserCode", code("badLogin", 500)), str(settings.getOrDefault("noUserMsg", "no such account")), 200);
                } else if (op.equals("reset")) {
                    if (!codeOk) throw new Fail(code("badCode", 500), str(settings.getOrDefault("badCodeMsg", "wrong code")), 200);
                    u.put("password", pwd);
                } else if (!(codeOk || truth(r.get("verified")) || !blank(pwd) && pwd.equals(str(u.get("password"))))) {
                    throw new Fail(code("badLogin", 500), str(settings.getOrDefault(blank(pwd) ? "badCodeMsg" : "badPasswordMsg", "wrong password")), 200);
                }
                // "save": {user field: parameter}: the signed-in user's fields set from the request (a bound social account)
                for (Map.Entry<String, Object> e : map(r.get("save")).entrySet()) u.put(e.getKey(), c.p.get(str(e.getValue())));
                // Tokens are random and kept only in this stub's memory, and the token_expire it
                // reports is never checked here.
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, u.get(idField("users")));
                last = t;
                u.put("token", t);
                u.put("token_expire", settings.getOrDefault("tokenTtl", 604800L));
                c.token = t;
                out = pick(r, u);
                break;
            }
            case "sms": {
                String acct = str(first(c, list(settings.get("accountParams"))));
                String code = str(settings.getOrDefault("smsCode", "123456"));
                for (Object o : list("users"))
                    for (Object f : list(settings.get("accountFields")))
                        if (!blank(acct) && acct.equals(str(map(o).get(str(f)))) && map(o).get("smsCode") != null) code = str(map(o).get("smsCode"));
                sms.put(acct, code);
                out = ret(r, null);
                break;
            }
            case "logout": if (c.token != null) tokens.remove(c.token); break;
            case "me": out = pick(r, me(c)); break;
            case "token": {
                Map<String, Object> u = me(c);
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, u.get(idField("users")));
                c.token = t;
                out = t;
                break;
            }
            case "upload": {
                List<Object> urls = new ArrayList<>();
                for (String[] u : c.uploads) urls.add("$base/files/" + u[1]);
                if (urls.isEmpty()) throw new Fail(code("fail", 500), "no file", 200);
                out = urls.size() == 1 ? urls.get(0) : urls;
                break;
            }
            default: throw new Fail(500, "unknown op " + op, 500);
        }
        return envelope(env, out, settings.getOrDefault("okCode", 0), msg, c.token, total, c);
    }

    private void unauthorized() {
        throw new Fail(code("unauthorized", 401), str(settings.getOrDefault("unauthorizedMsg", "please log in")),
                num(settings.getOrDefault("unauthorizedStatus", 401L), 401));
    }

    private Map<String, Object> me(Call c) {
        if (c.user == null) unauthorized();
        return c.user;
    }

    private Object envelope(Object name, Object d, Object code, String msg, String token, int total, Call c) {
        Object t = name instanceof Map ? name : envelopes.get(name);
        if (t == null) return d;
        Map<String, Object> vals = new HashMap<>();
        vals.put("$data", d);
        vals.put("$code", code);
        vals.put("$msg", msg);
        vals.put("$token", token);
        vals.put("$total", (long) total);
        vals.put("$has", total > 0 ? 1L : 0L);
        long page = num(first(c, PAGE), 1), size = num(first(c, SIZE), total);
        vals.put("$more", Math.max(1, page) * size < total);   // a page after this one
        vals.put("$ttl", settings.getOrDefault("tokenTtl", 604800L));
        vals.put("$pageNum", page);
        vals.put("$pageSize", size);
        return fill(t, vals);
    }

    private Object fill(Object t, Map<String, Object> vals) {
        if (t instanceof String && vals.containsKey(t)) return vals.get(t);
        if (t instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) t) l.add(fill(o, vals));
            return l;
        }
        if (!(t instanceof Map)) return t;
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map(t).entrySet()) {
            Object v = fill(e.getValue(), vals);
            if (e.getKey().equals("...")) { if (v instanceof Map) for (Map.Entry<String, Object> f : map(v).entrySet()) m.putIfAbsent(f.getKey(), f.getValue()); }
            else m.put(e.getKey(), v);
        }
        return m;
    }

    // ---- data helpers ----

    private List<Object> filter(Map<String, Object> r, Call c, List<Object> src) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> fm = map(r.get("filter")), like = map(r.get("like")), where = map(r.get("where"));
        String owner = str(r.get("owner"));
        List<Object> ignore = list(r.get("ignore"));
        Map<String, Object> any = map(r.get("any"));
        // "except": {"c", "key": "field=recordField"}: leaves out the items that a record of collection c names
        String[] ex = str(map(r.get("except")).getOrDefault("key", "=")).split("=", 2);
        List<Object> exRecords = ex[0].isEmpty() ? List.of() : list(str(map(r.get("except")).get("c")));
        if (!blank(owner) && c.user == null) unauthorized();
        for (Object o : src) {
            Map<String, Object> it = map(o);
            boolean ok = blank(owner) || c.user != null && eq(it.get(owner), c.user.get(idField("users")));
            for (Map.Entry<String, Object> w : where.entrySet()) ok &= eq(it.get(w.getKey()), w.getValue());
            for (Map.Entry<String, Object> e : c.p.entrySet()) {
                String k = e.getKey(), v = str(e.getValue());
                if (!ok || blank(v) || SKIP.contains(k) || ignore.contains(k) || v.equals(str(any.get(k))) || e.getValue() instanceof Map || e.getValue() instanceof List) continue;
                if (like.containsKey(k)) {
                    boolean hit = false;
                    for (String f : str(like.get(k)).split("\\|")) hit |= String.valueOf(str(it.get(f))).toLowerCase().contains(v.toLowerCase());
                    ok = hit;
                } else if (fm.containsKey(k)) {   // "f1|f2": either field holds the value
                    boolean hit = blank(str(fm.get(k)));
                    for (String f : str(fm.get(k)).split("\\|")) hit |= eq(it.get(f), v);
                    ok = hit;
                } else if (!truth(r.get("noAuto")) && it.containsKey(k) && !(it.get(k) instanceof Map || it.get(k) instanceof List)) ok = eq(it.get(k), v);
            }
            for (Object x : exRecords) ok &= !eq(map(x).get(ex[1]), it.get(ex[0]));
            if (ok) out.add(o);
        }
        return out;
    }

    private Map<String, Object> find(Map<String, Object> r, Call c, boolean byFilter) {
        String cn = str(r.get("c"));
        String[] kp = key(r, cn);
        Object v = c.p.get(kp[0]);
        if (v == null && byFilter) {
            List<Object> l = filter(r, c, list(cn));
            return l.isEmpty() ? null : map(l.get(0));
        }
        for (Object o : list(cn)) if (eq(map(o).get(kp[1]), v)) return map(o);
        return null;
    }

    private String[] key(Map<String, Object> r, String cn) {
        String k = str(r.getOrDefault("key", "id"));
        int e = k.indexOf('=');
        return e < 0 ? new String[]{k, k.equals("id") ? idField(cn) : k} : new String[]{k.substring(0, e), k.substring(e + 1)};
    }

    private String idField(String cn) { return str(map(settings.get("idFields")).getOrDefault(cn, "id")); }

    private boolean owned(Map<String, Object> r, Call c, Map<String, Object> it) {
        String owner = str(r.get("owner"));
        return blank(owner) || c.user != null && eq(it.get(owner), c.user.get(idField("users")));
    }

    private void stamp(Map<String, Object> r, Call c, Map<String, Object> it) {
        String now = new SimpleDateFormat(str(settings.getOrDefault("timeFormat", "yyyy-MM-dd HH:mm:ss"))).format(new Date());
        for (Object f : list(r.get("now"))) it.put(str(f), now);
        String owner = str(r.get("owner"));
        if (!blank(owner) && (!it.containsKey(owner) || "0".equals(str(it.get(owner))))) it.put(owner, me(c).get(idField("users")));
        for (Map.Entry<String, Object> e : map(r.get("copyUser")).entrySet()) if (c.user != null) it.put(e.getKey(), c.user.get(str(e.getValue())));
        for (Map.Entry<String, Object> e : map(r.get("set")).entrySet()) put(it, e.getKey(), e.getValue());   // a.b = field b of map a
        // "sum": {"list": a list parameter, "price", "qty": its lines' fields, "to": [fields, a.b = field b of map a]}: the lines' total
        Map<String, Object> sum = map(r.get("sum"));
        if (!sum.isEmpty()) {
            java.math.BigDecimal t = java.math.BigDecimal.ZERO;
            for (Object o : list(c.p.get(str(sum.get("list"))))) {
                String pr = str(map(o).get(str(sum.get("price"))));
                t = t.add(new java.math.BigDecimal(blank(pr) ? "0" : pr).multiply(java.math.BigDecimal.valueOf(num(map(o).get(str(sum.get("qty"))), 1))));
            }
            for (Object f : list(sum.get("to"))) put(it, str(f), t.toPlainString());
        }
        // "lines": {"list": a list parameter, "to": field, "fields": {field: field of its lines}}: its lines under the answer's names
        Map<String, Object> lines = map(r.get("lines"));
        if (!lines.isEmpty()) {
            List<Object> l = new ArrayList<>();
            for (Object o : list(c.p.get(str(lines.get("list"))))) {
                Map<String, Object> line = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : map(lines.get("fields")).entrySet()) line.put(e.getKey(), map(o).get(str(e.getValue())));
                l.add(line);
            }
            put(it, str(lines.get("to")), l);
        }
        // "from": {"c", "key": "param=field", "copy": [fields], "as": field}: takes fields from the record the parameter names ("as": the whole record in that field)
        Map<String, Object> from = map(r.get("from"));
        if (!from.isEmpty()) {
            String[] kp = str(from.get("key")).split("=");
            for (Object o : list(str(from.get("c"))))
                if (eq(map(o).get(kp.length > 1 ? kp[1] : kp[0]), c.p.get(kp[0]))) {
                    for (Object f : list(from.get("copy"))) if (map(o).containsKey(str(f))) it.put(str(f), map(o).get(str(f)));
                    if (from.containsKey("as")) it.put(str(from.get("as")), new LinkedHashMap<>(map(o)));
                }
        }
    }

    private static void put(Map<String, Object> it, String path, Object v) {
        int d = path.indexOf('.');
        if (d < 0) { it.put(path, v); return; }
        Object m = it.get(path.substring(0, d));
        if (!(m instanceof Map)) it.put(path.substring(0, d), m = new LinkedHashMap<String, Object>());
        put(map(m), path.substring(d + 1), v);
    }

    /** The value at a path (a.b = field b of map a). */
    private static Object at(Map<String, Object> it, String path) {
        int d = path.indexOf('.');
        return d < 0 ? it.get(path) : at(map(it.get(path.substring(0, d))), path.substring(d + 1));
    }

    /** "inc": {c, key "param=field" ("$me=field": the signed-in user's id), field (a.b = field b of map a), by}, or a list of them: moves counters; answers the first one's new value. */
    private Object inc(Map<String, Object> r, Call c, int by) {
        if (r.get("inc") instanceof List) {
            Object first = null;
            for (Object x : list(r.get("inc"))) { Object v = inc(Map.of("inc", x), c, by); if (first == null) first = v; }
            return first;
        }
        Map<String, Object> in = map(r.get("inc"));
        Object nv = null;
        if (in.isEmpty() || by == 0) return nv;
        String[] kp = str(in.get("key")).split("=");
        Object v = "$me".equals(kp[0]) ? me(c).get(idField("users")) : c.p.get(kp[0]);   // "$me": the signed-in user's id
        for (Object o : list(str(in.get("c"))))
            if (eq(map(o).get(kp.length > 1 ? kp[1] : "id"), v)) {
                Map<String, Object> it = map(o);
                String f = str(in.get("field"));
                long n = num(at(it, f), 0) + (long) by * num(in.getOrDefault("by", 1L), 1);
                put(it, f, nv = at(it, f) instanceof String ? (Object) String.valueOf(n) : (Object) n);
            }
        return nv;
    }

    /**
     * "lookup": {"field", "c" (or "a.b": the entries of the lists in field b of a's records), "match": {field of c: field of the item}, "owner": c's user-id field (the signed-in user's),
     * "pick": field of the record found (else 1), "none": value when none is found (default 0), "only": drop items without one, "all": the list of every record found}:
     * sets a field of each answered item (a copy) from the records of another collection. A list of them sets several fields.
     */
    private Object lookup(Map<String, Object> r, Call c, Object v) {
        if (r.get("lookup") instanceof List) {
            for (Object lk : list(r.get("lookup"))) v = lookup(Map.of("lookup", lk), c, v);
            return v;
        }
        Map<String, Object> lk = map(r.get("lookup"));
        if (lk.isEmpty() || v == null) return v;
        String owner = str(lk.get("owner"));
        List<Object> out = new ArrayList<>();
        for (Object o : v instanceof List ? (List<Object>) v : List.of(v)) {
            Map<String, Object> it = new LinkedHashMap<>(map(o));
            Object found = null;
            List<Object> all = new ArrayList<>();
            for (Object f : records(str(lk.get("c")))) {
                boolean same = (found == null || truth(lk.get("all"))) && (blank(owner) || c.user != null && eq(map(f).get(owner), c.user.get(idField("users"))));
                for (Map.Entry<String, Object> m : map(lk.get("match")).entrySet()) same &= eq(map(f).get(m.getKey()), it.get(str(m.getValue())));
                for (Map.Entry<String, Object> w : map(lk.get("where")).entrySet()) same &= eq(map(f).get(w.getKey()), w.getValue());
                if (same) all.add(found = f);
            }
            if (found == null && truth(lk.get("only"))) continue;
            it.put(str(lk.get("field")), truth(lk.get("all")) ? all : found == null ? lk.getOrDefault("none", 0L) : lk.containsKey("pick") ? map(found).get(str(lk.get("pick"))) : (Object) 1L);
            out.add(it);
        }
        return v instanceof List ? out : out.isEmpty() ? null : out.get(0);
    }

    /** A collection, or "a.b": the entries of the lists in field b of a's records (a dictionary's entries). */
    private List<Object> records(String cn) {
        int d = cn.indexOf('.');
        if (d < 0) return list(cn);
        List<Object> out = new ArrayList<>();
        for (Object o : list(cn.substring(0, d))) out.addAll(list(at(map(o), cn.substring(d + 1))));
        return out;
    }

    private Object ret(Map<String, Object> r, Map<String, Object> it) {
        String how = str(r.getOrDefault("ret", it == null ? "none" : "item"));
        if (r.containsKey("retData")) return r.get("retData");
        if (how.equals("none") || it == null) return null;
        if (how.equals("id")) return str(it.get(idField(str(r.get("c")))));
        return pick(r, it);
    }

    private static Object pick(Map<String, Object> r, Object v) {
        String f = str(r.get("pick"));
        if (blank(f)) return v;
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) v) l.add(map(o).get(f));
            return l;
        }
        return map(v).get(f);
    }

    private List<Object> list(String cn) {
        Object l = data.get(cn);
        if (!(l instanceof List)) { l = new ArrayList<>(); if (!blank(cn)) data.put(cn, l); }
        return (List<Object>) l;
    }

    private static Object nextId(List<Object> l, String f) {
        long max = 0;
        boolean text = false;
        for (Object o : l) {
            Object v = map(o).get(f);
            text |= v instanceof String;
            try { max = Math.max(max, Long.parseLong(str(v))); } catch (NumberFormatException ignored) { }
        }
        return text ? (Object) String.valueOf(max + 1) : (Object) (max + 1);
    }

    private Object code(String name, Object dflt) { return map(settings.get("codes")).getOrDefault(name, dflt); }

    private static Object first(Call c, List<?> names) {
        for (Object n : names) if (!blank(str(c.p.get(str(n))))) return c.p.get(str(n));
        return null;
    }

    private static int vars(String[] segs) {
        int n = 0;
        for (String s : segs) if (s.startsWith("{")) n++;
        return n;
    }

    private static String norm(String p) {
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        p = ("/" + p).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static int cmp(Object a, Object b) {
        try { return Double.compare(Double.parseDouble(str(a)), Double.parseDouble(str(b))); }
        catch (NumberFormatException e) { return str(a).compareTo(str(b)); }
    }

    private static boolean eq(Object a, Object b) {
        if (a == null || b == null) return a == b;
        String x = str(a), y = str(b);
        if (x.equals(y)) return true;
        try { return Double.parseDouble(x) == Double.parseDouble(y); } catch (NumberFormatException e) { return false; }
    }

    private static int num(Object v, int d) {
        try { return v == null ? d : (int) Double.parseDouble(str(v)); } catch (NumberFormatException e) { return d; }
    }

    private static boolean truth(Object v) { return v != null && !Boolean.FALSE.equals(v) && !"false".equals(v); }

    private static boolean blank(String s) { return s == null || s.isEmpty() || s.equals("null"); }

    private static String str(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v == null ? null : String.valueOf(v);
    }

    private static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : Collections.emptyMap(); }

    private static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : Collections.emptyList(); }
}
