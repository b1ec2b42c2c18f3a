/*
 * Stand-in for the app's backend: the in-memory state of the local replacement server
 * (accounts, sessions, circles, characters, friends, messages, stories, shop, orders...).
 * Not the real service. The world it starts with (circles, characters, stories, goods) is
 * seed data; everything a user does changes this state and shows in later answers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Words the content check refuses (chat, comments, nicknames). */
    static final List<String> SENSITIVE = List.of("sensitive", "敏感");
    static final int START_DIAMONDS = 100, DAILY_REWARD = 10, FREE_CALL_SECONDS = 300, FREE_SLEEP_SECONDS = 1800;
    /** Free chat stamina a new user starts with (ChatActivity sends nothing at 0); each chat message uses one. */
    static final int FREE_CHAT_STAMINA = 20;

    final StubServer srv;
    final Map<Long, Circle> circles = new LinkedHashMap<>();
    final Map<String, Person> persons = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();      // token -> userId
    final Map<String, String> deviceGuests = new HashMap<>();  // deviceId -> guest userId
    final Map<String, String> mobileUsers = new HashMap<>();   // mobile or one-tap token -> userId
    final Map<String, String> smsOutbox = new HashMap<>();     // mobile -> last code sent
    final Map<String, Integer> smsCount = new HashMap<>();
    final List<JsonObject> products = new ArrayList<>();
    final List<JsonObject> moments = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject release;                                        // the newest app release: the app's own version until a newer one is published
    int seq = 1000;

    static final class Circle {
        long id; String name, desc, color; int priority; List<String> tags; final List<Person> roles = new ArrayList<>();
    }

    static final class Person {
        String pid, name, signature, intro, profile, greeting; int roleId, type, priority; long circleId;
        List<String> labels, hints; final List<Story> stories = new ArrayList<>();
        final List<JsonObject> endings = new ArrayList<>(), pictures = new ArrayList<>();
    }

    static final class Story {
        int id, age, intimacy, cost; String title, beginning, content, affect; final List<JsonObject> fragments = new ArrayList<>();
    }

    static final class Friend {
        int pinTime, visitCount, popupVideo; double intimacy; String background; final long added = nowSec();
    }

    static final class User {
        String id, mobile; boolean guest; JsonObject info; long circleId; int diamonds = START_DIAMONDS;
        int freeCall = FREE_CALL_SECONDS, paidCall, freeSleep = FREE_SLEEP_SECONDS, paidSleep; long rewardDay = -1;
        int freeStamina = FREE_CHAT_STAMINA;
        final Map<String, Friend> friends = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> messages = new HashMap<>(), memories = new HashMap<>();
        final Map<String, JsonObject> impressions = new HashMap<>();
        final Map<Integer, Integer> backpack = new LinkedHashMap<>(), storyStatus = new HashMap<>(), endingStatus = new HashMap<>();
        final Map<Integer, JsonObject> rewrites = new HashMap<>();
        final Set<Integer> fragmentsDone = new HashSet<>();
        final Set<String> boughtPictures = new HashSet<>(), seenPictures = new HashSet<>();
        final Set<Long> circlesSeen = new HashSet<>();
        final Map<String, Long> hintClicks = new HashMap<>();
        final Map<Long, Integer> popularity = new HashMap<>(); // by circle, from props used on oneself
        final Map<Integer, String> pushedCalls = new HashMap<>(); // incoming calls not yet taken up: call id -> character
        final List<JsonObject> orders = new ArrayList<>(), calls = new ArrayList<>(), accompanies = new ArrayList<>();
        JsonObject call, accompany;
    }

    Store(StubServer srv) {
        this.srv = srv;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], t(kv[i + 1]));
        return o;
    }

    static JsonElement t(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(t(i));
        return a;
    }

    static long nowSec() { return System.currentTimeMillis() / 1000; }

    static long nowMs() { return System.currentTimeMillis(); }

    int nextId() { return ++seq; }

    static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    String img(String name) { return srv.httpBase() + "/files/" + name + ".png"; }

    String audio(String name) { return srv.httpBase() + "/files/" + name + ".wav"; }

    static String sensitiveWord(String text) {
        if (text != null) for (String w : SENSITIVE) if (text.toLowerCase().contains(w)) return w;
        return null;
    }

    // ---- seed world ----

    /** Called once the HTTP port is bound, since picture URLs point at this server. */
    void seed() {
        String[][] circleDefs = {{"Campus", "Classmates, clubs and late-night study rooms.", "#2B3A67"}, {"Harbor Town", "A seaside town of cafes, ferries and old stories.", "#1E5A63"}};
        String[][] names = {{"Lin", "Mia", "Kai"}, {"Ren", "Yue", "Tao"}};
        long ct = nowSec() - 86400;
        for (int c = 0; c < circleDefs.length; c++) {
            Circle circle = new Circle();
            circle.id = c + 1; circle.name = circleDefs[c][0]; circle.desc = circleDefs[c][1]; circle.color = circleDefs[c][2]; circle.priority = c + 1;
            circle.tags = List.of(circle.name.toLowerCase(), "daily");
            circles.put(circle.id, circle);
            for (int r = 0; r < 3; r++) {
                Person p = new Person();
                p.pid = "vp" + circle.id + "0" + (r + 1); p.roleId = (int) circle.id * 10 + r + 1; p.circleId = circle.id;
                p.name = names[c][r]; p.type = r + 1; p.priority = r + 1;
                p.signature = p.name + " of " + circle.name; p.intro = p.name + " lives in " + circle.name + ".";
                p.profile = p.name + ": " + circle.desc; p.greeting = "Hi, I am " + p.name + ".";
                p.labels = List.of(circle.name, "friendly"); p.hints = List.of("How was your day?", "Tell me about " + circle.name, "What do you like?");
                for (int s = 0; s < 3; s++) {
                    Story st = new Story();
                    st.id = p.roleId * 10 + s + 1; st.age = 16 + s; st.intimacy = new int[]{0, 20, 50}[s]; st.cost = 10;
                    st.title = p.name + " - chapter " + (s + 1); st.beginning = "Chapter " + (s + 1) + " begins.";
                    st.content = "The story of " + p.name + ", part " + (s + 1) + "."; st.affect = "Closer to " + p.name + ".";
                    for (int f = 0; f < 2; f++) {
                        int fid = st.id * 10 + f + 1;
                        st.fragments.add(o("id", fid, "title", st.title + " / " + (f + 1), "content", "Fragment " + (f + 1) + " of " + st.title,
                                "age", st.age, "message", "A memory with " + p.name, "icon", img("fragment-" + fid), "storyId", st.id));
                    }
                    p.stories.add(st);
                }
                int[] endingTypes = {1, 2, 4};
                for (int e = 0; e < 3; e++) {
                    int eid = p.roleId * 10 + e + 1;
                    p.endings.add(o("id", eid, "title", p.name + " ending " + (e + 1), "subtitle", new String[]{"Good", "Bad", "Hidden"}[e],
                            "content", "How it ends with " + p.name + " (" + (e + 1) + ").", "priority", String.valueOf(e + 1),
                            "image", img("ending-" + eid), "type", endingTypes[e], "age", 18 + e, "createTime", ct));
                }
                for (int i = 0; i < 4; i++) {
                    int id = p.roleId * 100 + i + 1;
                    p.pictures.add(o("id", id, "pid", p.pid, "personName", p.name, "url", img("pic-" + id), "type", i % 2 + 1,
                            "curated", i == 0 ? 1 : 0, "permission", i, "price", i % 2 == 0 ? 0 : 20, "intimacyLevel", i + 1,
                            "intimacy", (double) (i * 25), "circleId", p.circleId, "createTime", ct, "updateTime", ct));
                }
                persons.put(p.pid, p);
                circle.roles.add(p);
                moments.add(o("id", nextId(), "type", 1, "userId", null, "pid", p.pid, "personName", p.name, "personAvatar", img("avatar-" + p.pid),
                        "content", p.name + " posted a moment in " + circle.name + ".", "speech", null, "image", img("moment-" + p.pid),
                        "imageDirection", 0, "publishTime", ct + r * 600, "circleId", circle.id, "enabled", 1,
                        "createTime", ct + r * 600, "updateTime", ct + r * 600));
            }
        }
        // Goods: type 2 diamonds (bought with money, currency 1), the others cost diamonds (currency 2).
        Object[][] goods = {
                {2, "Diamond60", "60 Diamonds", 600, 60, 1}, {2, "Diamond300", "300 Diamonds", 2800, 300, 1}, {2, "Diamond980", "980 Diamonds", 8800, 980, 1},
                {3, "ChatStamina", "Chat stamina", 10, 5, 2}, {3, "AssistReplyStamina", "Assist replies", 10, 5, 2}, {3, "10011", "Rose", 5, 1, 2},
                {4, "BattleCard", "Battle card", 20, 1, 2}, {5, "CombatCard", "Combat card", 20, 1, 2},
                {7, "Popularity", "Popularity prop", 30, 1, 2}, {9, "VoiceCallTime", "Voice call 1 min", 1, 60, 2},
                {8, "AccompanySleepTime", "Companion 30 min", 30, 1800, 2}};
        for (Object[] g : goods) {
            int id = nextId();
            products.add(o("id", id, "type", g[0], "productCode", g[1], "productName", g[2], "price", g[3], "quantity", g[4], "currency", g[5],
                    "givenQuantity", 0, "duration", 0, "enabled", 1, "priority", products.size() + 1, "circleId", 0,
                    "description", g[2] + " (" + g[4] + ")", "productIcon", img("product-" + g[1]), "firstIcon", img("first-" + g[1]),
                    "createTime", ct, "updateTime", ct));
        }
    }

    // ---- accounts ----

    User newUser(boolean guest) {
        User u = new User();
        int n = nextId();
        u.id = "u" + (100000 + n); u.guest = guest;
        Circle first = circles.values().iterator().next();
        u.circleId = first.id;
        for (Circle c : circles.values()) u.friends.put(c.roles.get(0).pid, new Friend());
        long now = nowSec();
        u.info = o("id", n, "userId", u.id, "nickname", (guest ? "Guest" : "User") + n, "avatar", img("user-" + u.id), "signature", "",
                "gender", 0, "birthday", 0, "createTime", now, "updateTime", now, "enabledPush", 1, "enabledNotify", 1, "global", false,
                "guestId", guest ? u.id : null, "initialized", 1, "popupChallengeCount", 0, "teenagerMode", 0, "voiceSwitch", 1,
                "circleId", u.circleId, "virtualPersonId", first.roles.get(0).pid);
        users.put(u.id, u);
        return u;
    }

    String openSession(User u) {
        String token = newToken();
        sessions.put(token, u.id);
        return token;
    }

    User session(String token, String userIdHeader) {
        String id = token == null ? null : sessions.get(token);
        if (id == null || (userIdHeader != null && !userIdHeader.isEmpty() && !userIdHeader.equals(id))) return null;
        return users.get(id);
    }

    void closeSessions(User u) { sessions.values().removeIf(u.id::equals); }

    // ---- characters as the app reads them ----

    Person person(String pid) { return pid == null ? null : persons.get(pid); }

    static int level(double intimacy) { return 1 + (int) (intimacy / 100); }

    JsonObject latestMessage(User u, String pid) {
        List<JsonObject> list = u == null ? null : u.messages.get(pid);
        if (list == null || list.isEmpty()) return null;
        JsonObject m = list.get(list.size() - 1);
        return o("messageType", m.get("messageType"), "virtualPersonId", pid, "content", m.get("content"), "messageId", m.get("messageId"),
                "role", m.get("role"), "createTime", m.get("createTime"));
    }

    JsonObject guidance(Person p) {
        return o("id", p.roleId, "pid", p.pid, "desc1", p.intro, "desc2", p.profile, "guideline", "Say hello to " + p.name + ".",
                "baseImage", img("base-" + p.pid), "cutoutImage", img("cutout-" + p.pid), "guideTitle", p.name,
                "guideBaseImage", img("guide-base-" + p.pid), "guideImage", img("guide-" + p.pid), "tag", p.labels.get(0),
                "summary", p.signature, "situation", p.intro, "ending", "",
                "guideMessages", arr(List.of(o("role", "assistant", "content", p.greeting, "example", false))));
    }

    JsonArray attributes(User u, Person p) {
        Friend f = u == null ? null : u.friends.get(p.pid);
        int v = f == null ? 0 : (int) f.intimacy;
        String[] names = {"Trust", "Joy", "Understanding"};
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) a.add(o("labelId", i + 1, "name", names[i], "value", v / (i + 1), "priority", i + 1));
        return a;
    }

    JsonArray pictures(User u, Person p, boolean curatedOnly) {
        Friend f = u == null ? null : u.friends.get(p.pid);
        int lvl = level(f == null ? 0 : f.intimacy);
        JsonArray a = new JsonArray();
        for (JsonObject pic : p.pictures) {
            if (curatedOnly && pic.get("curated").getAsInt() == 0) continue;
            JsonObject c = pic.deepCopy();
            boolean open = pic.get("intimacyLevel").getAsInt() <= lvl;
            boolean paid = pic.get("price").getAsInt() > 0;
            boolean bought = u != null && u.boughtPictures.contains(pic.get("url").getAsString());
            c.addProperty("isOpen", open); c.addProperty("isFriend", f != null); c.addProperty("isPaid", bought ? 1 : 0);
            c.addProperty("triggerType", 0); c.addProperty("isFromPic", false); c.addProperty("remark", "");
            c.addProperty("status", !paid ? 0 : bought ? 2 : 1);   // VirtualPicturePayType: FREE, NOT_PURCHASED, PURCHASED
            c.addProperty("visible", open ? 1 : 0);
            c.addProperty("source", 100);
            c.addProperty("sourceName", p.name);
            c.addProperty("userId", u == null ? null : u.id);
            c.addProperty("newFlag", u != null && open && !u.seenPictures.contains(pic.get("url").getAsString()) ? 1 : 0);
            a.add(c);
        }
        return a;
    }

    /** One character, with every field that the app's person beans read (list, discovery, detail). */
    JsonObject personJson(User u, Person p) {
        Friend f = u == null ? null : u.friends.get(p.pid);
        double intimacy = f == null ? 0 : f.intimacy;
        int lvl = level(intimacy);
        return o("pid", p.pid, "roleId", p.roleId, "circleId", p.circleId, "name", p.name, "signature", p.signature,
                "avatar", img("avatar-" + p.pid), "background", f != null && f.background != null ? f.background : img("bg-" + p.pid),
                "initialBackground", img("bg-" + p.pid), "listBackground", img("list-" + p.pid), "squareImage", img("square-" + p.pid),
                "type", p.type, "types", arr(List.of(o("type", p.type, "order", 1, "name", p.labels.get(0)))), "priority", p.priority,
                "intro", p.intro, "profile", p.profile, "labels", arr(p.labels), "hints", arr(p.hints), "postList", new JsonArray(),
                "pictureList", pictures(u, p, false), "curatedPictures", pictures(u, p, true), "openPictures", new JsonArray(),
                "friendlyPictures", new JsonArray(), "intimatePictures", new JsonArray(), "attributes", attributes(u, p),
                "unlockMultiRound", false, "hasPopupChallenge", false, "popupVideo", f == null ? 0 : f.popupVideo, "videoUrl", null,
                "isFriend", f != null, "isOpen", true, "friendIntimacy", (int) intimacy, "intimacyLevel", lvl,
                // pinTime 0 when not pinned: the chat list (ChatFriendsViewModel) reads it as a number.
                "intimacyThreshold", (double) lvl * 100, "pinTime", f != null && f.pinTime > 0 ? f.pinTime : 0,
                "visitCount", f == null ? 0 : f.visitCount, "requestCount", 0, "latestMessage", latestMessage(u, p.pid),
                "guidance", guidance(p), "tag", p.labels.get(0), "summary", p.signature, "situation", p.intro,
                "createTime", nowSec() - 86400, "updateTime", nowSec() - 86400);
    }

    JsonObject circleJson(User u, Circle c) {
        JsonArray roles = new JsonArray();
        for (Person p : c.roles) {
            Friend f = u == null ? null : u.friends.get(p.pid);
            double intimacy = f == null ? 0 : f.intimacy;
            roles.add(o("id", p.roleId, "roleName", p.name, "rolePid", p.pid, "rolePrompt", p.intro, "roleTags", arr(p.labels),
                    "circleId", c.id, "circleName", c.name, "roleImage", img("role-" + p.pid), "roleAvatar", img("avatar-" + p.pid),
                    "intimacyLevel", String.valueOf(level(intimacy)), "intimacy", (int) intimacy, "rolePriority", p.priority,
                    "unlocked", true, "attributes", attributes(u, p), "createTime", nowSec() - 86400, "updateTime", nowSec() - 86400));
        }
        return o("id", c.id, "circleName", c.name, "circleDesc", c.desc, "circleTags", arr(c.tags), "roleList", roles, "backgroundColor", c.color,
                "circleImage", img("circle-" + c.id), "bannerUrl", img("circle-banner-" + c.id), "jumpImage", img("circle-jump-" + c.id),
                "videoUrl", null, "loginVideoUrl", null, "userId", u == null ? null : u.id, "circlePriority", c.priority,
                "circleProgress", 0.0, "unlocked", true, "currentSelected", u != null && u.circleId == c.id,
                "isFirstRun", false, "createTime", nowSec() - 86400, "updateTime", nowSec() - 86400);
    }

    // ---- chat state ----

    JsonObject addMessage(User u, String pid, String messageId, String requestId, String type, String content, int role) {
        JsonObject m = o("messageId", messageId, "requestMessageId", requestId, "virtualPersonId", pid, "userId", u.id,
                "messageType", type, "content", content, "role", role, "createTime", nowSec());
        u.messages.computeIfAbsent(pid, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** Chatting raises intimacy with the character by one point a message; returns the new value. */
    double raiseIntimacy(User u, String pid, double delta) {
        Friend f = u.friends.get(pid);
        if (f == null) return 0;
        f.intimacy += delta;
        return f.intimacy;
    }

    /** Records what the user said as a memory of the character (unless memory is off); whether one was recorded. */
    boolean addMemory(User u, String pid, String userText) {
        List<JsonObject> list = u.memories.computeIfAbsent(pid, k -> new ArrayList<>());
        int round = u.messages.getOrDefault(pid, List.of()).size();
        JsonObject imp = impression(u, pid);
        if (imp.get("enableMemory").getAsInt() != 1) return false;
        list.add(o("id", nextId(), "startRound", round, "endRound", round, "memoryContent", "You told me: " + userText,
                "newFlag", 1, "userId", u.id, "pid", pid, "createTime", nowSec(), "updateTime", nowSec()));
        return true;
    }

    JsonObject impression(User u, String pid) {
        return u.impressions.computeIfAbsent(pid, k -> o("userNickname", u.info.get("nickname").getAsString(),
                "userImpression", "", "impressionReason", "", "enableMemory", 1));
    }

    // ---- stories ----

    int storyStatus(User u, Person p, Story s) {
        Integer st = u.storyStatus.get(s.id);
        if (st != null) return st;
        Friend f = u.friends.get(p.pid);
        return (f == null ? 0 : f.intimacy) >= s.intimacy ? 1 : 0;
    }

    JsonObject storyJson(User u, Person p, Story s) {
        JsonObject rw = u.rewrites.get(s.id);
        JsonArray frags = new JsonArray();
        for (JsonObject f : s.fragments) {
            JsonObject c = f.deepCopy();
            c.addProperty("status", u.fragmentsDone.contains(f.get("id").getAsInt()) ? 1 : 0);
            c.addProperty("localStatus", 0); c.addProperty("recordId", s.id);
            frags.add(c);
        }
        return o("id", s.id, "recordId", s.id, "pid", p.pid, "title", s.title, "age", s.age, "beginning", s.beginning, "content", s.content,
                "affect", s.affect, "intimacy", s.intimacy, "costDiamonds", s.cost, "status", storyStatus(u, p, s), "endingCount", 0,
                "hiddenEndingCount", 0, "thingIcon", img("thing-" + s.id), "rewriteTimes", rw == null ? 0 : rw.get("times").getAsInt(),
                "rewriteContent", rw == null ? null : rw.get("content"), "rewriteAffect", rw == null ? null : rw.get("affect"),
                "rewriteChange", rw == null ? null : rw.get("change"), "fragments", frags);
    }

    JsonObject endingJson(User u, JsonObject e) {
        JsonObject c = e.deepCopy();
        int id = e.get("id").getAsInt();
        int st = u.endingStatus.getOrDefault(id, 0);
        c.addProperty("status", st);
        c.addProperty("finalEnding", st == 2 ? 1 : 0);
        return c;
    }

    // ---- goods ----

    JsonObject product(int id) {
        for (JsonObject p : products) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    JsonObject productByCode(String code) {
        for (JsonObject p : products) if (p.get("productCode").getAsString().equals(code)) return p;
        return null;
    }

    JsonArray backpack(User u, Integer type) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Integer> e : u.backpack.entrySet()) {
            JsonObject p = product(e.getKey());
            if (p == null || (type != null && p.get("type").getAsInt() != type)) continue;
            a.add(o("id", e.getKey(), "productId", e.getKey(), "name", p.get("productName"), "productCode", p.get("productCode"),
                    "productIcon", p.get("productIcon"), "type", p.get("type"), "value", e.getValue(), "userId", u.id, "pid", null,
                    "description", p.get("description"), "initialSync", 0, "createTime", p.get("createTime"), "updateTime", nowSec()));
        }
        return a;
    }
}
