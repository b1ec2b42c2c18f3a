/*
 * Plain holder for two strings, text and info, with no logic.
 */
package com.example.chatbird.model;

public class MyContentModel {

    public String text;
    public String info;
}
