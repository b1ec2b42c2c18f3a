package dialogue;

/** One tab of the chat page's bottom selector: its icon, whether it is chosen, and its "new" badge. */
public class DialogueSelectItem {
    public int iconRes;
    public boolean selected;
    public boolean showBadge;
}
