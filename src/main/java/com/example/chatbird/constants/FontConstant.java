/*
 * Gives the relative path of one bundled TrueType font file.
 */
package com.example.chatbird.constants;

public class FontConstant {

    //字体文件路径
    public static final String DREAM_HANS_PATH = "fonts/DreamHanSerifCN-W18.ttf";
}
