package model;

/**
 * Posted on a list page's listData when a load brought no list.
 */
public class EmptyData {
}
