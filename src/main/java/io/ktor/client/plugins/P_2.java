/*
 * One boolean flag, written by setDisabled and read back through a().
 */
package io.ktor.client.plugins;

public final class P_2 {
    public boolean a;

    public final boolean a() {
        return this.a;
    }

    public final void setDisabled(boolean disabled) {
        this.a = disabled;
    }
}
