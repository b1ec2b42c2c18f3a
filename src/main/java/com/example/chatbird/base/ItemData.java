/*
 * Empty abstract base for data handed to ItemRenderer.
 */
package com.example.chatbird.base;

public abstract class ItemData {

}
