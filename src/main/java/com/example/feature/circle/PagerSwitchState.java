package com.example.feature.circle;

/**
 * Viewpager 切换状态
 */
public final class PagerSwitchState {
    /**
     * version separates switches with the same source, so a new version makes an otherwise
     * identical state unequal.
     */
    public final CircleChangeSource operateType;
    public final int version;

    public PagerSwitchState(CircleChangeSource operateType, int version) {
        this.operateType = operateType;
        this.version = version;
    }

    public final PagerSwitchState copy(CircleChangeSource operateType, int version) {
        return new PagerSwitchState(operateType, version);
    }

    public final CircleChangeSource component1() {
        return operateType;
    }

    public final int component2() {
        return version;
    }

    @Override
    public String toString() {
        return "PagerSwitchState(operateType=" + operateType + ", version=" + version + ")";
    }

    @Override
    public int hashCode() {
        // A null operateType hashes as 0.
        return (operateType == null ? 0 : operateType.hashCode()) * 31 + Integer.hashCode(version);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PagerSwitchState)) return false;
        PagerSwitchState state = (PagerSwitchState) other;
        // operateType is compared by identity.
        if (operateType != state.operateType) return false;
        return version == state.version;
    }
}
