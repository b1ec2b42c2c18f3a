/*
 * Holds one storage key whose value is identical to its constant name.
 */
package com.example.chatbird.constants;

public class MySpConstants {

    //Sp存储的Key
    public static final String FEED_BACK_MODEL_KEY = "FEED_BACK_MODEL_KEY";

}
