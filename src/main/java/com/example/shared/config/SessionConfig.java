/*
 * Holds the current npc id and name and the current circle id and name as static fields, so every
 * reader of the singleton sees the last values set. Each field starts null and has a plain getter
 * and setter. Nothing ties each id to its name, so callers must update the pairs themselves.
 */
package com.example.shared.config;

public final class SessionConfig {
    public static final SessionConfig INSTANCE = new SessionConfig();
    public static final int stable;
    public static String currentNpcId;
    public static String currentNpcName;
    public static Integer currentCircleId;
    public static String currentCircleName;

    static {
        stable = 8;
    }

    public final String getCurrentNpcId() {
        return currentNpcId;
    }

    public final void setCurrentNpcId(String npcId) {
        currentNpcId = npcId;
    }

    public final String getCurrentNpcName() {
        return currentNpcName;
    }

    public final void setCurrentNpcName(String npcName) {
        currentNpcName = npcName;
    }

    public final Integer getCurrentCircleId() {
        return currentCircleId;
    }

    public final void setCurrentCircleId(Integer circleId) {
        currentCircleId = circleId;
    }

    public final String getCurrentCircleName() {
        return currentCircleName;
    }

    public final void setCurrentCircleName(String circleName) {
        currentCircleName = circleName;
    }
}
