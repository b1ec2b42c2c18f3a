package com.example.chatbird.manager.prompt;

/**
 * Where a prompt popup sits relative to the view it points at. BOTTOM_CENTER: below it, the arrow
 * on the popup's top edge; CUSTOM: above it, the arrow on the bottom edge.
 */
public enum PromptLocation {
    BOTTOM_CENTER,
    CUSTOM
}
