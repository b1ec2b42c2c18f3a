/*
 * Empty abstract base type for model classes.
 */
package com.example.chatbird.base;

public abstract class BaseModel {

}
