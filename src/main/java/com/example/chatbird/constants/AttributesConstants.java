/*
 * Pairs each of five character attributes with a display label and a priority from 0 to 4; the
 * priorities are consecutive, so they can index an array sized by ATTRIBUTES_COUNT.
 */
package com.example.chatbird.constants;

public class AttributesConstants {

    //魅惑力
    public static final int CHARM_PRIORITY = 0;
    public static final String CHARM = "魅惑力";

    //共情力
    public static final int EMPATHY_PRIORITY = 1;
    public static final String EMPATHY = "共情力";

    //逻辑力
    public static final int LOGIC_PRIORITY = 2;
    public static final String LOGIC = "逻辑力";

    //攻击力
    public static final int ATTACK_PRIORITY = 3;
    public static final String ATTACK = "攻击力";

    //防御力
    public static final int DEFENSE_PRIORITY = 4;
    public static final String DEFENSE = "防御力";

    //属性个数
    public static final int ATTRIBUTES_COUNT = 5;


}
