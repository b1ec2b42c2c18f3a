package com.example.chatbird.util;

import android.text.InputFilter;

/*
 * @description:正则
 * */
public class RegexInputBuilder {
    /**
     * 微信:        ^[a-zA-Z][-_a-zA-Z0-9]{5,19}$
     * QQ:         ^[1-9]\d{4,}$
     * Mail:       ^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}$
     * 手机:        ^1[3456789]\d{9}$
     * 联合：       ^1[3456789]\d{9}$|^[a-zA-Z][-_a-zA-Z0-9]{5,19}$|^[1-9]\d{4,}$|^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\.[a-zA-Z]{2,}$
     * */
    public static InputFilter[] getRegexInputChinese(){
        //禁止输入中文
        RegexInputFilter filter1 = new RegexInputFilter("^[^\\u3400-\\u4DBF\\u4E00-\\u9FFF]*$");
        // Drops any edit that would leave a character from CJK Extension A or the Unified
        // Ideographs block in the text. Empty text passes.
        return new InputFilter[]{filter1};
    }
    public static InputFilter[] getRegexInputFilterPhoneNumber(){
        // The {0,9} tail lets the number be typed digit by digit: '1', then 3-9, then at most nine
        // more, 11 digits in all.
        RegexInputFilter filter1 = new RegexInputFilter("^(1([3-9]\\d{0,9})?)$");
        return new InputFilter[]{filter1};
    }
    public static InputFilter[] getRegexInputFilterWeiXin(){
        RegexInputFilter filter1 = new RegexInputFilter("^[a-zA-Z][-_a-zA-Z0-9]{0,19}$");
        return new InputFilter[]{filter1};
    }
    public static InputFilter[] getRegexInputFilterQQ(){
        RegexInputFilter filter1 = new RegexInputFilter("^[1-9]\\d*$");
        return new InputFilter[]{filter1};
    }
    public static InputFilter[] getRegexInputFilterMail(){
        RegexInputFilter filter1 = new RegexInputFilter("^[a-zA-Z0-9._%+-]+(@[a-zA-Z0-9.-]*)?$");
        return new InputFilter[]{filter1};
    }


    public static InputFilter[] getRegexInputFilterMulti(){

        //手机
        RegexInputFilter filter1 = new RegexInputFilter("^1[3456789]\\d{9}$");
        //微信
        RegexInputFilter filter2 = new RegexInputFilter("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");
        //QQ
        RegexInputFilter filter3 = new RegexInputFilter("^[1-9]\\d{4,}$");
        //Mail
        RegexInputFilter filter4 = new RegexInputFilter("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$");

        // Android runs filters in order, and an empty result from any one of them drops the
        // edit, so one filter accepts text that is still on its way to any of the four forms.
        RegexInputFilter filter5 = new RegexInputFilter("^(1([3-9]\\d{0,9})?|[a-zA-Z][-_a-zA-Z0-9]{0,19}|[1-9]\\d*|[a-zA-Z0-9._%+-]+(@[a-zA-Z0-9.-]*)?)$");
        return new InputFilter[]{filter5};
    }

}
