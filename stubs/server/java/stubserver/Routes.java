/*
 * Stand-in for the app's backend: the HTTP endpoints of the local replacement server.
 * Not the real service. Paths, request fields and answer fields follow the app's own request
 * classes (com.example.chatbird.http.api.*, OrderApi) and Ktor data sources (com.example.shared.*);
 * answers come from the state in Store. Payments are never completed: orders stay unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.CRC32;

import stubserver.Store.Circle;
import stubserver.Store.Friend;
import stubserver.Store.Person;
import stubserver.Store.Story;
import stubserver.Store.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import static stubserver.Store.arr;
import static stubserver.Store.nowMs;
import static stubserver.Store.nowSec;
import static stubserver.Store.o;

final class Routes {
    interface Handler {
        Object handle(Req r);
    }

    record Route(boolean open, Handler handler) { }

    static final String OK = "ok";
    static final int MAX_REWRITE_ROUND = 3;

    private final Map<String, Route> map = new HashMap<>();
    private final StubServer srv;
    private final Store st;

    Route get(String path) { return map.get(path); }

    private void open(String path, Handler h) { map.put(path, new Route(true, h)); }

    private void on(String path, Handler h) { map.put(path, new Route(false, h)); }

    static ApiError err(String code, String message) { return new ApiError(400, code, message); }

    /** A route that answers "ok" (what the app checks for) once it has changed the state. */
    private static Handler ok(java.util.function.Consumer<Req> change) {
        return r -> {
            change.accept(r);
            return OK;
        };
    }

    Routes(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
        account();
        friendsAndPersons();
        chat();
        stories();
        moments();
        shop();
        calls();
        misc();
    }

    private Person person(Req r) {
        String pid = r.s("pid") != null ? r.s("pid") : r.s("virtualPersonId") != null ? r.s("virtualPersonId") : r.s("personId");
        Person p = st.person(pid);
        if (p == null) throw err("InvalidParameter", "unknown character " + pid);
        return p;
    }

    private Friend friend(Req r, Person p) {
        Friend f = r.u.friends.get(p.pid);
        if (f == null) throw err("InvalidParameter", p.name + " is not a friend");
        return f;
    }

    private void spend(User u, int diamonds) {
        if (u.diamonds < diamonds) throw err("InsufficientDiamonds", "not enough diamonds: " + u.diamonds + " < " + diamonds);
        u.diamonds -= diamonds;
    }

    private static long day() { return nowMs() / 86_400_000L; }

    private static JsonArray page(List<JsonObject> all, int offset, int size) {
        return arr(all.subList(Math.min(offset, all.size()), Math.min(all.size(), Math.max(0, offset) + size)));
    }

    // ---- sign-in and account ----

    private JsonObject login(User u, boolean first) {
        return o("id", u.info.get("id"), "userId", u.id, "userToken", st.openSession(u), "mobile", u.mobile, "openid", null,
                "firstSignIn", first ? "1" : "0", "initialized", 1);
    }

    /** A code or one-tap sign-in: the known account, else the guest of guestToken becomes it, else a new one. */
    private JsonObject signIn(Req r, String key, String mobile) {
        User u = st.users.get(st.mobileUsers.get(key));
        boolean first = u == null;
        if (u == null) {
            User guest = st.session(r.s("guestToken"), null);
            u = guest != null && guest.guest ? guest : st.newUser(false);
            u.guest = false;
            st.deviceGuests.values().remove(u.id);
            st.mobileUsers.put(key, u.id);
        }
        u.mobile = mobile;
        if (r.s("registrationId") != null) u.info.addProperty("registrationId", r.s("registrationId"));
        return login(u, first);
    }

    private void account() {
        open("/user/guestSignIn", r -> {
            String device = r.s("deviceId");
            User u = device == null || device.isEmpty() ? null : st.users.get(st.deviceGuests.get(device));
            boolean first = u == null;
            if (u == null) {
                u = st.newUser(true);
                if (device != null && !device.isEmpty()) st.deviceGuests.put(device, u.id);
            }
            if (r.s("registrationId") != null) u.info.addProperty("registrationId", r.s("registrationId"));
            return login(u, first);
        });
        open("/user/sendVerifyCodeApp", ok(r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("\\+?\\d{6,15}")) throw err("InvalidParameter", "bad mobile number");
            String key = mobile + "@" + day();
            int n = st.smsCount.merge(key, 1, Integer::sum);
            if (n > 10) throw err("SmsDailyLimitExceeded", "too many codes today");
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            st.smsOutbox.put(mobile, code);
            StubServer.log("SMS to " + mobile + ": verification code " + code);
        }));
        open("/user/signIn", r -> {
            String mobile = r.need("mobile"), code = r.need("verifyCode");
            if (!code.equals(st.smsOutbox.get(mobile))) throw err("VerifyCodeInvalid", "wrong verification code");
            st.smsOutbox.remove(mobile);
            return signIn(r, mobile, mobile);
        });
        // One-tap login: the carrier token stands for the phone number, which the stand-in cannot look up.
        open("/user/onClickSignIn", r -> signIn(r, "one-tap:" + r.need("loginToken"), null));
        on("/user/getUserInfo", r -> r.u.info.deepCopy());
        on("/user/updateUserInfo", ok(r -> {
            String nickname = r.s("nickname");
            if (nickname != null) {
                if (nickname.isBlank()) throw err("InvalidParameter", "empty nickname");
                if (Store.sensitiveWord(nickname) != null) throw err("IllegalContent", "IllegalContent");
            }
            for (String k : List.of("nickname", "avatar", "gender", "birthday", "signature")) {
                if (r.p.has(k) && !r.p.get(k).isJsonNull()) r.u.info.add(k, r.p.get(k));
            }
            r.u.info.addProperty("updateTime", nowSec());
        }));
        on("/user/setPushStatus", ok(r -> {
            r.u.info.addProperty("enabledPush", r.i("enabled", r.u.info.get("enabledPush").getAsInt()));
            r.u.info.addProperty("enabledNotify", r.i("enabledNotify", r.u.info.get("enabledNotify").getAsInt()));
        }));
        on("/user/setVoiceSwitch", ok(r -> r.u.info.addProperty("voiceSwitch", r.i("voiceSwitch", 1))));
        on("/user/reportRegistrationId", ok(r -> r.u.info.addProperty("registrationId", r.s("registrationId"))));
        // Answers the pid of the character teen mode keeps the user with (UserViewModel reads data as that pid).
        on("/user/turnOnTeenagerMode", r -> {
            String pw = r.need("password");
            r.u.info.addProperty("teenagerMode", 1);
            r.u.info.addProperty("teenagerPassword", pw);
            r.u.info.add("teenagerModePid", r.u.info.get("virtualPersonId"));
            return r.u.info.get("teenagerModePid");
        });
        on("/user/turnOffTeenagerMode", ok(r -> {
            JsonElement pw = r.u.info.get("teenagerPassword");
            if (pw != null && !pw.isJsonNull() && !pw.getAsString().equals(r.s("password"))) throw err("IncorrectPassword", "wrong password");
            r.u.info.addProperty("teenagerMode", 0);
            r.u.info.remove("teenagerPassword");
            r.u.info.remove("teenagerModePid");
        }));
        on("/user/signOut", ok(r -> st.sessions.remove(r.token)));
        on("/user/deleteAccount", ok(r -> {
            st.closeSessions(r.u);
            st.users.remove(r.u.id);
            st.deviceGuests.values().remove(r.u.id);
            st.mobileUsers.values().remove(r.u.id);
        }));
        on("/user/shareUrl", r -> srv.httpBase() + "/files/share.png?inviter=" + r.u.id);   // ShareDialog appends "&pid=..."
        on("/user/hasPopupChallenge", r -> o("global", false, "single", false));
        on("/user/reportPopupChallenge", ok(r -> r.u.info.addProperty("popupChallengeCount", r.u.info.get("popupChallengeCount").getAsInt() + 1)));
        on("/user/getFeedbackCategories", r -> {
            List<JsonObject> list = new ArrayList<>();
            String[] names = {"Problem", "Suggestion", "Content", "Account", "Other"};
            for (int i = 0; i < names.length; i++) list.add(o("id", i + 1, "name", names[i], "priority", i + 1, "purpose", 1, "remark", ""));
            return arr(list);
        });
        // Answers "ok": FeedBackActivity opens its thank-you page only on that answer.
        on("/feedback/add", r -> {
            r.need("feedback");
            JsonObject f = r.p.deepCopy();
            f.addProperty("userId", r.u.id);
            f.addProperty("createTime", nowSec());
            st.feedback.add(f);
            return "ok";
        });
        on("/upload/virtual-person", r -> {
            if (r.files.isEmpty()) throw err("InvalidParameter", "no file");
            Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
            String key = "upload-" + st.nextId() + ".bin";
            st.files.put(key, file.getValue());
            CRC32 crc = new CRC32();
            crc.update(file.getValue());
            String url = srv.httpBase() + "/files/" + key;
            return o("fileKey", key, "fileUrl", url, "cdnUrl", url, "fileCRC64", Long.toString(crc.getValue()));
        });
    }

    // ---- circles, friends, characters ----

    private List<Person> friendsIn(User u, long circleId) {
        List<Person> list = new ArrayList<>();
        for (String pid : u.friends.keySet()) {
            Person p = st.person(pid);
            if (p != null && (circleId <= 0 || p.circleId == circleId)) list.add(p);
        }
        Comparator<Person> pinned = Comparator.comparingInt(p -> -u.friends.get(p.pid).pinTime);
        list.sort(pinned.thenComparingLong(p -> {
            JsonObject m = st.latestMessage(u, p.pid);
            return m == null ? -u.friends.get(p.pid).added : -m.get("createTime").getAsLong();
        }));
        return list;
    }

    private JsonArray persons(User u, List<Person> list) {
        JsonArray a = new JsonArray();
        for (Person p : list) a.add(st.personJson(u, p));
        return a;
    }

    private void friendsAndPersons() {
        on("/circle/getUserCircles", r -> {
            JsonArray a = new JsonArray();
            for (Circle c : st.circles.values()) a.add(st.circleJson(r.u, c));
            return a;
        });
        on("/circle/selectCircle", r -> {
            Circle c = st.circles.get(r.l("circleId", -1));
            if (c == null) throw err("InvalidParameter", "unknown circle");
            boolean first = r.u.circlesSeen.add(c.id);
            r.u.circleId = c.id;
            r.u.info.addProperty("circleId", c.id);
            r.u.info.addProperty("virtualPersonId", c.roles.get(0).pid);
            JsonObject circle = st.circleJson(r.u, c);
            return o("success", true, "message", OK, "firstSelect", first, "hasTimeEvent", false, "hasBackpackEvent", false,
                    "newEquipmentIds", new JsonArray(), "circle", circle, "role", circle.getAsJsonArray("roleList").get(0));
        });
        on("/user/listFriends", r -> persons(r.u, friendsIn(r.u, r.l("circleId", 0))));
        on("/user/addFriend", ok(r -> r.u.friends.putIfAbsent(person(r).pid, new Friend())));
        on("/user/deleteFriend", ok(r -> {
            Person p = person(r);
            r.u.friends.remove(p.pid);
            r.u.messages.remove(p.pid);
        }));
        on("/user/pinFriend", ok(r -> friend(r, person(r)).pinTime = (int) nowSec()));
        on("/user/unpinFriend", ok(r -> friend(r, person(r)).pinTime = 0));
        on("/chatPerson/list", r -> persons(r.u, new ArrayList<>(st.persons.values())));
        on("/chatPerson/searchByCircle", r -> {
            long cid = r.l("circleId", 0);
            return persons(r.u, st.persons.values().stream().filter(p -> cid <= 0 || p.circleId == cid).toList());
        });
        on("/chatPerson/getPersonDetail", r -> st.personJson(r.u, person(r)));
        on("/chatPerson/getPersonIntimacy", r -> {
            Person p = person(r);
            Friend f = r.u.friends.get(p.pid);
            double v = f == null ? 0 : f.intimacy;
            int lvl = Store.level(v);
            return o("intimacy", (int) v, "level", lvl, "levelMinIntimacy", (lvl - 1) * 100, "levelMaxIntimacy", lvl * 100, "pid", p.pid,
                    "userId", r.u.id, "remark", "Lv." + lvl, "attributes", st.attributes(r.u, p));
        });
        on("/chatPerson/getIntimacyDetail", r -> {
            Person p = person(r);
            Friend f = r.u.friends.get(p.pid);
            double v = f == null ? 0 : f.intimacy;
            // One entry per level (IntimacyAchievementBean): its intimacy range and what it unlocks,
            // stories (type 1) by their intimacy threshold and pictures (type 3) by their level.
            List<JsonObject> levels = new ArrayList<>();
            for (int level = 1; level <= 5; level++) {
                int min = (level - 1) * 100, max = level * 100, stories = 0, storiesDone = 0, pictures = 0, picturesOpen = 0;
                for (Story s : p.stories) if (s.intimacy >= min && s.intimacy < max) { stories++; if (st.storyStatus(r.u, p, s) >= 1) storiesDone++; }
                for (JsonElement e : st.pictures(r.u, p, false)) {
                    JsonObject pic = e.getAsJsonObject();
                    if (pic.get("intimacyLevel").getAsInt() != level) continue;
                    pictures++;
                    if (pic.get("isOpen").getAsBoolean()) picturesOpen++;
                }
                List<JsonObject> items = new ArrayList<>();
                if (stories > 0) items.add(o("type", 1, "name", "Stories", "total", stories, "achieved", storiesDone));
                if (pictures > 0) items.add(o("type", 3, "name", "Pictures", "total", pictures, "achieved", picturesOpen));
                levels.add(o("intimacyLevel", level, "intimacyName", "Level " + level, "intimacyMin", min, "intimacyMax", max, "achievementItems", arr(items)));
            }
            return o("intimacyLevel", Store.level(v), "intimacyValue", (int) v, "levelMaxValue", Store.level(v) * 100, "personName", p.name,
                    "achievements", arr(levels));
        });
        on("/chatPerson/getBackgroundImage", r -> st.personJson(r.u, person(r)).get("background"));
        on("/chatPerson/setFriendBackground", r -> {
            friend(r, person(r)).background = r.need("url");
            return true;
        });
        on("/chatPerson/updateVisitCount", r -> {
            Friend f = friend(r, person(r));
            f.visitCount = Math.max(f.visitCount + 1, r.i("visitCount", 0));
            return true;
        });
        on("/chatPerson/updatePopupVideo", r -> {
            friend(r, person(r)).popupVideo = 1;
            return true;
        });
        on("/chatPerson/getHintList", r -> {
            Person p = person(r);
            JsonArray a = new JsonArray();
            for (String h : p.hints) a.add(o("hint", h, "pid", p.pid, "userId", r.u.id, "clickTime", r.u.hintClicks.getOrDefault(p.pid + "|" + h, 0L)));
            return a;
        });
        on("/chatPerson/reportHintClicked", ok(r -> r.u.hintClicks.put(person(r).pid + "|" + r.need("hint"), r.l("clickTime", nowMs()))));
        on("/virtualActivity/getBannerList", r -> {
            long cid = r.l("circleId", r.u.circleId);
            Circle c = st.circles.getOrDefault(cid, st.circles.get(r.u.circleId));
            JsonArray a = new JsonArray();
            // jumpType 1: a web page (the circle's event page), 5: a character, 2: the find tab.
            int[] jumpTypes = {1, 5, 2};
            for (int i = 0; i < jumpTypes.length; i++) {
                int type = jumpTypes[i];
                a.add(o("id", (int) c.id * 10 + i + 1, "planName", c.name + " banner " + (i + 1), "priority", i + 1, "startTime", 0,
                        "endTime", Integer.MAX_VALUE, "platform", r.s("platform"), "circleId", c.id, "position", r.i("position", 1),
                        "audienceType", 0, "audience", "", "bannerImage", st.img("banner-" + c.id + "-" + i), "enabled", 1,
                        "jumpType", type, "jumpPid", type == 5 ? c.roles.get(0).pid : null, "jumpCircle", c.id,
                        "jumpTarget", type == 1 ? eventPage(c) : type == 5 ? c.roles.get(0).pid : "find", "createTime", 0, "updateTime", 0));
            }
            return a;
        });
    }

    /** A circle's event page: a web page served under /files/, which a jumpType 1 banner opens. */
    private String eventPage(Circle c) {
        String name = "event-" + c.id + ".html";
        st.files.putIfAbsent(name, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + c.name + "</title></head><body><h1>"
                + c.name + " this week</h1><p>" + c.desc + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return srv.httpBase() + "/files/" + name;
    }

    // ---- chat: history, speech, memories ----

    private void chat() {
        on("/chat/checkSensitive", r -> {
            String w = Store.sensitiveWord(r.s("content"));
            return o("isSensitive", w != null, "sensitiveWord", w, "errorMessage", w == null ? null : "Please do not send \"" + w + "\"");
        });
        // Not in the first commit (GetHistoryMessagesApi is missing): GET userId, virtualPersonId, timestamp (seconds);
        // the last page of the messages sent before timestamp (a pull for older ones sends its oldest message's time).
        on("/chatMessage/getHistoryMessages", r -> {
            Person p = person(r);
            long before = r.l("timestamp", nowSec() + 1);
            List<JsonObject> older = new ArrayList<>();
            for (JsonObject m : r.u.messages.getOrDefault(p.pid, List.of())) if (m.get("createTime").getAsLong() < before) older.add(m);
            return page(older, Math.max(0, older.size() - r.i("pageSize", 20)), r.i("pageSize", 20));
        });
        on("/chatMessage/deleteHistoryMessages", ok(r -> {
            Person p = person(r);
            JsonElement ids = r.p.get("messageIds");
            List<JsonObject> list = r.u.messages.getOrDefault(p.pid, new ArrayList<>());
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) list.removeIf(m -> m.get("messageId").getAsString().equals(id.getAsString()));
        }));
        on("/chatMessage/textToAudio", r -> {
            String text = r.need("text");
            String name = "tts-" + st.nextId() + ".wav";
            st.files.put(name, StubServer.silentWav(Math.max(1, text.length() / 8)));
            return srv.httpBase() + "/files/" + name;
        });
        // Speech is not recognised by the stand-in: the answer says what arrived.
        on("/chatMessage/audioToText", r -> {
            int size = r.files.values().stream().mapToInt(b -> b.length).sum();
            if (size == 0) throw err("InvalidParameter", "no audio");
            return "(voice message, " + size + " bytes)";
        });
        on("/emoji/emojiList", r -> {
            JsonArray a = new JsonArray();
            String[] emojis = {"😀", "😂", "😍", "😢", "😡", "👍", "🌹", "🎉"};
            for (int i = 0; i < emojis.length; i++) a.add(o("id", i + 1, "content", emojis[i], "url", st.img("emoji-" + (i + 1)), "remark", ""));
            return a;
        });
        on("/chatMemory/getMemoryList", r -> {
            List<JsonObject> list = new ArrayList<>(r.u.memories.getOrDefault(person(r).pid, List.of()));
            java.util.Collections.reverse(list);
            return page(list, r.i("offset", 0), 20);
        });
        on("/chatMemory/getUserImpression", r -> {
            Person p = person(r);
            JsonObject imp = st.impression(r.u, p.pid);
            long said = r.u.messages.getOrDefault(p.pid, List.of()).stream().filter(m -> m.get("role").getAsInt() == 0).count();
            imp.addProperty("userImpression", said == 0 ? "" : "We have talked " + said + " times.");
            imp.addProperty("impressionReason", said == 0 ? "" : "From our chats.");
            return imp;
        });
        on("/chatMemory/updateUserNickName", ok(r -> st.impression(r.u, person(r).pid).addProperty("userNickname", r.need("userNickName"))));
        on("/chatMemory/setMemorySwitch", ok(r -> st.impression(r.u, person(r).pid).addProperty("enableMemory", r.i("enableMemory", 1))));
        on("/chatMemory/clearNewFlag", ok(r -> memories(r).forEach(m -> m.addProperty("newFlag", 0))));
        on("/chatMemory/deleteMemory", ok(r -> r.u.memories.getOrDefault(person(r).pid, new ArrayList<>()).removeAll(memories(r))));
    }

    private List<JsonObject> memories(Req r) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement ids = r.p.get("ids");
        if (ids == null || !ids.isJsonArray()) return found;
        for (JsonObject m : r.u.memories.getOrDefault(person(r).pid, List.of())) {
            for (JsonElement id : ids.getAsJsonArray()) if (id.getAsInt() == m.get("id").getAsInt()) found.add(m);
        }
        return found;
    }

    // ---- stories and endings ----

    private Story story(Req r, Person p) {
        int id = r.i("storyId", -1);
        for (Story s : p.stories) if (s.id == id) return s;
        throw err("InvalidParameter", "unknown story " + id);
    }

    private int endingStatus(User u, Person p, JsonObject e) {
        Integer s = u.endingStatus.get(e.get("id").getAsInt());
        if (s != null) return s;
        for (Story story : p.stories) if (st.storyStatus(u, p, story) < 1) return 0;
        return 1;
    }

    private JsonArray endings(User u, Person p, boolean unlockedOnly) {
        JsonArray a = new JsonArray();
        for (JsonObject e : p.endings) {
            int s = endingStatus(u, p, e);
            if (unlockedOnly && s < 1) continue;
            JsonObject c = st.endingJson(u, e);
            c.addProperty("status", s);
            a.add(c);
        }
        return a;
    }

    private JsonObject rewrite(Req r) {
        Person p = person(r);
        Story s = story(r, p);
        int round = r.i("round", 1);
        String option = r.s("option") == null ? "" : r.s("option");
        if (st.storyStatus(r.u, p, s) < 1) throw err("InvalidParameter", "story is locked");
        JsonObject bean = o("storyId", s.id, "round", round, "storyScene", s.title, "originalContent", s.content, "myContent", option,
                "deltaAttributes", new JsonArray(), "endingOptions", new JsonArray(), "errorCode", "");
        if (round > MAX_REWRITE_ROUND) {
            bean.addProperty("errorCode", "INVALID_ROUND");
            bean.addProperty("storyStatus", st.storyStatus(r.u, p, s));
            return bean;
        }
        JsonObject rw = r.u.rewrites.computeIfAbsent(s.id, k -> o("times", 0));
        String content = s.content + " This time: " + option;
        boolean last = round == MAX_REWRITE_ROUND;
        // Rounds before the last answer with the next round to send (StoryRewriteFragment sends the
        // reply's round back); the last one completes the rewrite (RewriteStatus: 0 processing, 1 completed).
        if (!last) bean.addProperty("round", round + 1);
        if (last) rw.addProperty("times", rw.get("times").getAsInt() + 1);
        rw.addProperty("content", content);
        rw.addProperty("affect", "Your choice: " + option);
        rw.addProperty("change", option);
        r.u.storyStatus.put(s.id, last ? 3 : st.storyStatus(r.u, p, s));
        double total = st.raiseIntimacy(r.u, p.pid, 1);
        bean.addProperty("content", content);
        bean.addProperty("rewriteAffect", rw.get("affect").getAsString());
        bean.addProperty("rewriteChange", option);
        bean.addProperty("storyStatus", last ? 1 : 0);
        bean.add("options", last ? new JsonArray() : arr(p.hints));
        bean.add("deltaIntimacy", o("delta", 1, "levelMax", (double) Store.level(total) * 100, "total", total));
        return bean;
    }

    private void stories() {
        on("/story/getStoryLineByPid", r -> {
            Person p = person(r);
            JsonArray stories = new JsonArray();
            for (Story s : p.stories) stories.add(st.storyJson(r.u, p, s));
            return o("pid", p.pid, "stories", stories, "endings", endings(r.u, p, false));
        });
        on("/story/resetStoryLine", ok(r -> {
            Person p = person(r);
            for (Story s : p.stories) {
                r.u.storyStatus.remove(s.id);
                r.u.rewrites.remove(s.id);
                for (JsonObject f : s.fragments) r.u.fragmentsDone.remove(f.get("id").getAsInt());
            }
            for (JsonObject e : p.endings) r.u.endingStatus.remove(e.get("id").getAsInt());
        }));
        on("/story/reportStoryStatus", ok(r -> {
            Person p = person(r);
            r.u.storyStatus.put(story(r, p).id, r.i("status", 2));
        }));
        on("/story/getEndingOptions", r -> {
            Person p = person(r);
            return endings(r.u, p, true);
        });
        on("/story/selectEnding", r -> {
            Person p = person(r);
            int id = r.i("endingId", -1);
            for (JsonObject e : p.endings) {
                if (e.get("id").getAsInt() != id) continue;
                if (endingStatus(r.u, p, e) < 1) throw err("InvalidParameter", "ending is locked");
                for (JsonObject other : p.endings) if (r.u.endingStatus.getOrDefault(other.get("id").getAsInt(), 0) == 2) r.u.endingStatus.put(other.get("id").getAsInt(), 1);
                r.u.endingStatus.put(id, 2);
                return st.endingJson(r.u, e);
            }
            throw err("InvalidParameter", "unknown ending " + id);
        });
        on("/story/rewriteStory", this::rewrite);
        on("/story/rewriteStorySse", r -> new StubServer.Sse(List.of(rewrite(r))));
    }

    // ---- moments (time events) and comments ----

    private List<JsonObject> commentsOf(User u, int eventId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.comments) if (c.get("eventId").getAsInt() == eventId && u.id.equals(c.get("ownerId").getAsString())) list.add(c);
        return list;
    }

    private void moments() {
        on("/achievement/timeEvents", r -> {
            long cid = r.l("circleId", r.u.circleId);
            int type = r.i("type", -1), size = r.i("pageSize", 10), pageNum = Math.max(1, r.i("pageNum", 1));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.moments) {
                if ((cid > 0 && m.get("circleId").getAsLong() != cid) || (type != -1 && m.get("type").getAsInt() != type)) continue;
                JsonObject c = m.deepCopy();
                List<JsonObject> comments = commentsOf(r.u, m.get("id").getAsInt());
                c.addProperty("commentCount", comments.size());
                c.add("comments", arr(comments));
                list.add(c);
            }
            list.sort(Comparator.comparingLong(m -> -m.get("publishTime").getAsLong()));
            return page(list, (pageNum - 1) * size, size);
        });
        on("/time-event-comment/publish", r -> {
            int eventId = r.i("eventId", -1);
            JsonObject event = st.moments.stream().filter(m -> m.get("id").getAsInt() == eventId).findFirst()
                    .orElseThrow(() -> err("InvalidParameter", "unknown event " + eventId));
            String content = r.need("content");
            if (Store.sensitiveWord(content) != null) throw err("IllegalContent", "IllegalContent");
            String nick = r.u.info.get("nickname").getAsString(), avatar = r.u.info.get("avatar").getAsString();
            Person p = st.person(event.get("pid").getAsString());
            boolean toUser = r.s("replyToId") != null && !r.s("replyToId").equals(p.pid);
            JsonObject mine = o("id", st.nextId(), "eventId", eventId, "circleId", event.get("circleId"), "content", content, "role", 0,
                    "authorId", r.u.id, "authorNickname", nick, "authorAvatar", avatar, "replyToId", r.s("replyToId"),
                    "replyToRole", r.i("replyToRole", -1), "replyToNickname", toUser ? nick : p.name, "isRead", 1,
                    "createTime", nowMs(), "updateTime", nowMs(), "ownerId", r.u.id);
            JsonObject reply = o("id", st.nextId(), "eventId", eventId, "circleId", event.get("circleId"), "content", content, "role", 1,
                    "authorId", p.pid, "authorNickname", p.name, "authorAvatar", st.img("avatar-" + p.pid), "replyToId", r.u.id,
                    "replyToRole", 0, "replyToNickname", nick, "isRead", 0, "createTime", nowMs() + 1, "updateTime", nowMs() + 1, "ownerId", r.u.id);
            st.comments.add(mine);
            st.comments.add(reply);
            srv.socket.push(r.u.id, o("messageType", "EVENT_COMMENT", "userId", r.u.id, "data", reply));
            return mine;
        });
        on("/time-event-comment/comment-list", r -> {
            long cid = r.l("circleId", r.u.circleId), before = r.l("timestamp", nowMs() + 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.comments) {
                if (r.u.id.equals(c.get("ownerId").getAsString()) && c.get("circleId").getAsLong() == cid && c.get("createTime").getAsLong() < before) list.add(c);
            }
            list.sort(Comparator.comparingLong(c -> -c.get("createTime").getAsLong()));
            return page(list, 0, r.i("pageSize", 10));
        });
        on("/time-event-comment/mark-read", ok(r -> {
            int id = r.i("commentId", -1);
            for (JsonObject c : st.comments) if (c.get("id").getAsInt() == id && r.u.id.equals(c.get("ownerId").getAsString())) c.addProperty("isRead", 1);
        }));
        on("/circle/getCircleRedDotStatus", r -> {
            JsonArray a = new JsonArray();
            for (Circle c : st.circles.values()) {
                boolean unread = st.comments.stream().anyMatch(x -> r.u.id.equals(x.get("ownerId").getAsString())
                        && x.get("circleId").getAsLong() == c.id && x.get("isRead").getAsInt() == 0);
                a.add(o("id", c.id, "userId", r.u.id, "circleId", c.id, "commentRedDotStatus", unread ? 1 : 0, "createTime", 0, "updateTime", nowSec()));
            }
            return a;
        });
        on("/circle/cancelEventCommentRedDot", r -> {
            long cid = r.l("circleId", r.u.circleId);
            for (JsonObject c : st.comments) if (r.u.id.equals(c.get("ownerId").getAsString()) && c.get("circleId").getAsLong() == cid) c.addProperty("isRead", 1);
            return true;
        });
        on("/time-event-comment/claim-daily-reward", r -> {
            if (r.u.rewardDay == day()) throw err("RequestLimitExceeded", "today's reward is already claimed");
            r.u.rewardDay = day();
            r.u.diamonds += Store.DAILY_REWARD;
            return Store.DAILY_REWARD;
        });
        on("/achievement/getPopularity", r -> {
            long cid = r.l("circleId", r.u.circleId);
            int pop = popularity(r.u, cid), lvl = 1 + pop / 100;
            JsonArray subs = new JsonArray();
            for (Person p : friendsIn(r.u, cid)) subs.add(o("id", p.roleId, "circleId", cid, "dimension", p.name,
                    "popularity", (int) r.u.friends.get(p.pid).intimacy, "userId", r.u.id, "createTime", 0, "updateTime", nowSec()));
            return o("popularity", pop, "minScore", (lvl - 1) * 100, "maxScore", lvl * 100, "circleId", cid, "level", lvl,
                    "figureUrl", st.img("figure-" + lvl), "subPopularityList", subs, "title", "Level " + lvl);
        });
        on("/achievement/getProgress", r -> {
            JsonObject rose = st.productByCode("10011");
            JsonArray a = new JsonArray();
            for (int lvl = 1; lvl <= 3; lvl++) a.add(o("level", lvl, "popularity", lvl * 100, "awards", arr(List.of(o("count", lvl,
                    "name", rose.get("productName"), "pid", "", "productCode", rose.get("productCode"), "productIcon", rose.get("productIcon"), "type", 3)))));
            return a;
        });
        on("/achievement/ranking", r -> {
            long cid = r.l("circleId", r.u.circleId);
            List<User> all = new ArrayList<>(st.users.values());
            all.removeIf(u -> u.circleId != cid && !u.circlesSeen.contains(cid)); // a circle ranks the users who are or were in it
            all.sort(Comparator.comparingInt(u -> -popularity(u, cid)));
            JsonArray a = new JsonArray();
            for (int i = 0; i < all.size(); i++) {
                User u = all.get(i);
                int score = popularity(u, cid);
                a.add(o("userId", u.id, "nickName", u.info.get("nickname"), "avatar", u.info.get("avatar"), "circleId", cid, "ranking", i + 1,
                        "scores", score, "diffScores", i == 0 ? 0 : popularity(all.get(i - 1), cid) - score, "rankingChange", 0,
                        "rankingChangeTips", "", "rankingPercent", 1.0 - (double) i / all.size(), "rankingPercentTips", "",
                        "showTopLine", i > 0, "showBottomLine", i < all.size() - 1, "showMoreIcon", false));
            }
            return a;
        });
        on("/achievement/highlight", r -> new JsonArray());
    }

    private int popularity(User u, long circleId) {
        int sum = u.popularity.getOrDefault(circleId, 0);
        for (Person p : friendsIn(u, circleId)) sum += (int) u.friends.get(p.pid).intimacy;
        return sum;
    }

    // ---- goods, diamonds, backpack, pictures, orders ----

    private void addGoods(User u, JsonObject product, int count) {
        int amount = product.get("quantity").getAsInt() * count, type = product.get("type").getAsInt();
        if (type == 9) u.paidCall += amount;
        else if (type == 8) u.paidSleep += amount;
        else u.backpack.merge(product.get("id").getAsInt(), amount, Integer::sum);
    }

    private JsonObject buy(User u, int productId, int count) {
        JsonObject product = st.product(productId);
        if (product == null || product.get("currency").getAsInt() != 2) throw err("InvalidParameter", "unknown prop " + productId);
        if (count <= 0) throw err("InvalidParameter", "count must be positive");
        spend(u, product.get("price").getAsInt() * count);
        addGoods(u, product, count);
        return product;
    }

    /** Uses props from the backpack on a character: each one adds 10 intimacy; on the user (empty pid), 10 popularity in the circle. */
    private int applyProps(Req r, int count) {
        int equipmentId = r.i("equipmentId", -1);
        int have = r.u.backpack.getOrDefault(equipmentId, 0);
        if (count <= 0 || have < count) throw err("InvalidParameter", "not enough of prop " + equipmentId);
        // MemberRepository.applyEquipment sends the character id as userId and the user id as pid;
        // BackpackUsePropDialogHolder.useProp sends an empty pid: the prop is used on the user.
        boolean self = "".equals(r.s("pid"));
        Person p = st.person(r.s("pid")) != null ? st.person(r.s("pid")) : st.person(r.s("userId"));
        if (p == null && !self) throw err("InvalidParameter", "unknown character");
        r.u.backpack.put(equipmentId, have - count);
        if (self) r.u.popularity.merge(r.l("circleId", r.u.circleId), 10 * count, Integer::sum);
        else st.raiseIntimacy(r.u, p.pid, 10.0 * count);
        return have - count;
    }

    private JsonObject picture(Person p, String url) {
        for (JsonObject pic : p.pictures) if (pic.get("url").getAsString().equals(url)) return pic;
        throw err("InvalidParameter", "unknown picture");
    }

    private List<JsonObject> openPictures(User u, long circleId) {
        List<JsonObject> list = new ArrayList<>();
        for (Person p : friendsIn(u, circleId)) {
            for (JsonElement e : st.pictures(u, p, false)) if (e.getAsJsonObject().get("isOpen").getAsBoolean()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private void shop() {
        on("/userMember/getProductList", r -> {
            int type = r.i("type", 2);
            List<JsonObject> list = st.products.stream().filter(p -> p.get("type").getAsInt() == type).toList();
            boolean purchased = r.u.orders.stream().anyMatch(o -> o.get("success").getAsInt() == 1 && o.get("type").getAsInt() == type);
            return o("type", type, "hasPurchased", purchased, "productList", arr(list));
        });
        on("/userMember/getProductByCode", r -> {
            JsonObject p = st.productByCode(r.need("productCode"));
            if (p == null) throw err("InvalidParameter", "unknown product " + r.s("productCode"));
            return p;
        });
        on("/userMember/getPopularityProduct", r -> arr(st.products.stream().filter(p -> p.get("type").getAsInt() == 7).toList()));
        on("/userMember/queryDiamond", r -> r.u.diamonds);
        // Payment is not a service the stand-in completes: the order is created and stays unpaid.
        on("/userMember/preOrder", r -> {
            JsonObject product = st.product(r.i("productId", -1));
            if (product == null || product.get("currency").getAsInt() != 1) throw err("InvalidParameter", "unknown product");
            String orderId = "SO" + nowMs() + st.nextId(), payType = r.s("payType") == null ? "" : r.s("payType");
            r.u.orders.add(0, o("orderId", orderId, "productId", product.get("id"), "productName", product.get("productName"),
                    "productIcon", product.get("productIcon"), "type", product.get("type"), "quantity", product.get("quantity"),
                    "amount", product.get("price"), "payType", payType, "success", 0, "status", "UNPAID", "createTime", nowSec()));
            // Fields of OrderApi.Bean.DataDTO: the WeChat (appid, partnerid, prepayid...) and Alipay (app_id, biz_content...) order parameters.
            return o("out_trade_no", orderId, "trade_no", orderId, "appid", "stub-app", "app_id", "stub-app", "partnerid", "stub-merchant",
                    "prepayid", "prepay-" + orderId, "package", "Sign=WXPay", "noncestr", Store.newToken(), "timestamp", String.valueOf(nowSec()),
                    "sign", "unsigned", "sign_type", "NONE", "biz_content", Store.GSON.toJson(o("out_trade_no", orderId, "total_amount", product.get("price"))));
        });
        // Not in the first commit (GetOrderListApi is missing): GET userId.
        on("/userMember/getOrderList", r -> arr(r.u.orders));
        on("/equipment/purchaseEquipment", ok(r -> buy(r.u, r.i("productId", -1), r.i("count", 1))));
        // The backpack's buy dialog (PropBuyDialogBuilder) sends the current circle's id: the circle's popularity prop (type 7) is bought.
        on("/equipment/purchasePopularityEquipment", r -> {
            if (!st.circles.containsKey((long) r.i("circleId", -1))) throw err("InvalidParameter", "unknown circle");
            JsonObject product = buy(r.u, st.products.stream().filter(p -> p.get("type").getAsInt() == 7).findFirst().get().get("id").getAsInt(), r.i("count", 1));
            JsonArray items = st.backpack(r.u, product.get("type").getAsInt());
            for (JsonElement e : items) if (e.getAsJsonObject().get("productId").getAsInt() == product.get("id").getAsInt()) return e;
            return null;
        });
        // The chat's ChatPropsViewModel reads data as the intimacy the props added (> 0 = used).
        on("/equipment/applyEquipment", r -> {
            int count = r.i("count", 1);
            applyProps(r, count);
            return 10 * count;
        });
        on("/equipment/applyEquipment/v2", r -> {
            int count = r.i("count", 1), left = applyProps(r, count);
            boolean self = "".equals(r.s("pid"));
            String added = self ? "popularity" : "intimacy";
            // UsePropResultDialog shows two effects: the intimacy (on the user: popularity) added and the prop's own (its name).
            return o("count", left, "errorCode", "", "errorMessage", "", "effects", arr(List.of(o("attribute", added,
                    "delta", 10 * count, "message", (self ? "Popularity +" : "Intimacy +") + 10 * count, "icon", st.img("effect-" + added)),
                    o("attribute", "prop", "delta", count, "message", st.product(r.i("equipmentId", -1)).get("productName").getAsString() + " x" + count,
                    "icon", st.img("effect-prop")))));
        });
        // Not in the first commit (GetEquipmentsByTypeApi is missing): GET type.
        on("/equipment/getEquipmentsByType", r -> st.backpack(r.u, r.s("type") == null ? null : r.i("type", 0)));
        on("/achievement/getBackpack", r -> {
            // The backpack screen reads the diamond balance from the diamond (type 2) entry.
            JsonArray items = st.backpack(r.u, null);
            items.add(o("id", 0, "productId", 0, "name", "Diamonds", "type", 2, "value", r.u.diamonds, "userId", r.u.id));
            return items;
        });
        // Not in the first commit (QueryStaminaApi is missing): GET, chat stamina and assist replies left.
        on("/user/queryStamina", r -> {
            JsonObject stamina = st.productByCode("ChatStamina"), assist = st.productByCode("AssistReplyStamina");
            return o("chatStamina", r.u.freeStamina + r.u.backpack.getOrDefault(stamina.get("id").getAsInt(), 0),
                    "assistReplyStamina", r.u.backpack.getOrDefault(assist.get("id").getAsInt(), 0));
        });
        on("/picture/getPicturesGroupByCircle", r -> {
            JsonArray a = new JsonArray();
            for (Circle c : st.circles.values()) a.add(o("circleId", c.id, "circleName", c.name, "pictureList", arr(openPictures(r.u, c.id))));
            return a;
        });
        on("/picture/pictureRecordList", r -> arr(openPictures(r.u, 0)));
        on("/picture/purchasePicture", ok(r -> {
            Person p = person(r);
            JsonObject pic = picture(p, r.need("pictureUrl"));
            String url = pic.get("url").getAsString();
            if (pic.get("price").getAsInt() > 0 && !r.u.boughtPictures.contains(url)) {
                spend(r.u, pic.get("price").getAsInt());
                r.u.boughtPictures.add(url);
            }
        }));
        on("/picture/getAlbumPictures", r -> {
            Map<Integer, JsonArray> byLevel = new java.util.TreeMap<>();
            for (JsonElement e : st.pictures(r.u, person(r), false)) {
                byLevel.computeIfAbsent(e.getAsJsonObject().get("intimacyLevel").getAsInt(), k -> new JsonArray()).add(e);
            }
            JsonArray a = new JsonArray();
            byLevel.forEach((lvl, pics) -> a.add(o("intimacyLevel", lvl, "pictureList", pics)));
            return a;
        });
        on("/picture/clearNewFlag", ok(r -> {
            if (r.s("url") != null) r.u.seenPictures.add(r.s("url"));
            JsonElement urls = r.p.get("urls");
            if (urls != null && urls.isJsonArray()) urls.getAsJsonArray().forEach(u -> r.u.seenPictures.add(u.getAsString()));
        }));
    }

    // ---- voice calls and companion mode ----

    private JsonObject startCall(Req r) {
        Person p = person(r);
        if (r.u.call != null && !r.u.call.get("pid").getAsString().equals(p.pid)) throw err("InVoiceCall", "already in a call");
        if (r.u.freeCall + r.u.paidCall <= 0) throw err("InsufficientVoiceCallTime", "no call time left");
        if (r.u.call == null) {
            // Answering or calling back an incoming call (answerCall / callback: callId, answerPushCall: pushId) takes up its id.
            int pushed = r.i("callId", r.i("pushId", -1));
            int id = r.u.pushedCalls.remove(pushed, p.pid) ? pushed : st.nextId();
            r.u.call = o("callId", id, "pid", p.pid, "start", nowMs(), "messages", new JsonArray());
            r.u.calls.add(r.u.call);
        }
        return o("callId", r.u.call.get("callId"), "pid", p.pid, "freeDuration", r.u.freeCall, "paidDuration", r.u.paidCall);
    }

    private JsonObject session(User u, long id) {
        for (List<JsonObject> list : List.of(u.calls, u.accompanies)) for (JsonObject s : list) if (s.get("callId").getAsLong() == id) return s;
        return null;
    }

    private static JsonArray after(JsonObject session, long messageId) {
        JsonArray a = new JsonArray();
        if (session != null) for (JsonElement m : session.getAsJsonArray("messages")) if (m.getAsJsonObject().get("id").getAsLong() > messageId) a.add(m);
        return a;
    }

    private JsonObject accompanyModel(User u, Person p, int mode) {
        return o("userId", u.id, "pid", p.pid, "accompanyMode", mode, "topic", u.accompany == null ? 1 : u.accompany.get("topic").getAsInt(),
                "backgroundImage", o("baseImage", st.img("accompany-" + mode + "-" + p.pid), "cutoutImage", st.img("cutout-" + p.pid), "customized", false));
    }

    private static final String[] SLEEP_TOPICS = {"Forest rain", "Ocean waves", "Starry night"};

    private void calls() {
        on("/voiceCall/getVoiceCallDuration", r -> o("freeDuration", r.u.freeCall, "paidDuration", r.u.paidCall));
        on("/voiceCall/startCall", this::startCall);
        on("/voiceCall/callback", this::startCall);
        on("/voiceCall/answerCall", this::startCall);
        on("/voiceCall/answerPushCall", this::startCall);
        on("/voiceCall/rejectPushCall", r -> o("callId", null, "freeDuration", r.u.freeCall, "paidDuration", r.u.paidCall));
        on("/voiceCall/stopCall", r -> {
            JsonObject call = r.u.call;
            if (call == null || call.get("callId").getAsLong() != r.l("callId", -1)) return o("callId", r.l("callId", -1), "duration", 0);
            int used = r.i("duration", (int) ((nowMs() - call.get("start").getAsLong()) / 1000));
            int free = Math.min(used, r.u.freeCall);
            r.u.freeCall -= free;
            r.u.paidCall = Math.max(0, r.u.paidCall - (used - free));
            r.u.call = null;
            // The ended call comes to the chat as a VOICE_CALL card (status 4) whose id and duration open its record.
            String card = Store.GSON.toJson(o("id", call.get("callId"), "status", 4, "duration", used));
            srv.socket.push(r.u.id, st.addMessage(r.u, call.get("pid").getAsString(), String.valueOf(st.nextId()), null, "VOICE_CALL", card, 2));
            return o("callId", call.get("callId"), "duration", used);
        });
        on("/voiceCall/getVoiceCallMessages", r -> after(session(r.u, r.l("callId", -1)), r.l("offset", 0)));
        on("/accompany/checkAvailable", r -> r.u.friends.containsKey(person(r).pid));
        on("/accompany/startAccompany", r -> {
            Person p = person(r);
            int mode = r.i("accompanyMode", 1);
            if (mode == 3 && r.u.freeSleep + r.u.paidSleep <= 0) throw err("InsufficientTime", "no companion time left");
            r.u.accompany = o("callId", st.nextId(), "pid", p.pid, "mode", mode, "topic", 1, "status", 1, "start", nowMs(), "messages", new JsonArray());
            r.u.accompanies.add(r.u.accompany);
            return accompanyModel(r.u, p, mode);
        });
        on("/accompany/switchMode", r -> {
            Person p = person(r);
            int mode = r.i("accompanyMode", 1);
            if (r.u.accompany == null) throw err("InvalidParameter", "no companion session");
            r.u.accompany.addProperty("mode", mode);
            return accompanyModel(r.u, p, mode);
        });
        on("/accompany/stopAccompany", r -> {
            Person p = person(r);
            JsonObject s = r.u.accompany;
            int seconds = s == null ? 0 : (int) ((nowMs() - s.get("start").getAsLong()) / 1000);
            if (s != null && s.get("mode").getAsInt() == 3) {
                int free = Math.min(seconds, r.u.freeSleep);
                r.u.freeSleep -= free;
                r.u.paidSleep = Math.max(0, r.u.paidSleep - (seconds - free));
            }
            r.u.accompany = null;
            if (s != null) endedAccompany(r.u, p, s, seconds);
            return o("userId", r.u.id, "pid", p.pid, "accompanyMode", r.i("accompanyMode", s == null ? 1 : s.get("mode").getAsInt()), "duration", seconds);
        });
        on("/accompany/pauseAccompany", r -> pause(r, 2));
        on("/accompany/resumeAccompany", r -> pause(r, 1));
        on("/accompany/getBackgroundImage", r -> accompanyModel(r.u, person(r), r.i("accompanyMode", 1)).get("backgroundImage"));
        on("/accompany/getBackgroundMusic", r -> st.audio("music-" + person(r).pid));
        on("/accompany/getIntimacyIncrFlag", r -> {
            person(r);
            JsonObject s = r.u.accompany;
            if (s == null) return false;
            for (JsonElement m : s.getAsJsonArray("messages")) if (m.getAsJsonObject().get("role").getAsInt() == 0) return true;
            return false;
        });
        on("/accompany/getSleepRemainingTime", r -> o("freeRemainingTime", r.u.freeSleep, "paidRemainingTime", r.u.paidSleep));
        on("/accompany/getTopicList", r -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < SLEEP_TOPICS.length; i++) a.add(o("id", i + 1, "topicName", SLEEP_TOPICS[i], "enabled", 1, "createTime", 0, "updateTime", 0));
            return a;
        });
        on("/accompany/switchTopic", r -> {
            Person p = person(r);
            int topic = r.i("topic", 1);
            if (r.u.accompany != null) r.u.accompany.addProperty("topic", topic);
            return o("pid", p.pid, "topic", topic, "success", true);
        });
        on("/accompany/switchStory", r -> {
            Person p = person(r);
            int topic = Math.floorMod(r.i("topic", 1) - 1, SLEEP_TOPICS.length);
            return o("audioUrl", st.audio("sleep-" + (topic + 1) + "-" + p.pid), "textContent", p.name + " tells a story: " + SLEEP_TOPICS[topic] + ".");
        });
        on("/accompany/getAccompanyMessage", r -> after(session(r.u, r.l("accompanyId", -1)), r.l("messageId", 0)));
    }

    /** An ended companion session comes to the chat as an ACCOMPANY card whose id opens its record. */
    private void endedAccompany(User u, Person p, JsonObject session, int seconds) {
        String card = Store.GSON.toJson(o("id", session.get("callId"), "duration", seconds));
        srv.socket.push(u.id, st.addMessage(u, p.pid, String.valueOf(st.nextId()), null, "ACCOMPANY", card, 2));
    }

    private JsonObject pause(Req r, int status) {
        person(r);
        if (r.u.accompany != null) r.u.accompany.addProperty("status", status);
        return o("userId", r.u.id, "accompanyMode", r.i("accompanyMode", 1), "status", status);
    }

    // ---- app status, reports, upgrade, launch image, ad attribution ----

    private Object record(Req r, String kind) {
        JsonObject rep = r.p.deepCopy();
        rep.addProperty("kind", kind);
        rep.addProperty("userId", r.u == null ? null : r.u.id);
        rep.addProperty("time", nowMs());
        st.reports.add(rep);
        return OK;
    }

    private void misc() {
        on("/app/reportAppStatus", r -> record(r, "appStatus"));
        open("/app/upgrade", r -> st.release);   // the newest release: the app's own version until a newer one is published
        open("/app/getLaunchImage", r -> st.img("launch"));
        open("/advertisement/getNeedReportChannel", r -> new JsonArray());
        for (String path : List.of("getAdvByOaid", "getBlblUserInfo", "getByteDanceUserInfo", "getEmiAdvByOaidOrImei", "getHonorAdvByOaid",
                "getHwUserInfo", "getKsUserInfo", "getOppoUserInfo", "getVivoUserInfo")) {
            open("/advertisement/" + path, r -> null);   // no attribution record for this device
        }
        for (String path : List.of("reportBlblAdvEvent", "reportByteDanceAdvEvent", "reportEmiAdvEvent", "reportHonorAdvEvent",
                "reportHwAdvEvent", "reportKsAdvEvent", "reportOppoAdvEvent", "reportVivoAdvEvent")) {
            open("/advertisement/" + path, r -> record(r, path));
        }
        // ReportRepository.ReportService: analytics events, GET basicInfo and dataInfo (JSON), on the report host.
        open("/frontreport/custom", r -> record(r, "frontreport"));
    }
}
