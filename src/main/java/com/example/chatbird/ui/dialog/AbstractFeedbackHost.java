/*
 * Declares an empty abstract class with no members to inherit.
 */
package com.example.chatbird.ui.dialog;

public abstract class AbstractFeedbackHost
{


}
