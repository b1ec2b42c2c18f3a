/*
 * Holds an id string and an open flag, both public, so they can be changed directly as well as
 * through the setters.
 */
package com.example.chatbird.viewmodel;

public final class TeenMode {
    public String pid;
    public boolean isOpen;

    public final String getPid() {
        return this.pid;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public final void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        // A null pid is printed as the word null inside the quotes.
        return "TeenMode{pid='" + this.pid + "', isOpen=" + this.isOpen + "}";
    }
}
