/*
 * Stand-in for the app's chat websocket (plain ws on 127.0.0.1). Not the real service: the
 * characters' AI is not rebuilt. It answers "ping" with "pong", and answers each chat frame the
 * app sends (AppSocketClient / SocketMsgManager / WebSocketController) with a reply frame made
 * from what was sent, in the shape the app dispatches to its chat handlers
 * (chatMode 1 while a voice call or companion session with that character runs, else 0).
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubserver.Store.o;

final class ChatSocket extends WebSocketServer {
    private final StubServer srv;
    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);

    ChatSocket(StubServer srv, InetSocketAddress address) {
        super(address);
        this.srv = srv;
        this.store = srv.store;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Store.User u;
        synchronized (store) {
            u = store.session(handshake.getFieldValue(StubServer.HEADER_TOKEN), handshake.getFieldValue(StubServer.HEADER_USER_ID));
        }
        if (u == null) {
            StubServer.log("ws open refused: AuthFailure");
            conn.close(4001, "AuthFailure");
            return;
        }
        conn.setAttachment(u.id);
        StubServer.log("ws open for " + u.id + " (reconnect " + handshake.getFieldValue("reconnect") + ")");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        StubServer.log("ws closed " + code + " " + reason);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StubServer.log("ws error " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        if ("ping".equalsIgnoreCase(text.trim())) {
            conn.send("pong");
            return;
        }
        List<JsonObject> out;
        synchronized (store) {
            Store.User u = user(conn);
            if (u == null) return;
            JsonObject in;
            try {
                in = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                StubServer.log("ws frame is not JSON: " + text);
                return;
            }
            out = reply(u, in);
        }
        for (JsonObject frame : out) conn.send(Store.GSON.toJson(frame));
    }

    /**
     * Binary voice frame as SocketMsgManager.assemblyVoiceMessage builds it: 32-byte message id,
     * int 1 (audio), long duration, the character id, then the audio bytes.
     */
    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            Store.User u = user(conn);
            if (u == null || bytes.remaining() < 44) return;
            byte[] id = new byte[32];
            bytes.get(id);
            int kind = bytes.getInt();
            long duration = bytes.getLong();
            byte[] rest = new byte[bytes.remaining()];
            bytes.get(rest);
            String tail = new String(rest, StandardCharsets.ISO_8859_1), pid = null;
            for (String known : store.persons.keySet()) if (tail.startsWith(known) && (pid == null || known.length() > pid.length())) pid = known;
            if (pid == null || kind != 1) {
                StubServer.log("ws voice frame for an unknown character");
                return;
            }
            String messageId = new String(id, StandardCharsets.US_ASCII);
            byte[] audio = java.util.Arrays.copyOfRange(rest, pid.length(), rest.length);
            store.files.put("voice-" + messageId + ".mp3", audio);
            store.addMessage(u, pid, messageId, null, "AUDIO", store.srv.httpBase() + "/files/voice-" + messageId + ".mp3", 0);
            record(u, pid, "(voice message)", 0);
            String content = "I heard your voice message (" + Math.max(1, duration / 1000) + " s, " + audio.length + " bytes).";
            out.add(spokenReply(u, pid, messageId, content, 0));
            out.addAll(afterUserMessage(u, pid, "a voice message"));
        }
        for (JsonObject frame : out) conn.send(Store.GSON.toJson(frame));
    }

    private Store.User user(WebSocket conn) {
        String id = conn.getAttachment();
        return id == null ? null : store.users.get(id);
    }

    private List<JsonObject> reply(Store.User u, JsonObject in) {
        String type = str(in, "messageType"), pid = str(in, "virtualPersonId"), messageId = str(in, "messageId"), content = str(in, "content");
        List<JsonObject> out = new ArrayList<>();
        Store.Person p = store.person(pid);
        if (p == null) {
            StubServer.log("ws frame for unknown character " + pid);
            return out;
        }
        // ChatTextMessageModel: chatMode 1 = companion mode, 0 = normal chat. Replies inside a running
        // voice call or companion session with this character are not normal chat.
        int chatMode = inSession(u.call, pid) || inSession(u.accompany, pid) ? 1 : 0;
        if (bool(in, "assistHint")) {
            JsonObject r = textReply(u, pid, messageId, "", chatMode);
            r.addProperty("assistHint", true);
            r.add("choices", Store.arr(recentUserTexts(u, pid, p)));
            out.add(r);
            return out;
        }
        if (bool(in, "assistReply")) {
            List<String> recent = recentUserTexts(u, pid, p);
            JsonObject r = textReply(u, pid, messageId, recent.get(recent.size() - 1), chatMode);
            r.addProperty("assistPid", pid);
            r.addProperty("role", 0);
            out.add(r);
            return out;
        }
        if ("STORY_FRAGMENT".equals(type)) {
            JsonObject q = JsonParser.parseString(content == null ? "{}" : content).getAsJsonObject();
            int fragmentId = q.has("fragmentId") ? q.get("fragmentId").getAsInt() : -1;
            for (Store.Story s : p.stories) {
                for (JsonObject f : s.fragments) {
                    if (f.get("id").getAsInt() != fragmentId) continue;
                    u.fragmentsDone.add(fragmentId);
                    JsonObject c = o("id", fragmentId, "title", f.get("title"), "age", f.get("age"), "content", f.get("content"),
                            "icon", f.get("icon"), "recordId", s.id);
                    JsonObject r = textReply(u, pid, messageId, Store.GSON.toJson(c), chatMode);
                    r.addProperty("messageType", "STORY_FRAGMENT");
                    r.addProperty("role", 2);
                    store.addMessage(u, pid, r.get("messageId").getAsString(), messageId, "STORY_FRAGMENT", r.get("content").getAsString(), 2);
                    out.add(r);
                }
            }
            return out;
        }
        if (content == null || content.isEmpty()) return out;
        // A chat message uses free stamina first, then bought stamina from the backpack.
        if (u.freeStamina > 0) u.freeStamina--;
        else u.backpack.computeIfPresent(store.productByCode("ChatStamina").get("id").getAsInt(), (k, left) -> Math.max(0, left - 1));
        store.addMessage(u, pid, messageId == null ? newId() : messageId, null, "EMOJI".equals(type) ? "EMOJI" : "TEXT", content, 0);
        record(u, pid, content, 0);
        out.add(spokenReply(u, pid, messageId, content, chatMode));
        out.addAll(afterUserMessage(u, pid, content));
        if (!"EMOJI".equals(type) && textRoundsToday(u, pid) == 10) out.add(incomingCall(u, pid));
        return out;
    }

    private static long textRoundsToday(Store.User u, String pid) {
        long today = Store.nowSec() / 86400;
        return u.messages.get(pid).stream().filter(m -> m.get("role").getAsInt() == 0 && "TEXT".equals(m.get("messageType").getAsString())
                && m.get("createTime").getAsLong() / 86400 == today).count();
    }

    /** The day's tenth TEXT round with a character brings its call (VOICE_CALL, status 1, pushed only); answering or calling back takes up its id. */
    private JsonObject incomingCall(Store.User u, String pid) {
        int callId = store.nextId();
        u.pushedCalls.put(callId, pid);
        return o("messageId", newId(), "virtualPersonId", pid, "userId", u.id, "messageType", "VOICE_CALL",
                "content", Store.GSON.toJson(o("id", callId, "status", 1)), "role", 2, "createTime", Store.nowSec());
    }

    /** The character's reply frame (ChatTextMessageModel / TextReplyDataModel fields). */
    private static JsonObject textReply(Store.User u, String pid, String requestId, String content, int chatMode) {
        return o("messageType", "TEXT", "messageId", newId(), "requestMessageId", requestId, "requestId", requestId,
                "virtualPersonId", pid, "userId", u.id, "content", content, "role", 1, "chatMode", chatMode,
                "assistHint", false, "createTime", Store.nowSec());
    }

    /** A plain reply that the character says: kept in the history and in a running call's transcript. */
    private JsonObject spokenReply(Store.User u, String pid, String requestId, String content, int chatMode) {
        JsonObject r = textReply(u, pid, requestId, content, chatMode);
        store.addMessage(u, pid, r.get("messageId").getAsString(), requestId, "TEXT", content, 1);
        record(u, pid, content, 1);
        return r;
    }

    private static boolean inSession(JsonObject session, String pid) {
        return session != null && pid.equals(session.get("pid").getAsString());
    }

    /** Keeps the transcript of a running voice call or companion session with this character. */
    private void record(Store.User u, String pid, String content, int role) {
        for (JsonObject session : new JsonObject[]{u.call, u.accompany}) {
            if (!inSession(session, pid)) continue;
            session.getAsJsonArray("messages").add(o("id", store.nextId(), "callId", session.get("callId"), "content", content,
                    "role", role, "createTime", Store.nowSec()));
        }
    }

    /** What a chat message changes besides the reply: memories (pushed as MEMORY_NEW) and intimacy (pushed as INTIMACY_UPDATE). */
    private List<JsonObject> afterUserMessage(Store.User u, String pid, String text) {
        List<JsonObject> out = new ArrayList<>();
        // NewMemoryUpdateModel: the memory page of this character refreshes on it.
        if (store.addMemory(u, pid, text)) out.add(o("messageType", "MEMORY_NEW", "userId", u.id, "virtualPersonId", pid));
        if (u.friends.containsKey(pid)) {
            double total = store.raiseIntimacy(u, pid, 1);
            out.add(o("messageType", "INTIMACY_UPDATE", "userId", u.id, "virtualPersonId", pid, "data", o("intimacy", total, "delta", 1.0)));
        }
        return out;
    }

    private List<String> recentUserTexts(Store.User u, String pid, Store.Person p) {
        List<String> texts = new ArrayList<>();
        for (JsonObject m : u.messages.getOrDefault(pid, List.of())) {
            if (m.get("role").getAsInt() == 0 && "TEXT".equals(m.get("messageType").getAsString())) texts.add(m.get("content").getAsString());
        }
        if (texts.isEmpty()) return p.hints;
        return texts.subList(Math.max(0, texts.size() - 3), texts.size());
    }

    /** Pushes a frame to every open connection of a user (comment replies and other server events). */
    void push(String userId, JsonObject frame) {
        String text = Store.GSON.toJson(frame);
        for (WebSocket c : getConnections()) if (userId.equals(c.getAttachment()) && c.isOpen()) c.send(text);
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }
}
