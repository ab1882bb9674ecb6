// Replaces the app's REST server, which can't be had: every PRApi call served from memory on
// 127.0.0.1 (JDK HttpServer, Jackson), with the app's camelCase wire names.
package com.torrimex.personalityrouter.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

public class PRServer {
    private static final int PAGE = 20;
    private static final Set<String> WORDS = Set.of("users", "me", "oauth", "token", "find-id",
            "reset-password", "withdraw", "friends", "mmpi2", "self-tests", "comments", "feeds", "images",
            "thumbnail", "chatrooms", "chats", "meta", "read", "unread-count", "messages",
            "counseling-centers", "reviews");

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, ObjectNode> users = new LinkedHashMap<>(), feeds = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>(), rooms = new LinkedHashMap<>(), chats = new LinkedHashMap<>(),
            messages = new LinkedHashMap<>(), centers = new LinkedHashMap<>(), reviews = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>(), tokens = new HashMap<>(), imageOwners = new HashMap<>();
    private final Map<String, byte[][]> images = new HashMap<>();
    /** Self-test scores as posted: no call reads them back. */
    public final List<ObjectNode> selfTests = new ArrayList<>();
    /** New passwords from resets, by email: the server can't mail them. */
    public final Map<String, String> outbox = new HashMap<>();
    private HttpServer http;
    private int port;

    /** Starts on 127.0.0.1 at a free port (after a stop, the same port and data) and returns the base URL for pr.api.url. */
    public String start() throws IOException {
        if (port == 0) for (String[] c : new String[][]{{"Maum Counseling Center", "12 Hangang-daero, Seoul", "02-555-0101"},
                {"Haneul Psychology Clinic", "3 Jungang-ro, Busan", "051-555-0102"},
                {"Daon Family Counseling", "45 Dongseong-ro, Daegu", "053-555-0103"}}) {
            addCenter(c[0], c[1], c[2]);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = http.getAddress().getPort();
        http.createContext("/api/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Adds a counseling center, as the server's staff would. */
    public synchronized ObjectNode addCenter(String name, String address, String phone) {
        ObjectNode n = node(centers).put("name", name).put("address", address).put("phone", phone)
                .put("homepage", "http://127.0.0.1/" + centers.size()).put("workingTime", "09:00-18:00")
                .put("description", name).put("priority", 0).put("averageRating", 0.0).put("ratingCount", 0)
                .put("enabled", true).put("joinDate", System.currentTimeMillis());
        n.putArray("pricing");
        n.putArray("target");
        return n;
    }

    public void stop() {
        http.stop(0);
    }

    static final class Fail extends RuntimeException {
        final int status;
        final String error, description;

        Fail(int status, String error, String message, String description) {
            super(message);
            this.status = status;
            this.error = error;
            this.description = description;
        }
    }

    private static Fail fail(int status, String message) {
        String error = status == 401 ? "Unauthorized" : status == 403 ? "Forbidden" : status == 404 ? "Not Found"
                : status == 409 ? "Conflict" : "Bad Request";
        return new Fail(status, error, message, message);
    }

    private final class Req {
        final HttpExchange ex;
        final List<String> vars = new ArrayList<>();
        final Map<String, List<String>> params = new HashMap<>();
        final byte[] body;
        final String key;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().substring("/api/".length());
            StringBuilder k = new StringBuilder(ex.getRequestMethod()).append(' ');
            for (String s : path.split("/")) {
                if (s.isEmpty()) continue;
                s = URLDecoder.decode(s, StandardCharsets.UTF_8);
                if (!WORDS.contains(s)) vars.add(s);
                k.append(WORDS.contains(s) ? s : "*").append('/');
            }
            key = k.substring(0, k.length() - 1);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String s) {
            if (s == null) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String p(String k) {
            List<String> v = params.get(k);
            return v == null ? "" : v.get(0);
        }

        List<String> all(String k) {
            return params.getOrDefault(k, List.of());
        }

        String v(int i) {
            return vars.get(i);
        }

        int offset() {
            return p("offset").isEmpty() ? 0 : Integer.parseInt(p("offset"));
        }

        ObjectNode tree() throws IOException {
            return (ObjectNode) json.readTree(body);
        }

        ObjectNode meOrNull() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            return h == null || h.isEmpty() ? null : me();
        }

        ObjectNode me() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            String id = h == null ? null : tokens.get(h.replaceFirst("(?i)^bearer ", ""));
            if (id == null) throw new Fail(401, "invalid_token", "TokenInvalid", "Invalid access token");
            return users.get(id);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = route(new Req(ex));
        } catch (Fail f) {
            status = f.status;
            out = json.createObjectNode().put("error", f.error).put("message", f.getMessage())
                    .put("error_description", f.description);
        } catch (Exception e) {
            status = 400;
            out = json.createObjectNode().put("error", "Bad Request").put("message", "BAD_REQUEST")
                    .put("error_description", String.valueOf(e));
        }
        byte[] b;
        String type;
        if (out instanceof String s) {
            b = s.getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (out instanceof byte[] bytes) {
            b = bytes;
            type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(b));
        } else {
            b = json.writeValueAsBytes(out);
            type = "application/json";
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private Object route(Req r) throws Exception {
        switch (r.key) {
            case "POST users": return signUp(r);
            case "POST oauth/token": return signIn(r);
            case "POST users/find-id": return findUser(u -> !r.p("phone").isEmpty()
                    && r.p("phone").equals(u.path("phone").asText()), "USER_NOT_FOUND_BY_PHONE").get("email").asText();
            case "POST users/reset-password": return resetPassword(r);
            case "GET users/me": return r.me();
            case "PUT users/me": return updateUser(r, r.me());
            case "POST users/me/withdraw": return withdraw(r, r.me());
            case "PUT users/me/friends": return updateFriends(r, r.me());
            case "GET users/me/friends": return friendList(r, r.me());
            case "POST users/me/mmpi2": return addMmpi2(r, r.me());
            case "POST users/me/self-tests": return selfTest(r, r.me());
            case "GET users/me/comments": {
                ObjectNode me = r.me();
                return page(comments.values().stream().filter(c -> c.get("author") == me), "date", r.offset());
            }
            case "GET feeds": return feedList(r, r.meOrNull());
            case "POST feeds": return postFeed(r, r.me());
            case "PUT feeds": return updateFeed(r, r.me());
            case "GET feeds/*": {
                ObjectNode f = feed(r.v(0));
                return f.put("viewCount", f.path("viewCount").asLong() + 1);
            }
            case "DELETE feeds/*": return myFeed(r.v(0), r.me()).put("deleted", true);
            case "GET feeds/*/comments": return commentList(feed(r.v(0)), r.offset());
            case "POST feeds/*/comments": return postComment(r, r.me());
            case "DELETE feeds/*/comments/*": return deleteComment(r, r.me());
            case "POST images": return uploadImage(r, r.me());
            case "GET images/*": return image(r.v(0))[0];
            case "GET images/*/thumbnail": return image(r.v(0))[1];
            case "DELETE images/*": return deleteImage(r, r.me());
            case "GET chatrooms": {
                ObjectNode me = r.me();
                return page(rooms.values().stream().filter(x -> live(x) && attends(x, me)), "lastMessageDate", r.offset())
                        .stream().map(x -> roomFor(x, me)).collect(Collectors.toList());
            }
            case "GET chatrooms/*/chats": {
                ObjectNode me = r.me();
                return chatList(room(r.v(0), me), me, r.offset());
            }
            case "DELETE chatrooms/*": return exitRoom(r, r.me());
            case "PUT chatrooms/*/meta": {
                ObjectNode me = r.me(), room = room(r.v(0), me);
                if (!r.p("alarm").isEmpty()) settingsOf(room, me).put("alarm", Boolean.parseBoolean(r.p("alarm")));
                return roomFor(room, me);
            }
            case "POST chats": return postChat(r, r.me());
            case "PUT chats/read": return readChats(r, r.me());
            case "GET chats/unread-count": {
                ObjectNode me = r.me();
                return String.valueOf(chats.values().stream().filter(c -> unread(c, me)).count());
            }
            case "GET messages": {
                ObjectNode me = r.me();
                return page(inbox(me), "date", r.offset()).stream().map(this::messageOut).collect(Collectors.toList());
            }
            case "POST messages": return postMessage(r, r.me());
            case "DELETE messages/*": return messageOut(myMessage(r.v(0), r.me()).put("deleted", true));
            case "PUT messages/read": {
                ObjectNode me = r.me();
                List<ObjectNode> read = new ArrayList<>();
                for (String id : r.all("message_ids")) read.add(messageOut(myMessage(id, me).put("read", true)));
                return read;
            }
            case "GET messages/unread-count": return inbox(r.me()).filter(m -> !m.path("read").asBoolean()).count();
            case "GET counseling-centers": return page(centers.values().stream().filter(c -> live(c)
                    && contains(r.p("search_key"), c, "name", "address", "description")), "averageRating", r.offset());
            case "GET counseling-centers/*/reviews": {
                String id = center(r.v(0)).get("id").asText();
                return page(reviews.values().stream().filter(x -> live(x) && x.get("counselingCenterId").asText()
                        .equals(id)), "lastModifiedDate", r.offset());
            }
            case "POST counseling-centers/*/reviews": return addReview(r, r.me());
            default: throw fail(404, "NOT_FOUND");
        }
    }

    // Users and tokens

    private ObjectNode node(Map<String, ObjectNode> table) {
        ObjectNode n = json.createObjectNode().put("id", UUID.randomUUID().toString()).put("deleted", false);
        table.put(n.get("id").asText(), n);
        return n;
    }

    private static ObjectNode value(ArrayNode list, String s) {
        return list.addObject().put("value", s);
    }

    private static String text(JsonNode v) {
        return v.isObject() ? v.path("value").asText() : v.asText();
    }

    private static boolean hasValue(JsonNode list, String s) {
        for (JsonNode v : list) if (s.equals(text(v))) return true;
        return false;
    }

    private static boolean live(ObjectNode n) {
        return !n.path("deleted").asBoolean();
    }

    private ObjectNode findUser(Predicate<ObjectNode> p, String code) {
        return users.values().stream().filter(u -> live(u) && p.test(u)).findFirst().orElseThrow(() -> fail(404, code));
    }

    private ObjectNode byEmail(String email) {
        return users.values().stream().filter(u -> live(u) && u.get("email").asText().equals(email)).findFirst().orElse(null);
    }

    private ObjectNode signUp(Req r) {
        if (r.p("email").isEmpty() || r.p("password").isEmpty()) throw fail(400, "BAD_REQUEST");
        if (byEmail(r.p("email")) != null) throw fail(409, "USER_EMAIL_ALREADY_IN_USE");
        ObjectNode u = node(users).put("userName", r.p("user_name")).put("email", r.p("email")).put("phone", "")
                .put("role", 0).put("personality", 0).put("date", System.currentTimeMillis()).put("point", 0)
                .put("activated", true).put("enabledContactSync", false).put("enabledMessaging", true);
        u.putArray("blockedFriendIds");
        u.putArray("friendIds");
        u.putArray("mmpiHistory");
        passwords.put(u.get("id").asText(), r.p("password"));
        return u;
    }

    private ObjectNode signIn(Req r) {
        if (!"password".equals(r.p("grant_type"))) {
            throw new Fail(400, "unsupported_grant_type", "Unsupported grant type", "Unsupported grant type");
        }
        ObjectNode u = byEmail(r.p("username"));
        if (u == null) throw new Fail(400, "invalid_grant", "User not found", "User not found");
        if (!passwords.get(u.get("id").asText()).equals(r.p("password"))) {
            throw new Fail(400, "invalid_grant", "Bad credentials", "Bad credentials");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("id").asText());
        return json.createObjectNode().put("access_token", token).put("token_type", "bearer")
                .put("username", u.get("email").asText());
    }

    private String resetPassword(Req r) throws Exception {
        ObjectNode u = findUser(x -> x.get("email").asText().equals(r.p("email")), "USER_NOT_FOUND_BY_EMAIL");
        String plain = UUID.randomUUID().toString().substring(0, 8);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
        passwords.put(u.get("id").asText(), Base64.getUrlEncoder().encodeToString(hash));
        outbox.put(u.get("email").asText(), plain);
        return "OK";
    }

    private void checkPassword(ObjectNode me, String password) {
        if (!passwords.get(me.get("id").asText()).equals(password)) throw fail(400, "USER_INVALID_PASSWORD");
    }

    private ObjectNode updateUser(Req r, ObjectNode me) {
        Map<String, String> p = new HashMap<>();
        r.params.forEach((k, v) -> p.put(k, v.get(0)));
        if (p.containsKey("new_password")) checkPassword(me, p.get("old_password"));
        String phone = p.getOrDefault("phone", me.path("phone").asText());
        if ("true".equals(p.get("enabled_contact_sync")) && phone.isEmpty()) throw fail(400, "USER_DOES_NOT_HAVE_PHONE");
        if (p.containsKey("new_password")) passwords.put(me.get("id").asText(), p.get("new_password"));
        if (p.containsKey("user_name")) me.put("userName", p.get("user_name"));
        if (p.containsKey("personality")) me.put("personality", Integer.parseInt(p.get("personality")));
        if (p.containsKey("enabled_messaging")) me.put("enabledMessaging", Boolean.parseBoolean(p.get("enabled_messaging")));
        if (p.containsKey("enabled_contact_sync")) {
            me.put("enabledContactSync", Boolean.parseBoolean(p.get("enabled_contact_sync")));
        }
        if (p.containsKey("profile_image_id")) me.put("profileImageId", p.get("profile_image_id"));
        if (p.containsKey("gcm")) me.put("gcmId", p.get("gcm"));
        return me.put("phone", phone);
    }

    private ObjectNode withdraw(Req r, ObjectNode me) {
        checkPassword(me, r.p("password"));
        tokens.values().removeIf(me.get("id").asText()::equals);
        return me.put("deleted", true);
    }

    private ObjectNode updateFriends(Req r, ObjectNode me) throws IOException {
        List<String> phones = new ArrayList<>();
        r.tree().path("phones").forEach(p -> phones.add(p.asText()));
        ArrayNode ids = me.putArray("friendIds");
        users.values().stream().filter(u -> u != me && live(u) && phones.contains(u.path("phone").asText()))
                .forEach(u -> value(ids, u.get("id").asText()));
        return me;
    }

    private ObjectNode friendList(Req r, ObjectNode me) {
        ObjectNode out = json.createObjectNode().set("user", me);
        out.putArray("friendList").addAll(page(users.values().stream().filter(u -> live(u) && hasValue(me.get("friendIds"),
                u.get("id").asText())), "userName", r.offset()));
        return out;
    }

    private ObjectNode addMmpi2(Req r, ObjectNode me) throws IOException {
        ((ArrayNode) me.get("mmpiHistory")).add(r.tree().put("unsynced", false));
        return me;
    }

    private ObjectNode selfTest(Req r, ObjectNode me) {
        ObjectNode t = json.createObjectNode().put("id", UUID.randomUUID().toString()).put("userName", me.get("userName").asText())
                .put("phone", me.path("phone").asText()).put("testTitle", r.p("title"))
                .put("score", Integer.parseInt(r.p("score"))).put("date", System.currentTimeMillis());
        selfTests.add(t.set("author", me));
        return t;
    }

    // Lists: newest first (by the given field), pages of 20 by item offset

    private static List<ObjectNode> page(Stream<ObjectNode> s, String field, int offset) {
        return s.sorted(Comparator.comparing((ObjectNode n) -> n.path(field), (a, b) -> a.isTextual()
                        ? b.asText().compareTo(a.asText()) : Double.compare(b.asDouble(), a.asDouble())))
                .skip(offset).limit(PAGE).collect(Collectors.toList());
    }

    private static boolean contains(String key, ObjectNode n, String... fields) {
        if (key.isEmpty()) return true;
        for (String f : fields) if (n.path(f).asText().toLowerCase().contains(key.toLowerCase())) return true;
        return false;
    }

    // Feeds and comments

    private List<ObjectNode> feedList(Req r, ObjectNode me) {
        String type = r.p("board_type"), country = r.p("country_code");
        return page(feeds.values().stream()
                .filter(f -> live(f) && (me == null || f.get("author") == me))
                .filter(f -> type.isEmpty() ? me != null || !"my_tip".equals(f.path("boardType").asText())
                        : type.equals(f.path("boardType").asText()))
                .filter(f -> country.isEmpty() || country.equals(f.path("countryCode").asText()))
                .filter(f -> contains(r.p("search_key"), f, "title", "text")), "date", r.offset());
    }

    private ObjectNode feed(String id) {
        ObjectNode f = feeds.get(id);
        if (f == null || !live(f)) throw fail(404, "FEED_NOT_FOUND");
        return f;
    }

    private ObjectNode myFeed(String id, ObjectNode me) {
        ObjectNode f = feed(id);
        if (f.get("author") != me) throw fail(403, "FEED_NOT_OWNER");
        return f;
    }

    private ObjectNode postFeed(Req r, ObjectNode me) throws IOException {
        ObjectNode f = node(feeds);
        f.setAll(r.tree().remove(List.of("id", "deleted", "author", "viewCount", "commentCount")));
        f.put("viewCount", 0).put("commentCount", 0).put("date", f.path("date").asLong(System.currentTimeMillis()));
        f.set("author", me);
        if (!f.path("imageIds").isArray()) f.putArray("imageIds");
        return f;
    }

    private ObjectNode updateFeed(Req r, ObjectNode me) throws IOException {
        ObjectNode in = r.tree(), f = myFeed(in.path("id").asText(), me);
        for (String k : new String[]{"title", "text", "boardType", "countryCode", "imageIds", "allowChat"}) {
            if (in.has(k)) f.set(k, in.get(k));
        }
        return f;
    }

    private ObjectNode commentList(ObjectNode feed, int offset) {
        ObjectNode out = json.createObjectNode().set("feed", feed);
        out.putArray("feedCommentList").addAll(page(comments.values().stream().filter(c -> c.get("feedId").asText()
                .equals(feed.get("id").asText())), "date", offset));
        return out;
    }

    private ObjectNode postComment(Req r, ObjectNode me) {
        ObjectNode feed = feed(r.v(0));
        ObjectNode c = node(comments).put("feedId", feed.get("id").asText()).put("text", r.p("text"))
                .put("date", r.p("date").isEmpty() ? System.currentTimeMillis() : Long.parseLong(r.p("date")));
        c.set("author", me);
        c.putArray("likeUserIds");
        c.putArray("hateUserIds");
        feed.put("commentCount", feed.path("commentCount").asLong() + 1);
        return commentList(feed, 0);
    }

    private ObjectNode deleteComment(Req r, ObjectNode me) {
        ObjectNode feed = feed(r.v(0)), c = comments.get(r.v(1));
        if (c == null || !c.get("feedId").asText().equals(r.v(0))) throw fail(404, "FEED_NOT_FOUND");
        if (c.get("author") != me) throw fail(403, "FEED_NOT_OWNER");
        if (live(c)) feed.put("commentCount", feed.path("commentCount").asLong() - 1);
        return c.put("deleted", true);
    }

    // Images: <base>images/<id> and <base>images/<id>/thumbnail

    private String uploadImage(Req r, ObjectNode me) throws IOException {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        byte[] delim = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (int i = indexOf(r.body, delim, 0), next; i >= 0; i = next) {
            int start = i + delim.length + 2;
            next = indexOf(r.body, delim, start);
            if (next < 0) break;
            int head = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(r.body, start, head - start,
                    StandardCharsets.UTF_8));
            parts.put(m.find() ? m.group(1) : "", java.util.Arrays.copyOfRange(r.body, head + 4, next - 2));
        }
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) throw fail(400, "FILE_SIZE_ZERO");
        String id = UUID.randomUUID().toString();
        images.put(id, new byte[][]{file, "true".equals(new String(parts.getOrDefault("make_thumbnail", new byte[0]),
                StandardCharsets.UTF_8)) ? thumbnail(file) : file});
        imageOwners.put(id, me.get("id").asText());
        return id;
    }

    private static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = from; i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] thumbnail(byte[] b) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(b));
        if (src == null) return b;
        double s = Math.min(1, 200.0 / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, (int) (src.getWidth() * s)), h = Math.max(1, (int) (src.getHeight() * s));
        BufferedImage t = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = t.createGraphics();
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(t, "jpg", out);
        return out.toByteArray();
    }

    private byte[][] image(String id) {
        byte[][] i = images.get(id);
        if (i == null) throw fail(404, "IMAGE_NOT_FOUND");
        return i;
    }

    private String deleteImage(Req r, ObjectNode me) {
        image(r.v(0));
        if (!me.get("id").asText().equals(imageOwners.get(r.v(0)))) throw fail(403, "IMAGE_NOT_OWNER");
        images.remove(r.v(0));
        return "OK";
    }

    // Chat rooms and chats

    private static boolean attends(ObjectNode room, ObjectNode user) {
        for (JsonNode a : room.get("attendees")) if (a == user) return true;
        return false;
    }

    private ObjectNode room(String id, ObjectNode me) {
        ObjectNode room = rooms.get(id);
        if (room == null || !live(room)) throw fail(404, "CHAT_ROOM_NOT_FOUND");
        if (!attends(room, me)) throw fail(403, "CHAT_ROOM_NOT_ATTENDEE");
        return room;
    }

    private static ObjectNode settingsOf(ObjectNode room, ObjectNode user) {
        for (JsonNode s : room.get("settings")) {
            if (s.get("userEmail").asText().equals(user.get("email").asText())) return (ObjectNode) s;
        }
        return null;
    }

    private static boolean unread(ObjectNode chat, ObjectNode user) {
        return live(chat) && hasValue(chat.get("unreadUserEmails"), user.get("email").asText());
    }

    private ObjectNode roomFor(ObjectNode room, ObjectNode me) {
        return room.deepCopy().put("unreadCount", chats.values().stream().filter(c -> c.get("roomId").asText()
                .equals(room.get("id").asText()) && unread(c, me)).count());
    }

    private ObjectNode chatList(ObjectNode room, ObjectNode me, int offset) {
        ObjectNode out = json.createObjectNode().set("chatRoom", roomFor(room, me));
        out.putArray("chatList").addAll(page(chats.values().stream().filter(c -> live(c) && c.get("roomId").asText()
                .equals(room.get("id").asText())), "dateCreated", offset));
        return out;
    }

    private ObjectNode postChat(Req r, ObjectNode me) {
        ObjectNode room;
        if (!r.p("room_id").isEmpty()) {
            room = room(r.p("room_id"), me);
        } else {
            ObjectNode to = users.get(r.p("to_user_id"));
            if (to == null || to == me || !live(to)) throw fail(404, "MESSAGE_TO_USER_NOT_FOUND");
            room = rooms.values().stream().filter(x -> live(x) && x.get("attendees").size() == 2
                    && attends(x, me) && attends(x, to)).findFirst().orElse(null);
            if (room == null) {
                room = node(rooms).put("createDate", System.currentTimeMillis());
                room.set("owner", me);
                room.putArray("attendees").add(me).add(to);
                room.putArray("settings").add(json.createObjectNode().put("roomName", to.get("userName").asText())
                        .put("userEmail", me.get("email").asText()).put("alarm", true))
                        .add(json.createObjectNode().put("roomName", me.get("userName").asText())
                        .put("userEmail", to.get("email").asText()).put("alarm", true));
            }
        }
        long now = System.currentTimeMillis();
        ObjectNode chat = node(chats).put("tag", "").put("text", r.p("text")).put("type", "text")
                .put("roomId", room.get("id").asText()).put("dateCreated", now);
        chat.set("author", me);
        chat.putArray("imageIds");
        ArrayNode unread = chat.putArray("unreadUserEmails");
        for (JsonNode a : room.get("attendees")) if (a != me) value(unread, a.get("email").asText());
        room.put("lastMessage", r.p("text")).put("lastMessageDate", now);
        return chatList(room, me, 0);
    }

    private String exitRoom(Req r, ObjectNode me) {
        ObjectNode room = room(r.v(0), me);
        ArrayNode attendees = (ArrayNode) room.get("attendees"), settings = (ArrayNode) room.get("settings");
        for (int i = attendees.size() - 1; i >= 0; i--) if (attendees.get(i) == me) attendees.remove(i);
        for (int i = settings.size() - 1; i >= 0; i--) if (settings.get(i) == settingsOf(room, me)) settings.remove(i);
        room.put("deleted", attendees.size() == 0);
        return "OK";
    }

    private ObjectNode readChats(Req r, ObjectNode me) {
        ObjectNode room = null;
        List<ObjectNode> read = new ArrayList<>();
        for (String id : r.all("chat_ids")) {
            ObjectNode c = chats.get(id);
            if (c == null) throw fail(404, "CHAT_NOT_FOUND");
            room = room(c.get("roomId").asText(), me);
            ArrayNode unread = (ArrayNode) c.get("unreadUserEmails");
            for (int i = unread.size() - 1; i >= 0; i--) {
                if (text(unread.get(i)).equals(me.get("email").asText())) unread.remove(i);
            }
            read.add(c);
        }
        if (room == null) throw fail(404, "CHAT_NOT_FOUND");
        ObjectNode out = json.createObjectNode().set("chatRoom", roomFor(room, me));
        out.putArray("chatList").addAll(read);
        return out;
    }

    // Messages

    private Stream<ObjectNode> inbox(ObjectNode me) {
        return messages.values().stream().filter(m -> live(m) && m.get("to") == me);
    }

    private ObjectNode messageOut(ObjectNode m) {
        ObjectNode out = m.deepCopy();
        if (m.get("anonymous").asBoolean()) out.remove("from");
        return out;
    }

    private ObjectNode myMessage(String id, ObjectNode me) {
        ObjectNode m = messages.get(id);
        if (m == null || !live(m)) throw fail(404, "MESSAGE_NOT_FOUND");
        if (m.get("to") != me) throw fail(403, "MESSAGE_NOT_OWNER");
        return m;
    }

    private ObjectNode postMessage(Req r, ObjectNode me) {
        ObjectNode to = users.get(r.p("to_user_id"));
        if (to == null || !live(to)) throw fail(404, "MESSAGE_TO_USER_NOT_FOUND");
        ObjectNode m = node(messages).put("date", System.currentTimeMillis()).put("read", false)
                .put("type", r.p("type")).put("text", r.p("text")).put("anonymous", Boolean.parseBoolean(r.p("anonymous")));
        m.set("from", me);
        m.set("to", to);
        return m;
    }

    // Counseling centers and reviews

    private ObjectNode center(String id) {
        ObjectNode c = centers.get(id);
        if (c == null || !live(c)) throw fail(404, "COUNSELING_CENTER_NOT_FOUND");
        return c;
    }

    private ObjectNode addReview(Req r, ObjectNode me) throws IOException {
        ObjectNode center = center(r.v(0));
        String id = center.get("id").asText();
        if (reviews.values().stream().anyMatch(x -> x.get("counselingCenterId").asText().equals(id) && x.get("author") == me)) {
            throw fail(409, "COUNSELING_CENTER_REVIEW_ALREADY");
        }
        ObjectNode in = r.tree(), rv = node(reviews).put("counselingCenterId", id)
                .put("rating", in.path("rating").asDouble()).put("review", in.path("review").asText())
                .put("thumbUpCount", 0).put("thumbDownCount", 0)
                .put("createDate", in.path("createDate").asLong(System.currentTimeMillis()))
                .put("lastModifiedDate", in.path("lastModifiedDate").asLong(System.currentTimeMillis()));
        rv.set("author", me);
        long n = center.get("ratingCount").asLong() + 1;
        return center.put("averageRating", (center.get("averageRating").asDouble() * (n - 1) + rv.get("rating").asDouble()) / n)
                .put("ratingCount", n);
    }
}
