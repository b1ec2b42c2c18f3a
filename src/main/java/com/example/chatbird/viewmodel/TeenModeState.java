/*
 * Mutable holder that pairs an id string with an on/off flag. toString prints both as
 * TeenMode{pid='…', isOpen=…}, and shows the literal null when pid was never set.
 */
package com.example.chatbird.viewmodel;

import androidx.annotation.NonNull;

public final class TeenModeState {
    public String pid;
    public boolean open;

    public TeenModeState() {
    }

    public final String getPid() {
        return this.pid;
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setPid(String pid) {
        this.pid = pid;
    }
    @NonNull
    @Override
    public String toString() {
        return "TeenMode{" +
                "pid='" + pid + '\'' +
                ", isOpen=" + open +
                '}';
    }

}
