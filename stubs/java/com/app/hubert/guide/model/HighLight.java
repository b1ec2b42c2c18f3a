package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: the shapes a highlighted view can
 * have.
 */
public interface HighLight {

    enum Shape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }
}
