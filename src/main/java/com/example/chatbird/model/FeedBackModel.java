/*
 * Serializable feedback data with a type, text, contact and picture URLs.
 */
package com.example.chatbird.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackModel implements Serializable{
    public int type=-1;
    public String content;
    /**
     * Starts as an empty list, so URLs can be added without a null check.
     */
    public ArrayList<String> picUrls=new ArrayList<>();
    public String contact;

    @Override
    public String toString() {
        return "FeedBackModel{" +
                "type=" + type +
                ", content='" + content + '\'' +
                ", picUrls=" + picUrls +
                ", contact='" + contact + '\'' +
                '}';
    }
}
