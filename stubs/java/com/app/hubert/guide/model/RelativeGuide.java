package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: a hint placed next to a highlighted
 * view; the app passes none.
 */
public class RelativeGuide {
}
