/*
 * Mutable settings holder with two flags. allowHttpsDowngrade starts false and checkHttpMethod
 * starts true, and each is read and set through plain getters and setters with no validation.
 */
package io.ktor.client.plugins;

public final class w_2 {
    public boolean allowHttpsDowngrade;
    public boolean checkHttpMethod = true;

    public final boolean getAllowHttpsDowngrade() {
        return this.allowHttpsDowngrade;
    }

    public final boolean getCheckHttpMethod() {
        return this.checkHttpMethod;
    }

    public final void setAllowHttpsDowngrade(boolean allowHttpsDowngrade) {
        this.allowHttpsDowngrade = allowHttpsDowngrade;
    }

    public final void setCheckHttpMethod(boolean checkHttpMethod) {
        this.checkHttpMethod = checkHttpMethod;
    }
}
