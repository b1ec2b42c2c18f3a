/*
 * Message base holding only a type string, which OFFLineModel extends.
 */
package com.example.chatbird.model;

public class BaseMessageModel {
    public String messageType;
}
