package chat;

import com.example.chatbird.model.AccompanyContent;
import com.example.chatbird.model.StoryChangeContent;
import com.example.chatbird.model.StoryFragmentContent;
import com.example.chatbird.model.StoryUnlockContent;
import com.example.chatbird.model.VoiceCallContent;

/**
 * One row of the chat page, built from a socket message or the history: who sent it (role: 0 the
 * user, 1 the character, 2 the system), what
 * kind it is (messageType: 0 text, 2 image, 3 card, 5 story card, 6 story fragment, 7 character
 * change, 8 accompany, 10 missed call), its sending status, and the content of its kind.
 */
public class ChatMessage extends com.example.chatbird.base.ItemData {
    public String messageId;
    public String content;
    public int role;
    public int messageType;
    /** Sending state of a user message: 0 sending or failed, 1 sent. */
    public int status;
    /** Milliseconds. */
    public long createTime;
    public String pid;
    public String userId;
    public String assistPid;
    public String leftAvatar;
    public String rightAvatar;
    /** Lock state of an image message and its unlock price. */
    public int picStatus;
    public int price;
    /** Row state while its voice loads and plays. */
    public boolean isLoading;
    public boolean isPlayAudio;
    /** A voice message's length as shown beside it (AudioUtil.getAudioDuration). */
    public String audioTime;
    public VoiceCallContent voiceCallContent;
    public AccompanyContent accompanyContent;
    public StoryUnlockContent storyUnlockContent;
    public StoryChangeContent storyChangeContent;
    public StoryFragmentContent storyFragmentContent;

    /** Role 0: the user's message (right side). */
    public boolean isUserMessage() {
        return role == 0;
    }

    /** Role 1: the character's message (left side). */
    public boolean isVirtualMessage() {
        return role == 1;
    }

    /** Role 2: cards and story events, drawn by messageType. */
    public boolean isSystemMessage() {
        return role == 2;
    }
}
